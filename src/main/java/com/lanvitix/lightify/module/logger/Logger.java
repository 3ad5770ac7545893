/*
 * Wraps LogUtil with a fixed tag per instance, so each caller's entries carry its class's simple
 * name or a chosen string. The alias methods all end in the four level calls, in error(String) or
 * in reportError. reportError logs the throwable and, only when asked, also hands it to the
 * CrashLogger singleton. init just passes the context on to LogUtil.
 */
package com.lanvitix.lightify.module.logger;

import android.content.Context;

import com.lanvitix.lightify.module.crashlogger.CrashLogger;

import java.io.Serializable;

public class Logger implements Serializable
{
    /**
     * Null only when the logger is made through the private no-argument constructor.
     */
    private String tag;

    public static void init(Context context)
    {
        LogUtil.init(context);
    }

    private Logger()
    {
    }

    public Logger(Class<?> cls)
    {
        this.tag = cls.getSimpleName();
    }

    public Logger(String tag)
    {
        this.tag = tag;
    }

    /**
     * Never forwards to CrashLogger; only reportError with true does.
     */
    public void logError(Throwable throwable)
    {
        reportError(throwable, false);
    }

    public void reportError(Throwable throwable, boolean doReportCrash)
    {
        // The throwable is logged with an empty message before any crash report, so it is logged
        // even when doReportCrash is false.
        LogUtil.error(tag, "", throwable);

        if (doReportCrash)
        {
            CrashLogger.getInstance().logException(throwable);
        }
    }

    public void logError(String message)
    {
        error(message);
    }

    public void logDebug(String message)
    {
        LogUtil.debug(tag, message);
    }

    public void logInfo(String message)
    {
        LogUtil.info(tag, message);
    }

    public void logWarning(String message)
    {
        LogUtil.warning(tag, message);
    }

    public void logVerbose(String message)
    {
        LogUtil.verbose(tag, message);
    }

    /*
     * The same entries in the forms the screens and tasks log them.
     */

    public void debug(String message)
    {
        logDebug(message);
    }

    public void info(String message)
    {
        logInfo(message);
    }

    public void warn(String message)
    {
        logWarning(message);
    }

    public void verbose(String message)
    {
        logVerbose(message);
    }

    public void error(String message)
    {
        // Error entries made from a string carry no throwable.
        LogUtil.error(tag, message, null);
    }

    public void error(Throwable throwable)
    {
        logError(throwable);
    }

    public void error(Throwable throwable, boolean doReportCrash)
    {
        reportError(throwable, doReportCrash);
    }

    public void logException(Throwable throwable)
    {
        logError(throwable);
    }

    public void logException(Throwable throwable, boolean doReportCrash)
    {
        reportError(throwable, doReportCrash);
    }
}
