/*
 * Maps any Throwable to true; AddDeviceResponseMapper uses it so that errors while saving still
 * report success.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object ErrorToTrueMapper : Function<Throwable, Boolean> {
    override fun apply(it: Throwable): Boolean {

        return true

    }

}
