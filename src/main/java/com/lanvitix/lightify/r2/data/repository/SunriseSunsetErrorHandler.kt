/*
 * Turns any error into false, letting a Boolean stream end normally.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

internal object SunriseSunsetErrorHandler : Function<Throwable, Boolean> {
    override fun apply(it: Throwable): Boolean {
        return false
    }
}
