/*
 * Keeps one CrashLogger, built by initialize and returned by getInstance. Neither initializing nor
 * logging an exception submits anything; both only write an info line to the Android log.
 */
package com.lanvitix.lightify.module.crashlogger;

import android.content.Context;
import android.util.Log;

public class CrashLogger {

    private static CrashLogger instance;

    private boolean enabled = false;

    /**
     * Returns null until initialize has run.
     */
    public static CrashLogger getInstance() {
        return instance;
    }

    public static void initialize(Context applicationContext) {
        instance = new CrashLogger();
        logMessage("crash reporting is disabled in the RELEASE configuration");
    }

    private static void logMessage(String message) {
        Log.i(CrashLogger.class.getSimpleName(), message);
    }

    public void logException(Throwable th) {
        logMessage("crash reporting is disabled in RELEASE, crash logs NOT submitted");
    }
}
