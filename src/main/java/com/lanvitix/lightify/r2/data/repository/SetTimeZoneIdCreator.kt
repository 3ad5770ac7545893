/*
 * Wraps each key/value map in a new Observable that runs SetTimeZoneIdSubscriber on subscribe,
 * which reaches the repo through this creator.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SetTimeZoneIdCreator(val repo: LocalDeviceRepoImpl): Function<HashMap<String, Any>, ObservableSource<out Boolean>> {
    override fun apply(t: HashMap<String, Any>): ObservableSource<out Boolean> {
        return Observable.create(SetTimeZoneIdSubscriber(this, t))
    }
}
