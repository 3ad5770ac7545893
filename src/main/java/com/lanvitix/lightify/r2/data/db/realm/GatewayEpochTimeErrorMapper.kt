/*
 * Replaces any error from the epoch time stream with zero.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.functions.Function

internal object GatewayEpochTimeErrorMapper : Function<Throwable, Long> {

    override fun apply(it: Throwable): Long {
        return 0
    }
}
