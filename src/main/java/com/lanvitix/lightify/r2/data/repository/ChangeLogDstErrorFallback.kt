/*
 * Error handler that turns any failed DST fetch into a false value.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

object ChangeLogDstErrorFallback : Function<Throwable, Boolean> {
    override fun apply(it: Throwable): Boolean {
        return false
    }
}
