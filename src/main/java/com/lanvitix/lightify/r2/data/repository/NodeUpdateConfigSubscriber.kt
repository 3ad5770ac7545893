/*
 * Runs when the Observable from NodeUpdateConfigParser is subscribed: it parses the JSON string
 * with Gson, turns each entry into a SysOTANodeParser for the active device, stores them all
 * through LocalDeviceDataContainer, then emits true and completes; a blank string ends the stream
 * with an error instead.
 */
package com.lanvitix.lightify.r2.data.repository

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.common.parser.SysOTANodeParser
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataContainer
import com.lanvitix.lightify.r2.data.model.nodeotaconfig.NodeZigbeeOTAInfoModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class NodeUpdateConfigSubscriber(private val parser: NodeUpdateConfigParser, private val responseString: String) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        if (responseString.isNotBlank()) {

            val gson = Gson()

            val response: NodeZigbeeOTAInfoModel = gson.fromJson(responseString, NodeZigbeeOTAInfoModel::class.java)

            var modelNo = 0
            // modelNo counts from 1 in list order, so three entries get 1, 2 and 3, and each
            // entry's text joins model name, version number and URL with commas.
            val nodeUpdateConfigModel: List<SysOTANodeParser> =
                response.getParseData().map {
                    // The active device is looked up for each entry, and when there is none the id
                    // falls back to 0.
                    SysOTANodeParser(parser.repo.db.getActiveDeviceBlocking()?.id ?: 0,
                            listOf(it.modelname,
                                    it.versionNumber,
                                    it.URL).joinToString(","),
                            ++modelNo)

                }

            LocalDeviceDataContainer(db = parser.repo.db,
                    appConfig = parser.repo.appConfig,
                    sysOTANode = nodeUpdateConfigModel).sendAllToRealm()

            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        } else {
            if (!emitter.isDisposed) {
                emitter.onError(Throwable("Empty response string."))
                emitter.onComplete()
            }
        }
    }

}
