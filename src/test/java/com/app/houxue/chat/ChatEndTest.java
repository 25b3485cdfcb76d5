package com.app.houxue.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatEndTest {

    @Test
    public void onDestroyLogsOutAndClosesTheConnection() throws Exception {
        ChatRun run = new ChatRun(1).login();
        run.chat.onDestroy();
        ChatRun.await(() -> run.saw("closed " + ChatRun.CUSID));
        assertTrue(run.server.events.toString(), run.saw("logout") && run.saw("bye"));
        assertFalse(run.binder.getIsRuning());
    }
}
