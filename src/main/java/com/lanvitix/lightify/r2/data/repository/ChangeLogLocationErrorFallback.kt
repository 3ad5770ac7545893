/*
 * Maps any throwable from the location fetch to false, keeping the chain alive.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

object ChangeLogLocationErrorFallback : Function<Throwable, Boolean> {
    override fun apply(it: Throwable): Boolean {
        return false
    }
}
