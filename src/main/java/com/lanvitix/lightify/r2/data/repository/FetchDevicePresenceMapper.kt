/*
 * Turns a device presence reply into a database update for the active device and emits true once
 * it is written; the cloud connection is marked online as soon as the reply arrives.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.parser.DevicePresenceInfoParser
import com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FetchDevicePresenceMapper(val parent: FetchDeviceDataSessionMapper):
        Function<GetDevicePresenceResponse, ObservableSource<out Boolean>> {

    override fun apply(presenceInfo: GetDevicePresenceResponse): ObservableSource<out Boolean> {

        // Register cloud connection as online
        ConnectionModeStatus.cloudConnection.onNext(true)

        return Observable.create<Boolean> { emitter ->

            val devId = parent.repo.db.getActiveSessionBlocking()?.deviceId ?: 0
            // A state of 1 is passed as true; any other state, e.g. 0 or 2, is passed as false.
            val presenceParser = DevicePresenceInfoParser(
                    parent.repo.db, devId, presenceInfo.state == 1)
            presenceParser.sendToRealm()

            if (!emitter.isDisposed) {

                emitter.onNext(true)
           }
        }

    }

}
