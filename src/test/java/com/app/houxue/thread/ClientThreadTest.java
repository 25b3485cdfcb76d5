/*
 * Tests ClientThread alone against a plain socket: argument checks in sendBytes, and what happens
 * when the peer sends a frame length the client refuses.
 */
package com.app.houxue.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.houxue.app.AppConfig;
import com.app.houxue.chat.ChatRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClientThreadTest {

    @Test
    public void sendBytesRefusesBadArguments() {
        // No connection is made here; the cases are a negative length, a negative offset, and
        // offset 4, which equals the array length and is refused even with length 0.
        ClientThread client = new ClientThread(new Handler(Looper.getMainLooper()), "127.0.0.1", 0);
        byte[] data = new byte[4];
        assertThrows(IllegalArgumentException.class, () -> client.sendBytes(data, 0, -1));
        assertThrows(IndexOutOfBoundsException.class, () -> client.sendBytes(data, -1, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> client.sendBytes(data, 4, 0));
    }

    @Test
    public void aFrameLengthOutOfRangeClosesTheLinkAndGoingOfflineThenEndsTheThread() throws Exception {
        List<Integer> seen = new ArrayList<>();
        // Records each message's what on the main looper, so waiting must idle that looper, which
        // ChatRun.await does.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                seen.add(msg.what);
            }
        };
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            AppConfig.getInstance().SRV_PORT = server.getLocalPort();
            ClientThread client = new ClientThread(handler, "127.0.0.1", server.getLocalPort());
            assertTrue(client.keepConnection());
            try (Socket link = server.accept()) {
                // 40961 is sent as a 4-byte length prefix. The client closes the link instead of
                // reading a body, so the server-side read returns -1 (end of stream).
                new DataOutputStream(link.getOutputStream()).writeInt(40961);
                // The timeout makes a client that never closes fail within 5 s instead of blocking
                // the test.
                link.setSoTimeout(5000);
                assertEquals(-1, link.getInputStream().read());
            }
            // Waits for message 2106 to reach the handler after the close; by then the client
            // reports not connected.
            ChatRun.await(() -> seen.contains(2106));
            assertFalse(client.isConnected());

            // An offline message after the link closed still ends the thread's message loop.
            client.start();
            // Waits until the thread exposes a handler before posting 2101 to it.
            ChatRun.await(() -> client.getHandler() != null);
            client.getHandler().sendEmptyMessage(2101);
            ChatRun.await(() -> seen.contains(1));
        }
    }
}
