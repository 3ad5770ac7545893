/*
 * Thin forwarding to android.util.Log at error and info levels.
 */
package com.wellevel.appengine.utils;

import android.util.Log;

/**
 * The SDK's log, written to the Android log.
 */
public class Logger {

    public static void e(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so Log never receives a null
        // message.
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
