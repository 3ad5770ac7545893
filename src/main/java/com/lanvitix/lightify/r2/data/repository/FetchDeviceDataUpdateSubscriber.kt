/*
 * Parses the fetched attribute list for the active device, writes the results to the database and
 * then emits true.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.parser.CloudDeviceDataParser
import com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FetchDeviceDataUpdateSubscriber(val mapper: FetchDeviceDataUpdateMapper,
                                               val updateResponse: GetDeviceAttributesWithValuesResponse):
        ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // The shared attrUpdatesLock serialises this parse-and-write with any other code that
        // holds the same lock.
        synchronized(mapper.parent.parent.attrUpdatesLock) {

            // Without an active session, device ID 0 is used.
            val devId = mapper.parent.parent.db.getActiveSessionBlocking()?.deviceId ?: 0
            val cloudDeviceDataParser = CloudDeviceDataParser(devId, updateResponse.attrList,
                    mapper.parent.parent.db, mapper.parent.parent.appConfig)
            val parsedUpdates = cloudDeviceDataParser.parse()
            parsedUpdates.sendAllToRealm()
            if (!emitter.isDisposed) {

                emitter.onNext(true)

            }

        }

    }

}
