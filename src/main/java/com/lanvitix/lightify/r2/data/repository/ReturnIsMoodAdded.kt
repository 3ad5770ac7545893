/*
 * Discards the incoming Boolean and emits the flag fixed at construction as a single-item stream.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ReturnIsMoodAdded(val isMoodAdded : Boolean) : Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(t: Boolean): ObservableSource<out Boolean> {

        return Observable.just(isMoodAdded)
    }

}
