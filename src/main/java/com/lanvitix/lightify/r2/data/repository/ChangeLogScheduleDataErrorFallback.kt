/*
 * Maps any schedule-data fetch error to false so the schedule branch finishes.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

object ChangeLogScheduleDataErrorFallback : Function<Throwable, Boolean> {
    override fun apply(it: Throwable): Boolean {
        return false
    }
}
