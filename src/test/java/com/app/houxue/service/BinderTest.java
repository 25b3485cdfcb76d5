/*
 * Checks the interface that KeepliveUtils holds after login: ids, connection state, online
 * toggling and sending raw bytes.
 */
package com.app.houxue.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.houxue.bean.ChatDef;
import com.app.houxue.chat.ChatRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {

    @Test
    public void theBoundInterfaceCarriesIdsStateAndBytes() throws Exception {
        ChatRun run = new ChatRun(1).login();
        IKeepliveService service = KeepliveUtils.sService;
        assertEquals(ChatRun.CUSID, service.getServiceCusid());
        assertEquals(ChatRun.WORKID, service.getServiceWorkid());
        assertTrue(service.isConnected());

        KeepliveUtils.setOnline(run.app, false, "test");
        // Going offline also clears the logged-in flag, as seen through KeepliveUtils.
        assertFalse(service.getIsOnline() || KeepliveUtils.getIsLogined());
        KeepliveUtils.setOnline(run.app, true, "test");
        assertTrue(service.getIsOnline());

        // A bare 16-byte header with command 772 is what the server records as "logout".
        KeepliveUtils.sendMessage(run.app, ChatDef.ChatHeader(16, 772, ChatDef.GetSerialNumber(), 0));
        ChatRun.await(() -> run.saw("logout"));
    }
}
