package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Class which takes the next local attribute from the store for pushing to the device.
 *
 * @property repo       It contains the LocalDeviceRepoImpl
 */
data class PushDeviceAttributeSubscribe(val repo: LocalDeviceRepoImpl)
    : ObservableOnSubscribe<ImmutableAppAttribute> {

    /**
     * Method to pop the next local attribute and emit it, fetching its key first when required
     *
     * @param emitter   It contain the observable and update or updating the attribute
     */
    override fun subscribe(emitter: ObservableEmitter<ImmutableAppAttribute>) {
        // This blocks the subscribing thread until the store answers. If nothing is returned,
        // blockingSingle throws, and Observable.create turns that into onError. The cast requires
        // an ImmutableAppAttribute.
        val attribute = repo.db.popLocalAttribute().blockingSingle() as ImmutableAppAttribute
        if (attribute.isFetchFirstRequired) {
            // PushAttributeFetchConsumer completes the emitter here, not this method.
            // onErrorReturn turns fetch failures into a result string, so they never reach the
            // emitter directly.
            repo.fetchKVPairByKey(attribute.attrKey, true)
                    .onErrorReturn(PushAttributeErrorFunction(this@PushDeviceAttributeSubscribe))
                    .subscribe(PushAttributeFetchConsumer(this@PushDeviceAttributeSubscribe, attribute,
                            emitter))
        } else {
            repo.logger.verbose("Local attribute store: No Fetch First required")
            if (!emitter.isDisposed) {
                emitter.onNext(attribute)
                emitter.onComplete()
            }
        }
    }

}
