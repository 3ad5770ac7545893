package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Class to record a successful physical default and emit its result.
 *
 * @property parent     It contains the PhysicalDefaultFunction which contains the repo and request.
 *
 * @property isSuccess  Boolean
 */
data class PhysicalDefaultSubscribe(val parent: PhysicalDefaultFunction, val isSuccess: Boolean)
    : ObservableOnSubscribe<Boolean> {

    /**
     * On success, increments the app rating count and sends the physical default analytics event,
     * then emits the result.
     *
     * @param emitter contains observable result.
     */
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // The rating count and analytics event are only recorded on success.
        if (isSuccess) {
            parent.repo.db.incrementAppRatingCount()
            parent.repo.iAnalytics.physicalDefaultEvent(parent.request.setDefault,
                    parent.request.node.modelName)
        }

        // A false result is still emitted, so the caller sees the failure. If the subscriber has
        // disposed, nothing is emitted, but the side effects above have already happened.
        if (!emitter.isDisposed) {
            emitter.onNext(isSuccess)
            emitter.onComplete()
        }
    }

}
