/*
 * Ends the offline setup chain by ignoring the saved-session result and always emitting true.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object SetupOfflineUserDbActiveUserMapper: Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(t: Boolean): ObservableSource<out Boolean> {
        return Observable.just(true)
    }

}
