/*
 * Every entry goes out under one Android log tag, with the caller's tag put before the message;
 * the methods differ only in log level.
 */
package com.lanvitix.lightify.module.logger;

import android.content.Context;
import android.util.Log;

/**
 * Writes the app's log entries to the Android log, each under its tag.
 */
public class LogUtil
{
    /**
     * Stays "Lightify" until init replaces it with the package name.
     */
    private static String appTag = "Lightify";

    public static void init(Context context)
    {
        appTag = context.getPackageName();
    }

    public static void error(String tag, String message, Throwable throwable)
    {
        // Example: error("Mdns", "closed", e) logs "Mdns: closed" at error level together with the
        // stack trace of e.
        Log.e(appTag, tag + ": " + message, throwable);
    }

    public static void debug(String tag, String message)
    {
        Log.d(appTag, tag + ": " + message);
    }

    public static void info(String tag, String message)
    {
        Log.i(appTag, tag + ": " + message);
    }

    public static void warning(String tag, String message)
    {
        Log.w(appTag, tag + ": " + message);
    }

    public static void verbose(String tag, String message)
    {
        Log.v(appTag, tag + ": " + message);
    }
}
