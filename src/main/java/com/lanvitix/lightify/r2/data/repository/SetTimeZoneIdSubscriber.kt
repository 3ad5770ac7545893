/*
 * Saves the map's key and value through the repo's blocking store, then emits true and completes.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SetTimeZoneIdSubscriber(private val creator: SetTimeZoneIdCreator,
                              private val map: HashMap<String, Any>): ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Both entries must be present Strings; otherwise the cast throws and Observable.create
        // delivers that as onError.
        val key = map["key"] as String
        val value = map["value"] as String
        creator.repo.saveKeyValuePairBlocking(key, value)

        emitter.onNext(true)
        emitter.onComplete()
    }
}
