/*
 * All three methods use one shared Logger tagged "ErrorReporter"; report and reportException both
 * call reportError with the crash flag set, while logException only logs.
 */
package com.lanvitix.lightify.module.logger;

/**
 * Reports exceptions that a screen or task caught and could not handle.
 */
public class ErrorReporter {

    private static final Logger LOGGER = new Logger("ErrorReporter");

    public static void report(Throwable throwable) {
        LOGGER.reportError(throwable, true);
    }

    public static void reportException(Throwable throwable) {
        report(throwable);
    }

    public static void logException(Throwable throwable) {
        LOGGER.logError(throwable);
    }
}
