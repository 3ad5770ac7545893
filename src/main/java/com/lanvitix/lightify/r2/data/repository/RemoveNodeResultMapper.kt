/*
 * Ignores the incoming Boolean and emits one item taken from the captured cloud response instead:
 * true when its retCode is 0, false otherwise.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class RemoveNodeResultMapper(val result : SetDeviceAttributeResponse) : Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(it: Boolean): ObservableSource<out Boolean> {

        return if (result.retCode != 0) {

            Observable.just(false)

        } else {

            Observable.just(true)
        }
    }
}
