/*
 * Checks that pings after login refresh the last ping time, and that a ping answered with a
 * relogin status makes the client log in again with a padded login.
 */
package com.app.houxue.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.houxue.app.AppConfig;
import com.app.houxue.chat.ChatRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    /**
     * Locks the synchronized list while streaming it, because its iterator is not synchronized on
     * its own.
     */
    private static long pings(ChatRun run) {
        synchronized (run.server.events) {
            return run.server.events.stream().filter(e -> e.equals("ping " + ChatRun.WORKID)).count();
        }
    }

    @Test
    public void pingsKeepTheSessionAndARefusedPingRelogsIn() throws Exception {
        ChatRun run = new ChatRun(1).login();
        long loggedIn = run.binder.getLastPingTime();
        // The ping time must move past the value left by login, which shows a ping answer was
        // processed.
        ChatRun.await(() -> pings(run) >= 1 && run.binder.getLastPingTime() > loggedIn);
        assertTrue(run.binder.getIsLogined());

        // the alarm starts the service again with the DY type, whose ping is 1280
        AppConfig.getInstance().TYPE = 2;
        new BroadcastAlarmReceiver().onReceive(run.app, new Intent());
        run.startService(shadowOf(run.app).getNextStartedService());
        // From here the server answers pings with status 2006, RELOGIN, while keeping the
        // connection open.
        run.server.endSession(ChatRun.CUSID);
        ChatRun.await(() -> run.saw("relogin " + ChatRun.CUSID + " " + ChatRun.WORKID));
        assertTrue(pings(run) >= 2);
        ChatRun.await(() -> run.binder.getIsLogined());
    }
}
