/*
 * Swallows OTA URL update errors, printing the stack trace and yielding false.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object OtaErrorMapper : Function<Throwable, Boolean> {
    override fun apply(exc: Throwable): Boolean {
        exc.printStackTrace()
        return false
    }
}
