/*
 * Prints any error's stack trace and turns it into a false result.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object NodeNameErrorMapper : Function<Throwable, Boolean> {
    override fun apply(ex: Throwable): Boolean {
        ex.printStackTrace()
        return false
    }
}
