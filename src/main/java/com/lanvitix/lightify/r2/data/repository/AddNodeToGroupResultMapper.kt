/*
 * Turns a cloud attribute response into a one-item Boolean stream for a flatMap step: true when
 * retCode is 0, false for any other code.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object AddNodeToGroupResultMapper : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {

    override fun apply(result: SetDeviceAttributeResponse): ObservableSource<out Boolean> {

        return if (result.retCode != 0) {

            Observable.just(false)

        } else {

            Observable.just(true)
        }
    }
}
