/*
 * Each static method forwards to one shared Logger tagged "ErrorLogger".
 */
package com.lanvitix.lightify.module.logger;

/**
 * Static logging for the places that log errors and notes without a Logger of their own.
 */
public class ErrorLogger {

    private static final Logger LOGGER = new Logger("ErrorLogger");

    public static void logError(Throwable throwable) {
        LOGGER.logError(throwable);
    }

    /**
     * Unlike the one-argument overload, which only logs, this goes through reportError with the
     * given crash flag.
     */
    public static void logError(Throwable throwable, boolean doReportCrash) {
        LOGGER.reportError(throwable, doReportCrash);
    }

    public static void logDebug(String message) {
        LOGGER.logDebug(message);
    }
}
