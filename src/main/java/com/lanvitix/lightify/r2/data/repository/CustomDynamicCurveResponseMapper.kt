/*
 * Turns the cloud reply to a curve save into one boolean, where return code 0 means success. It
 * also updates the stored counts: a success raises the app rating count, and any other code resets
 * the operation success count.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CustomDynamicCurveResponseMapper(
    private val outer: CustomDynamicCurveSaveMapper
) : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {

    override fun apply(response: SetDeviceAttributeResponse): ObservableSource<out Boolean> {

        if(response.retCode == 0) {
            // increment success count for app rating
            outer.repo.db.incrementAppRatingCount()
        } else {
            outer.repo.db.resetOperationSuccessCount()
        }
        return Observable.just(response.retCode == 0)
    }
}
