package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

// return true for every call
// error handling
internal object AddNodeToMultipleGroupErrorMapper: Function<Throwable, Boolean> {
    @Throws(Exception::class)
    override fun apply(it: Throwable): Boolean {
        // Any error becomes true, so the combined stream never fails.
        return true
    }

}
