/*
 * Lazily created singleton with a static check for a chat marker in message text.
 */
package com.app.houxue.util;

public class Util {
    private static Util utils;


    private Util() {
    }


    public static Util getInstance() {
        if (utils == null) {
            utils = new Util();
        }
        return utils;
    }

    //  是否是聊天标签
    public static boolean isChat(String msgContent) {
        // Checks for the literal "{^04}", and a null argument throws.
        return !msgContent.isEmpty() && msgContent.contains("{^04}");
    }
}
