package com.lanvitix.lightify.r2.device.logger

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * LogUtil is a logging utility for displaying messages depending on the logging level
 * and client debugging preference.
 */
object LogUtil {
    /**
     * Starts true, so anything logged before init is written.
     */
    private var DEBUGGABLE = true

    /**
     * Determines if the application is debuggable based on its application flags
     */
    fun init(context: Context) {
        // The mask isolates the debuggable bit from the other flags. The result is true only when
        // that bit is set in the manifest.
        DEBUGGABLE = ApplicationInfo.FLAG_DEBUGGABLE == context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

    /**
     * Logs a message given the tag and text at the method's logging level (verbose - error)
     * if [DEBUGGABLE] is true
     */
    fun debug(tag: String?, text: String) {
        if (DEBUGGABLE)
            Log.d(tag, text)
    }
    fun verbose(tag: String?, text: String) {
        if (DEBUGGABLE)
            Log.v(tag, text)
    }
    fun info(tag: String?, text: String) {
        if (DEBUGGABLE)
            Log.d(tag, text)
    }
    fun warn(tag: String?, text: String) {
        if (DEBUGGABLE)
            Log.w(tag, text)
    }
    fun error(tag: String?, text: String) {
        if (DEBUGGABLE)
            Log.e(tag, text)
    }

    /**
     * Logs stack trace, the message, and throwable
     */
    fun error(tag: String?, msg: String?, ex: Throwable) {
        // Passing an empty message still prints the throwable's stack trace.
        if (DEBUGGABLE)
            Log.e(tag, msg, ex)
    }

    /**
     * Logs stack trace and the throwable
     */
    fun error(tag: String?, ex: Throwable) =
            error(tag, "", ex)
}
