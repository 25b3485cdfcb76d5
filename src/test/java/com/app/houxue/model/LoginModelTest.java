/*
 * Checks the login frame layout: a 16-byte header with command 770, the customer id bytes
 * unpadded, then the seat id zero-padded to 32 bytes.
 */
package com.app.houxue.model;

import static org.junit.Assert.assertEquals;

import com.app.houxue.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class LoginModelTest {

    @Test
    public void packLoginBufferIsHeaderRawCustomerIdAndPaddedSeatId() {
        AppContext.getChatBean().setCusid("cus-9");
        AppContext.getChatBean().setWorkid("w1");
        byte[] frame = new LoginModel().packLoginBuffer();
        ByteBuffer buffer = ByteBuffer.wrap(frame);
        // 16 + 5 + 32 = 53: the header, the five bytes of "cus-9", and the 32-byte seat field.
        assertEquals(16 + 5 + 32, frame.length);
        assertEquals(frame.length, buffer.getInt(0));
        assertEquals(770, buffer.getInt(4));
        assertEquals(0, buffer.getInt(12));
        assertEquals("cus-9", new String(frame, 16, 5));
        assertEquals("w1", new String(frame, 21, 2));
        // The last byte is padding, because "w1" fills only 2 of the 32 bytes.
        assertEquals(0, frame[frame.length - 1]);
    }
}
