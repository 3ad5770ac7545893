/*
 * Implements ILogger by sending warn, debug, verbose and info messages only to logcat through
 * LogUtil. The error methods also append the exception message to a log file on a background
 * thread and can report the exception to Crashlytics. Creating a logger sets LogUtil's shared
 * debuggable flag from the context, so logcat output depends on that flag while file entries do
 * not. The tag is mutable and read at each call, so setTag affects every later message and file
 * entry.
 */
package com.lanvitix.lightify.r2.device.logger

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvitix.lightify.r2.domain.device.ILogger

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable
import java.util.concurrent.Callable

import javax.inject.Inject

/**
 * Logging utility
 */
open class LoggerImpl @Inject
constructor(val context: Context) : Serializable, ILogger {
    /**
     * Sets to the application name
     */
    internal var tag: String = "lightify"

    // LogUtil is a single shared object, so the most recently created logger decides the flag for
    // all callers.
    init {
        // Test if the app is in a debuggable state
        LogUtil.init(context)
    }

    override fun setTag(tag: String) {
        this.tag = tag
    }

    /**
     * Logs an error; with [submitCrashReport] it is also reported to Crashlytics as non-fatal
     */
     override fun error(ex: Throwable, submitCrashReport: Boolean) {
         LogUtil.error(tag, "", ex)
        // A null exception message is written to the file as an empty string.
        writeLogCat(tag, ex.message ?: "")

        if (submitCrashReport) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    // This overload never reports to Crashlytics.
    override fun error(ex: Throwable) {
        error(ex, false)
        writeLogCat(tag, ex.message ?: "")
    }

    override fun warn(log: String) {
            LogUtil.warn(tag, log)
    }

    override fun debug(log: String) =
            LogUtil.debug(tag, log)

    override fun verbose(log: String) =
            LogUtil.verbose(tag, log)

    override fun info(log: String) {
            LogUtil.info(tag, log)
    }

    // The subscription is discarded, so callers never wait for the write and it cannot be
    // cancelled.
    private fun writeLogCat(tag: String, log: String) {
        // The entry is written off the calling thread. Exceptions are caught inside, so the
        // subscription never receives an error.
        Observable.fromCallable(
                object: Callable<Unit> {
                    override fun call() {
                        LogWriter(this@LoggerImpl, tag, log).writeLog()
                    }

                    fun deleteLogs() {
                        try {
                            val logFolder = File(context.getExternalFilesDir(null), "lightify_logs/")
                            if (logFolder.exists()) {
                                val file = File(logFolder, "logs.txt")
                                val filePath = File(file.path)
                                filePath.delete()
                                file.delete()
                                logFolder.delete()

                            }
                        } catch (ex: Exception) {
                            LogUtil.error(this@LoggerImpl.tag, ex.message ?: "")
                        }
                    }
                }
        ).subscribeOn(Schedulers.computation())
                .subscribe()
    }
}
