/*
 * flatMap step that, for each node list received, creates an Observable running
 * StatusPollUpdateSubscriber, which fetches a second node list and updates the database.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetNodeListResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class StatusPollMapper(val repo: LocalDeviceRepoImpl) : Function<GetNodeListResponse,ObservableSource<out Boolean>> {
    override fun apply(it: GetNodeListResponse): ObservableSource<out Boolean> {
        return Observable.create(StatusPollUpdateSubscriber(this,it))

    }
}
