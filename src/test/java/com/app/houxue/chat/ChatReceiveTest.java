/*
 * Checks the receive path: a seat message pushed by the server reaches the callback with code 1 as
 * the protobuf body, and the client acknowledges that frame's serial.
 */
package com.app.houxue.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.houxue.protobuffer.ProtoSeatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatReceiveTest {

    @Test
    public void aSeatMessageReachesTheScreenAndIsAcknowledged() throws Exception {
        ChatRun run = new ChatRun(1).login();
        int serial = run.server.sendSeatMessage(ChatRun.CUSID, "welcome");
        // Both must hold: a callback with code 1, and an "ack n" event where n is the serial the
        // server gave the frame.
        ChatRun.await(() -> run.results.stream().anyMatch(r -> (int) r[0] == 1) && run.saw("ack " + serial));
        Object[] result = run.results.stream().filter(r -> (int) r[0] == 1).findFirst().get();
        assertEquals("welcome", ProtoSeatMessage.Seatmessage.parseFrom((byte[]) result[1]).getSeatmessage());
        // The frames and the message are broadcast to this app alone.
        for (Intent sent : shadowOf(run.app).getBroadcastIntents()) {
            // Only intents that carry chat data are checked for being limited to this package;
            // other broadcasts are skipped.
            if (sent.hasExtra("obj") || sent.hasExtra("cusmessage")) {
                assertEquals(sent.getAction(), run.app.getPackageName(), sent.getPackage());
            }
        }
    }
}
