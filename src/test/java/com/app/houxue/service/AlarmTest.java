/*
 * Checks that a type-2 start schedules an alarm repeating every 60 s that targets
 * BroadcastAlarmReceiver, and that firing it starts KeepliveService again with isNew 2.
 */
package com.app.houxue.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.app.houxue.chat.ChatRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @Test
    public void startingSetsARepeatingAlarmThatStartsTheServiceAgain() throws Exception {
        // There is no wait for login here; handing the service its start intent is enough for the
        // alarm to be set.
        ChatRun run = new ChatRun(2);
        run.chat.start();
        run.startService(shadowOf(run.app).getNextStartedService());

        AlarmManager alarms = (AlarmManager) run.app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(60000, alarm.getIntervalMs());
        assertEquals(BroadcastAlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Sending the saved PendingIntent delivers the broadcast, and idling the looper then runs
        // the receiver's onReceive.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(run.app).getNextStartedService();
        assertEquals(KeepliveService.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("isNew", 0));
    }
}
