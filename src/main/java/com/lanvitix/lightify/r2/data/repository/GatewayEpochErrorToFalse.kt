/*
 * Turns any Throwable into false, so a stream can recover with a plain false.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object GatewayEpochErrorToFalse : Function<Throwable, Boolean> {
    override fun apply(error: Throwable): Boolean = false
}
