/*
 * Converts between an int and four big-endian bytes, and copies bytes into a fixed 32-byte field.
 */
package com.app.houxue.util;

/**
 * int 与字节的转换，网络字节序（大端）
 */
public class ByteConvert {

    public static byte[] intToBytes(int n) {
        return new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n};
    }

    /** 取前 4 个字节 */
    public static int bytesToInt(byte[] b) {
        // The & 0xff stops sign extension: a byte 0xff would otherwise become -1 and set every
        // higher bit.
        return (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | (b[3] & 0xff);
    }

    /** 放入 32 个字节，不足补 0 */
    public static byte[] byteTo32(byte[] src) {
        byte[] dest = new byte[32];
        // Longer input is cut at 32 bytes; shorter input leaves trailing zeros, so "w1" becomes 2
        // bytes followed by 30 zeros.
        System.arraycopy(src, 0, dest, 0, Math.min(src.length, 32));
        return dest;
    }
}
