/*
 * Yields false at once on a non-zero return code; on success it starts the URL request, maps its
 * reply to a boolean and turns any error into false.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeOTARequest
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class UpdateNodeOtaMapper(
    val nodeRepo: NodeRepoImpl,
    val params: UpdateNodeOTARequest
) : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
    // Sets the OTA URL only after the previous attribute update succeeded
    override fun apply(response: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
        return if (response.retCode != 0) {
            Observable.just(false)
        } else {
            // Each subscription to this stream sends the request again.
            Observable.create(UpdateNodeOtaSubscriber(this))
                .flatMap(OtaResponseMapper)
                .onErrorReturn(OtaErrorMapper)
        }
    }
}
