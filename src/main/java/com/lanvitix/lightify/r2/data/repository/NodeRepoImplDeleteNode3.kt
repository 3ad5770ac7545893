/*
 * Prints the error's stack trace and turns the error into a false result.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object NodeRepoImplDeleteNode3: Function<Throwable, Boolean> {
    override fun apply(t: Throwable): Boolean {
        t.printStackTrace()
        return false
    }
}
