/*
 * Error-resume function that maps any throwable to false, swallowing the failure.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object GatewayVersionErrorFallback : Function<Throwable, Boolean> {
    override fun apply(it: Throwable): Boolean {
        return false
    }
}
