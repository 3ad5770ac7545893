/*
 * Maps any throwable to an empty string so the stream keeps emitting.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

object ChangeLogEmptyStringErrorFallback : Function<Throwable, String> {
    override fun apply(it: Throwable): String {
        return ""
    }
}
