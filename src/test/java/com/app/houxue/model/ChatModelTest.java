/*
 * Drives ChatModel directly without a server. Incoming frames are built by hand in the
 * seat-message layout, and outgoing bytes are read back from the SENDBYTE broadcasts the app
 * records. setUp fixes the customer and seat ids that the token and message fields use. Tests
 * compare against the kept-message count taken at their own start rather than assuming an empty
 * list.
 */
package com.app.houxue.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.houxue.app.AppContext;
import com.app.houxue.protobuffer.ProtoCusMessage;
import com.app.houxue.protobuffer.ProtoHxerror;
import com.app.houxue.protobuffer.ProtoSeatMessage;
import com.app.houxue.service.KeepliveService;
import com.app.houxue.stub.SeatServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ChatModelTest {

    @Before
    public void setUp() {
        AppContext.getChatBean().setCusid("c1");
        AppContext.getChatBean().setWorkid("w1");
    }

    /**
     * Layout: a 16-byte header (total length, command 8194, serial, status), a 32-byte zero token,
     * a declared body length, then the body from offset 52. declaredLength may differ from
     * body.length so that inconsistent frames can be fed in.
     */
    static byte[] seatFrame(int serial, int status, int declaredLength, byte[] body) {
        ByteBuffer frame = ByteBuffer.allocate(52 + body.length);
        frame.putInt(52 + body.length).putInt(8194).putInt(serial).putInt(status);
        frame.put(new byte[32]).putInt(declaredLength).put(body);
        return frame.array();
    }

    /**
     * A complete seat message with every field set, so only the text varies between cases.
     */
    static byte[] seatMessage(String text) {
        return ProtoSeatMessage.Seatmessage.newBuilder().setWorkid("w1").setNickname("Ann").setSiteid("s1")
                .setCusid("c1").setCusip("").setSeatmessage(text).setSeatstate("1")
                .setSendtime("2026-12-12 10:00:00").build().toByteArray();
    }

    /** The bytes that KeepliveUtils.sendMessage handed on, as SENDBYTE broadcasts (nothing is bound here). */
    static List<byte[]> sent() {
        // Filters the recorded broadcasts by action; their order is the order in which frames were
        // sent.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> KeepliveService.INTENT_ACTION_SENDBYTE.equals(i.getAction()))
                .map((Intent i) -> i.getByteArrayExtra("msg")).collect(Collectors.toList());
    }

    static HashMap<String, String> lastKept() {
        List<HashMap<String, String>> kept = AppContext.getSaveNewMsg();
        // Throws if nothing has been kept, so callers use it only after a send or receive that
        // should keep a message.
        return kept.get(kept.size() - 1);
    }

    @Test
    public void chatReceviceReturnsTheSeatMessageBodyAndRefusesShortFrames() throws Exception {
        // Confirms that Robolectric created the app's own Application class, so
        // AppContext.onCreate has run.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
        byte[] body = seatMessage("hello");
        assertArrayEquals(body, ChatModel.chatRecevice(seatFrame(7, 0, body.length, body)));
        assertEquals("hello", lastKept().get("cusmessage"));
        // 51 bytes is one short of the 52 needed for header, token and length field (16 + 32 + 4),
        // so the result is null.
        assertNull(ChatModel.chatRecevice(new byte[51]));

        // The ack appears later, so this polls for up to 100 × 20 ms = 2 s.
        for (int i = 0; i < 100 && sent().isEmpty(); i++) {
            Thread.sleep(20);
        }
        ByteBuffer ack = ByteBuffer.wrap(sent().get(0));
        // The ack is a 48-byte frame with command 32770 that echoes the received serial, 7.
        assertEquals(48, ack.getInt(0));
        assertEquals(32770, ack.getInt(4));
        assertEquals(7, ack.getInt(8));
    }

    @Test
    public void chatReceviceRefusesBadLengthsAndKeepsNoErrorsOrMarkers() throws Exception {
        int kept = AppContext.getSaveNewMsg().size();
        byte[] body = seatMessage("hello");
        // A declared length one past the real body, or a negative one, makes the frame
        // inconsistent and the call returns null.
        assertNull(ChatModel.chatRecevice(seatFrame(1, 0, body.length + 1, body)));
        assertNull(ChatModel.chatRecevice(seatFrame(1, 0, -1, body)));
        byte[] error = ProtoHxerror.hxerror.newBuilder().setMsg("no seat").build().toByteArray();
        // Status 2 with an error body also yields null.
        assertNull(ChatModel.chatRecevice(seatFrame(2, 2, error.length, error)));
        // Marker bodies are still returned, but the count check below shows they are not kept.
        for (String marker : new String[]{"{^03}", "typing{^04}"}) {
            byte[] markerBody = seatMessage(marker);
            assertNotNull(ChatModel.chatRecevice(seatFrame(3, 1, markerBody.length, markerBody)));
        }
        // Gives any late keep or ack time to appear; none may appear for these frames.
        Thread.sleep(300);
        assertEquals(kept, AppContext.getSaveNewMsg().size());
        assertTrue(sent().isEmpty());
    }

    @Test
    public void chatSendLaysOutTheFrameAndSendsMissingIdsAsEmpty() throws Exception {
        // From the asserted offsets: header at 0–15, token at 16–47 (MD5 of "c1_w1" as upper-case
        // hex), seat id at 48 zero-padded through 79, body length at 80, and the protobuf body
        // from 84.
        ChatModel.chatSend("hi", "North", "w1");
        byte[] frame = sent().get(0);
        ByteBuffer buffer = ByteBuffer.wrap(frame);
        assertEquals(frame.length, buffer.getInt(0));
        assertEquals(8193, buffer.getInt(4));
        assertEquals(0, buffer.getInt(12));
        assertArrayEquals(SeatServer.token("c1", "w1"), Arrays.copyOfRange(frame, 16, 48));
        assertEquals("w1", new String(frame, 48, 2, StandardCharsets.US_ASCII));
        assertEquals(0, frame[50]);
        // The length field equals the frame length minus the 84 bytes that come before the body.
        assertEquals(frame.length - 84, buffer.getInt(80));
        ProtoCusMessage.Cusmessage message = ProtoCusMessage.Cusmessage.parseFrom(ByteBuffer.wrap(frame, 84, frame.length - 84));
        assertEquals("hi", message.getCusmessage());
        // Missing site, IP and page ids are sent as empty strings that are set, not left unset.
        assertEquals("", message.getSiteid() + message.getCusip() + message.getPageid());
        assertTrue(message.hasSiteid() && message.hasCusip() && message.hasPageid());
        assertEquals("{\"schoolname\":\"North\",\"groupname\":\"w1\"}", message.getExtraparam());
        // "0" marks the customer's own message in the kept map, unlike the "1" of the system
        // message below.
        assertEquals("0", lastKept().get("messtype"));
    }

    @Test
    public void chatSendMarkersDecideWhatIsKeptAndTheHeaderFlag() {
        int kept = AppContext.getSaveNewMsg().size();
        // A {^01} prefix is stripped, and the rest is kept as a system message named 系统消息 with
        // messtype "1".
        ChatModel.chatSend("{^01}welcome", "", "");
        assertEquals("welcome", lastKept().get("cusmessage"));
        assertEquals("系统消息", lastKept().get("name"));
        assertEquals("1", lastKept().get("messtype"));
        ChatModel.chatSend("{^02}", "", "");
        ChatModel.chatSend("typing{^04}", "", "");
        // Of the three sends, only the {^01} one is kept; {^02} and the typing marker are sent but
        // not kept.
        assertEquals(kept + 1, AppContext.getSaveNewMsg().size());
        List<byte[]> frames = sent();
        assertEquals(3, frames.size());
        assertEquals(0, ByteBuffer.wrap(frames.get(0)).getInt(12));
        assertEquals(0, ByteBuffer.wrap(frames.get(1)).getInt(12));
        // Only the typing-marker frame carries status 1 in its header; the other two carry 0.
        assertEquals(1, ByteBuffer.wrap(frames.get(2)).getInt(12));
    }
}
