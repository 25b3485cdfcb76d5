/*
 * Drives KeepliveService through its broadcast actions one at a time, after connecting and logging
 * in with raw bytes rather than through Chat.
 */
package com.app.houxue.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.houxue.chat.ChatRun;
import com.app.houxue.model.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BroadcastsTest {

    private static void broadcast(ChatRun run, String action) {
        // Receivers run on the main looper, so idling it makes each state change visible before
        // the next assertion.
        run.app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void broadcastsDriveTheService() throws Exception {
        ChatRun run = new ChatRun(1);
        // Starts the service directly with type 1; the connection opens without any chat screen.
        run.startService(new Intent(run.app, KeepliveService.class).putExtra("isNew", 1));
        ChatRun.await(() -> run.binder.isConnected());

        KeepliveUtils.sendMessage(run.app, new LoginModel().packLoginBuffer());
        ChatRun.await(() -> run.saw("login " + ChatRun.CUSID + " " + ChatRun.WORKID));

        // Each step builds on the one before: LOGIN sets logged-in and online, TIMEZERO zeroes the
        // last ping time, LEAVE clears both flags, ONLINE sets online and stamps a new ping time,
        // and SHUTDOWN stops the service's run state.
        broadcast(run, KeepliveService.INTENT_ACTION_LOGIN);
        assertTrue(run.binder.getIsLogined() && run.binder.getIsOnline());
        broadcast(run, KeepliveService.INTENT_ACTION_TIMEZERO);
        assertEquals(0, run.binder.getLastPingTime());
        broadcast(run, KeepliveService.INTENT_ACTION_LEAVE);
        assertFalse(run.binder.getIsOnline() || run.binder.getIsLogined());
        broadcast(run, KeepliveService.INTENT_ACTION_ONLINE);
        assertTrue(run.binder.getIsOnline() && run.binder.getLastPingTime() > 0);
        broadcast(run, KeepliveService.INTENT_ACTION_SHUTDOWN);
        assertFalse(run.binder.getIsRuning());
    }
}
