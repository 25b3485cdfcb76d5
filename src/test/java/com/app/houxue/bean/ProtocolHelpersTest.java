/*
 * Plain JUnit checks of the protocol helpers that need no Android runtime: the header layout, the
 * serial counters, the MD5 text form and the typing-marker test.
 */
package com.app.houxue.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.app.houxue.util.MD5Util;
import com.app.houxue.util.Util;

import org.junit.Test;

import java.nio.ByteBuffer;

public class ProtocolHelpersTest {

    @Test
    public void headersAreFourBigEndianIntsAndSerialsCountUp() {
        // ByteBuffer writes big-endian by default, so this is the reference for the four header
        // ints (length, command, serial, status); -1 checks that a negative status becomes four
        // 0xff bytes.
        byte[] expected = ByteBuffer.allocate(16).putInt(48).putInt(768).putInt(70000).putInt(-1).array();
        assertArrayEquals(expected, ChatDef.ChatHeader(48, 768, 70000, -1));
        assertArrayEquals(expected, ChatDefNew.ChatHeader(48, 768, 70000, -1));
        // Only consecutive calls are compared, because the counters are static and other calls may
        // already have advanced them.
        int first = ChatDef.GetSerialNumber();
        assertEquals(first + 1, ChatDef.GetSerialNumber());
        int firstNew = ChatDefNew.GetSerialNumber();
        assertEquals(firstNew + 1, ChatDefNew.GetSerialNumber());
    }

    @Test
    public void md5IsThirtyTwoUpperCaseHexDigits() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5Util.MD5("abc"));
    }

    @Test
    public void isChatMeansTheWritingMarker() {
        assertTrue(Util.isChat("typing{^04}"));
        assertFalse(Util.isChat("hello"));
        assertFalse(Util.isChat(""));
        // isChat does not treat null as false; it throws NullPointerException.
        assertThrows(NullPointerException.class, () -> Util.isChat(null));
    }
}
