/*
 * Maps any Throwable to false, turning an error into a plain failure result.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object CloseNetworkErrorMapper : Function<Throwable, Boolean> {
    override fun apply(it: Throwable): Boolean {

        return false

    }

}
