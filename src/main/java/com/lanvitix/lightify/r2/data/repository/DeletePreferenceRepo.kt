/*
 * Clears stored preferences. Scene and switch config keys go to the cloud as multi-device
 * attributes with empty values, and shortcuts and frequently used entries are removed through the
 * database service. The clear call builds the full key list, splits it into chunks no larger than
 * the configured limit, and sends each chunk with a blocking call before emitting true.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.response.SetMultiDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.utils.DeviceUtil
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.INetwork
import com.lanvitix.lightify.r2.domain.repository.IDeletePreference
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import javax.inject.Inject

class DeletePreferenceRepo @Inject
constructor(
    val client: CloudApiClient,
    private val db: IDBService,
    private val iNetwork: INetwork,
    private val appConfig: IAppConfiguration
) : IDeletePreference {


    // Built once from the same db and appConfig this repository holds, and used for every chunk
    // request.
    private val cloudRequestFactory = CloudRequestFactory(db, appConfig)

    private val api: CloudApiRetrofitService
        get() = client.service

    override fun clearAppAttributesForSceneConfigAndSwitchConfig(): Observable<Boolean> {

        return Observable.create(ObservableOnSubscribe<Boolean> {
            val dataList: MutableList<Pair<String, String>> = ArrayList()

            // %02d pads the index to two digits, so a count of 3 yields SceneConfig01 to
            // SceneConfig03.
            for (i in 1..appConfig.maxSupportedMoodCount) {
                val key = String.format("SceneConfig%02d", i)
                dataList.add(Pair(key, ""))
            }
            for (i in 1..appConfig.maxNodeCount) {
                val key = String.format("SwitchConfig%02d", i)
                dataList.add(Pair(key, ""))
            }
            // Runs on the subscribing thread and blocks until each chunk gets a reply. An error
            // that outlasts the retries throws here, so true is not emitted.
            processMultiAttributeRequest(dataList)
            // Skips emitting once the subscriber has disposed.
            if (!it.isDisposed) {
                it.onNext(true)
                it.onComplete()
            }
        })
    }

    override fun deleteAllShortcuts(): Observable<Boolean> {
        return db.deleteShortcut()
    }

    override fun deleteAllFrequentlyUsed(): Observable<Boolean> {
        return db.deleteFrequentlyUsed()
    }

    // On error, retry(3) resubscribes up to three more times, which repeats both the gateway check
    // and the request.
    private fun setMultiDeviceAttribute(data: List<Pair<String, String>>): Observable<Boolean> {
        return Observable.create(ObservableOnSubscribe<SetMultiDeviceAttributeResponse> {
            DeviceUtil().checkGWReadyForMultipleAttribute(db, it)

            api.setMultiAttribute(cloudRequestFactory.updateMultiDeviceAttributes(data).toMap())
                .enqueue(CloudApiRetrofitCallback(it, SetMultiDeviceAttributeResponse::class.java))
        })
            .map {
                // A retCode of 0 maps to true, and any other code maps to false.
                it.retCode == 0
            }
            .retry(3)
    }

    // Sends the attributes in chunks no larger than the cloud's multi-attribute set limit.
    private fun processMultiAttributeRequest(dataList: List<Pair<String, String>>) {
        var remaining = dataList
        while (remaining.isNotEmpty()) {
            // The limit is read on every pass. With 25 entries and a limit of 10, chunks of 10, 10
            // and 5 go out in order.
            val limit = appConfig.cloudMultiAttributeSetLimit
            val list = if (remaining.size > limit) {
                remaining.subList(0, limit)
            } else {
                remaining
            }
            remaining = if (remaining.size > limit) {
                remaining.subList(limit, remaining.size)
            } else {
                mutableListOf()
            }
            setMultiDeviceAttribute(list).blockingSingle()
        }
    }
}
