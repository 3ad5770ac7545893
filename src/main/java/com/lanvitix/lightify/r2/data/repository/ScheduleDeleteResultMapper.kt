/*
 * Replaces each Boolean the upstream emits with the result fixed at construction, emitting it once
 * per upstream item.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ScheduleDeleteResultMapper(private val result: Boolean) : Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        return Observable.just(result)
    }
}
