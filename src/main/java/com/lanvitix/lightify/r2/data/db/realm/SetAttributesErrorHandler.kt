/*
 * Maps any Throwable to false after printing it to standard output, so an error becomes a false
 * result.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.functions.Function

internal object SetAttributesErrorHandler : Function<Throwable, Boolean> {
    @Throws(Exception::class)
    override fun apply(it: Throwable): Boolean {
        System.out.print(it);
        return false
    }
}
