/*
 * Replaces any Throwable with an empty string so the stream continues.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

object ChangeLogOnErrorEmptyStringSecond : Function<Throwable, String> {
    override fun apply(t: Throwable): String {
        return ""
    }
}
