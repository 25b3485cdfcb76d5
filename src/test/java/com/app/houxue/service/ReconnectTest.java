/*
 * Checks that after the server closes the connection, the client reconnects and logs in again.
 */
package com.app.houxue.service;

import com.app.houxue.chat.ChatRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReconnectTest {

    @Test
    public void aClosedConnectionIsReopenedAndLoggedInAgain() throws Exception {
        ChatRun run = new ChatRun(1).login();
        String login = "login " + ChatRun.CUSID + " " + ChatRun.WORKID;
        run.server.closeCustomer(ChatRun.CUSID);
        // indexOf gives -1 before any close, so the saw check is needed; a login recorded after
        // the close shows a fresh login on a new connection.
        ChatRun.await(() -> run.server.events.lastIndexOf(login) > run.server.events.indexOf("closed " + ChatRun.CUSID)
                && run.saw("closed " + ChatRun.CUSID) && run.binder.getIsLogined());
    }
}
