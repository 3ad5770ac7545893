/*
 * Checks the cloud reply to a CurrentSystemConfig update: a non-zero retCode hands the value to
 * addAttributeToPushOnCloud, as SetSsidErrorHandler does on errors, and the emitted Boolean is
 * true only for retCode 0.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SetSsidResultHandler(private val parser: SetSsidFunction, private val attrValueToStore: String) : Function<SetUserAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(response: SetUserAttributeResponse): ObservableSource<out Boolean> {
        if (response.retCode != 0) {
            parser.repo.db.addAttributeToPushOnCloud(attributeKey = "CurrentSystemConfig", attributeValue = attrValueToStore)
        }
        return Observable.just(response.retCode == 0)
    }
}
