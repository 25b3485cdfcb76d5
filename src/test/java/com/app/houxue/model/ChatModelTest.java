package com.app.houxue.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.app.houxue.app.AppContext;
import com.app.houxue.protobuffer.ProtoSeatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class ChatModelTest {

    static byte[] seatFrame(int serial, int status, byte[] body) {
        ByteBuffer frame = ByteBuffer.allocate(52 + body.length);
        frame.putInt(52 + body.length).putInt(8194).putInt(serial).putInt(status);
        frame.put(new byte[32]).putInt(body.length).put(body);
        return frame.array();
    }

    static byte[] seatMessage(String text) {
        return ProtoSeatMessage.Seatmessage.newBuilder().setWorkid("w1").setNickname("Ann").setSiteid("s1")
                .setCusid("c1").setCusip("").setSeatmessage(text).setSeatstate("1")
                .setSendtime("2026-12-12 10:00:00").build().toByteArray();
    }

    @Test
    public void chatReceviceReturnsTheSeatMessageBodyAndRefusesShortFrames() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
        byte[] body = seatMessage("hello");
        assertArrayEquals(body, ChatModel.chatRecevice(seatFrame(7, 0, body)));
        assertEquals("hello", AppContext.getSaveNewMsg().get(0).get("cusmessage"));
        assertNull(ChatModel.chatRecevice(new byte[51]));
    }
}
