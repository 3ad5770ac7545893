/*
 * Maps any sunrise/sunset fetch error to false so the Wi-Fi settings step still runs.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

object ChangeLogSunriseSunsetErrorFallback : Function<Throwable, Boolean> {
    override fun apply(it: Throwable): Boolean {
        return false
    }
}
