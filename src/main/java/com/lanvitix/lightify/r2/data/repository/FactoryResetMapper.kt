/*
 * Turns a factory-reset reply into a Boolean stream that, when subscribed, clears local device and
 * offline user data through FactoryResetSubscriber and then emits whether the reset succeeded.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FactoryResetMapper(val repo: DeviceRepoImpl):
        Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {

    override fun apply(resetResponse: SetDeviceAttributeResponse): ObservableSource<out Boolean> {

        return Observable.create(FactoryResetSubscriber(this, resetResponse))

    }

}
