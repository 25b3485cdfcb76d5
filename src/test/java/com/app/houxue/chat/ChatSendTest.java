/*
 * Checks that Chat.send, after login, delivers a customer message the server accepts, with the
 * school name placed in the JSON extra parameter.
 */
package com.app.houxue.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.houxue.protobuffer.ProtoCusMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {

    @Test
    public void sendPutsTheMessageOnTheConnection() throws Exception {
        ChatRun run = new ChatRun(1).login();
        run.chat.send("North School", "hello seat", ChatRun.WORKID);
        // The server adds to messages only when its login and token checks pass, so a non-empty
        // list also shows the token matched.
        ChatRun.await(() -> !run.server.messages.isEmpty());
        ProtoCusMessage.Cusmessage message = run.server.messages.get(0);
        assertEquals("hello seat", message.getCusmessage());
        assertTrue(message.getExtraparam(), message.getExtraparam().contains("\"schoolname\":\"North School\""));
    }
}
