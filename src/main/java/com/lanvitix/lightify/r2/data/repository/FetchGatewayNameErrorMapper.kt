/*
 * Turns any throwable into an empty string, so the stream emits a value instead of failing.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object FetchGatewayNameErrorMapper : Function<Throwable, String> {
    override fun apply(t: Throwable): String {
        //Return Empty string
        return ""
    }
}
