/*
 * Checks that start, through login, makes the server record an unpadded login with both ids and
 * leaves the service reporting logged in.
 */
package com.app.houxue.chat;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatStartTest {

    @Test
    public void startLogsInAndTellsTheScreen() throws Exception {
        ChatRun run = new ChatRun(1).login();
        assertTrue(run.server.events.toString(), run.saw("login customer-1 seat-1"));
        assertTrue(run.binder.getIsLogined());
    }
}
