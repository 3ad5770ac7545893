/*
 * Mapping step that discards its Boolean input and emits one true, whatever the upstream result
 * was.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object CreateMoodAlwaysTrue : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> = Observable.just(true)
}
