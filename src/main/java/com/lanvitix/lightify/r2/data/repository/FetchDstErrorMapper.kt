/*
 * Maps every Throwable to false, treating any failure as an unsuccessful result.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object FetchDstErrorMapper : Function<Throwable, Boolean> {
    override fun apply(it: Throwable): Boolean {
        return false
    }
}
