/*
 * Hashes a string with MD5 and returns the digest as a 32-character uppercase hex string, or null
 * if hashing throws.
 */
package com.app.houxue.util;

import android.util.Log;

import java.security.MessageDigest;

/**
 * MD5加密
 */
public class MD5Util {
    private static final String TAG = "MD5Util";

    public static String MD5(String plainText) {
        final char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F',};
        try {
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that encoding.
            byte[] strTemp = plainText.getBytes();
            MessageDigest mdTemp;
            mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (byte byte0 : md) {
                // The byte is widened to int with its sign kept, so the & 0xf mask is needed to
                // get the high nibble. A byte of -1 gives 'F','F'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            Log.e(TAG, "MD5: " + e.toString());
            return null;
        }
    }
}
