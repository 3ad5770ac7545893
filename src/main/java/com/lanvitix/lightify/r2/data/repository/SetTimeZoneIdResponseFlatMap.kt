/*
 * Picks the next source from the cloud reply: retCode 0 gives a single true, while any other code,
 * say 5, returns the source from addAttributeToPushOnCloud for CurrentSystemConfig and the value,
 * and that source also feeds the save step.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SetTimeZoneIdResponseFlatMap(private val outer: SetTimeZoneIdFunction, private val attrValueToStore: String)
    : Function<SetUserAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(response:SetUserAttributeResponse): ObservableSource<out Boolean> =
            if (response.retCode != 0) {
                // Cloud did not accept the value; keep it locally to push later
                outer.deviceRepo.db.addAttributeToPushOnCloud("CurrentSystemConfig", attrValueToStore)
            }
            else {
                Observable.just(true)
            }
}
