package com.lanvitix.lightify.r2.domain.device

/**
 * [ILogger] Interface defined to handle the logging of information/warnings/errors for the application
 */
interface ILogger {

    fun debug(log: String)

    fun verbose(log: String)

    fun info(log: String)

    fun warn(log: String)

    fun error(ex: Throwable)

    /**
     * A call to error(ex) resolves to the one-argument overload above, so this one runs only when
     * submitCrashReport is passed.
     */
    fun error(ex: Throwable, submitCrashReport: Boolean = false)

    fun setTag(tag: String)
}
