/*
 * Ends the switch configuration chain by ignoring the cloud-queue result and emitting the device
 * write's result held by SwitchJsonConfigSaveFunction.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SwitchJsonConfigResultFunction(private var outer:SwitchJsonConfigSaveFunction) : Function<Boolean, ObservableSource<Boolean>> {
    override fun apply(resultCloudKey: Boolean): ObservableSource<Boolean> {
        return Observable.just(outer.result)
    }
}
