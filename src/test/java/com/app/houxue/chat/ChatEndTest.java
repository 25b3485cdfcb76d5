/*
 * Checks that destroying the chat screen logs out, stops KeepliveService, closes the connection
 * and removes the screen's receiver.
 */
package com.app.houxue.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatEndTest {

    @Test
    public void onDestroyLogsOutAndClosesTheConnection() throws Exception {
        ChatRun run = new ChatRun(1).login();
        int logins = run.results.size();
        run.chat.onDestroy();
        // Runs the queued main-thread work so that the stop requested by onDestroy has taken
        // effect before the service is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped and no longer bound, the service is destroyed by the host.
        assertTrue(shadowOf(run.service.get()).isStoppedBySelf());
        run.service.destroy();
        // The server records "closed" only after its reader reaches end of stream, so by then the
        // logout and bye events, which were read earlier, are already in the list.
        ChatRun.await(() -> run.saw("closed " + ChatRun.CUSID));
        assertTrue(run.server.events.toString(), run.saw("logout") && run.saw("bye"));
        assertFalse(run.binder.getIsRuning());

        // The screen's receiver is gone: a later login broadcast reaches no callback.
        run.app.sendBroadcast(new Intent("com.houxue.kefu.ui.ChatLogin"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(logins, run.results.size());
    }
}
