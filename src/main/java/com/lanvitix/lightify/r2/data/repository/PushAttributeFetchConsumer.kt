package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

/**
 * To confirm the fetched status for the pushed attribute.
 *
 * @property parent        It contains the PushDeviceAttributeSubscribe which contains LocalDeviceRepoImpl
 *
 * @property attribute     It contains the latest pushed attribute class.
 *
 * @property emitter       It contain the observable values.
 */
data class PushAttributeFetchConsumer(val parent: PushDeviceAttributeSubscribe,
                                      val attribute: ImmutableAppAttribute,
                                      val emitter: ObservableEmitter<ImmutableAppAttribute>)
    : Consumer<String> {

    /**
     * Method to emit the attribute when the fetch result is blank, otherwise to signal that no
     * processing is required.
     *
     * @param fetchResult   It contains the result of fetching the attribute key.
     */
    override fun accept(fetchResult: String) {
        // This is logged for every result, including the "" or "false" that
        // PushAttributeErrorFunction substitutes for a failed fetch.
        parent.repo.logger.verbose("Local attribute store: Fetch First result for " +
                "${attribute.attrKey} is $fetchResult")
        // A null, empty or whitespace-only result lets the popped attribute through. Any other
        // value stops it.
        if (fetchResult.isNullOrBlank()) {
            if (!emitter.isDisposed) {
                emitter.onNext(attribute)
                emitter.onComplete()
            }
        } else {
            if (!emitter.isDisposed) {
                // The subscriber gets an error, not an empty completion. A caller that wants to
                // skip the attribute must handle this error to keep its chain going.
                emitter.onError(Throwable("No processing required"))
                emitter.onComplete()
            }
        }
    }

}
