/*
 * Chains the time zone update: SetTimeZoneIdSubscribe sends the value to the cloud,
 * SetTimeZoneIdResponseFlatMap turns the reply into a Boolean source, SetTimeZoneIdErrorConsumer
 * reacts to errors, and SetTimeZoneIdSaveFunction stores json on the active device.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class SetTimeZoneIdFunction(val deviceRepo: DeviceRepoImpl,
                                     val json: Ref.ObjectRef<String>) :
        Function<String, ObservableSource<out Boolean>> {

    override fun apply(attrValueToStore:String):ObservableSource<out Boolean> {

        // The save step comes after doOnError, so an error skips the save, while any Boolean that
        // gets through, true or false, leads to a save.
        return Observable.create(SetTimeZoneIdSubscribe(this, attrValueToStore))
                .flatMap(SetTimeZoneIdResponseFlatMap(this, attrValueToStore))
                .doOnError(SetTimeZoneIdErrorConsumer(this, attrValueToStore))
                .flatMap(SetTimeZoneIdSaveFunction(this))
    }
}
