package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

/**
 * Maps any error while updating the changelog JSON to false.
 *
 */
object UpdateChangelogJsonErrorFallback : Function<Throwable, Boolean> {

    override fun apply(throwable: Throwable): Boolean {
        // Every throwable maps to false, and the cause is neither logged nor rethrown.
        return false
    }
}
