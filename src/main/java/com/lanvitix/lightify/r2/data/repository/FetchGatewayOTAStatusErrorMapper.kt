/*
 * Turns any throwable into false, so the status stream ends with a value, not an error.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object FetchGatewayOTAStatusErrorMapper : Function<Throwable, Boolean> {
    override fun apply(t: Throwable): Boolean {
        return false
    }
}
