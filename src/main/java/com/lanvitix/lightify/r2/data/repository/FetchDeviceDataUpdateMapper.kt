/*
 * Receives the cloud's device attribute values, marks the cloud connection online, and returns a
 * stream that parses and stores those values through FetchDeviceDataUpdateSubscriber.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FetchDeviceDataUpdateMapper(val parent: ValidSessionMapper):
        Function<GetDeviceAttributesWithValuesResponse, ObservableSource<out Boolean>> {

    override fun apply(updateResponse: GetDeviceAttributesWithValuesResponse): ObservableSource<out Boolean> {

        // Register cloud connection as online
        ConnectionModeStatus.cloudConnection.onNext(true)

        // The connection flag is set as soon as the response arrives, before the parsing stream is
        // subscribed.
        return Observable.create(FetchDeviceDataUpdateSubscriber(this, updateResponse))

    }

}
