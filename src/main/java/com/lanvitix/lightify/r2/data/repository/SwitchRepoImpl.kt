package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.common.SwitchHelper
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.utils.DeviceUtil
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateSwitchOTARequest
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SwitchRepoImpl
@Inject
constructor(
    private val client: CloudApiClient,
    private val db: IDBService,
    appConfig: IAppConfiguration
) : ISwitchRepo {

    internal val cloudRequestFactory: CloudRequestFactory

    // Reads client.service on every access instead of caching it.
    private val api: CloudApiRetrofitService
        get() = this.client.service

    private val helper: SwitchHelper

    init {
        this.cloudRequestFactory = CloudRequestFactory(db, appConfig)
        this.helper = SwitchHelper()
    }

    /**
     * Sends a "DeviceAction" command that clears the old switch configuration or saves the new one
     *
     * @param node                The switch being configured
     * @param endPointConfigModel The configuration of the endpoint
     * @param isClear             true to clear the old configuration, false to save the new one
     * @return [Observable] Boolean value indicating whether the command was accepted
     */
    override fun clearOldSaveNewSwitchConfig(node: ImmutableNode, endPointConfigModel: EndPointConfigModel, isClear: Boolean): Observable<Boolean> {
        // A retCode of 0 counts as accepted and anything else as rejected. Transport errors are
        // not mapped and reach the subscriber as errors.
        return Observable.create { emitter: ObservableEmitter<SetDeviceAttributeResponse> ->
            // Check internet connectivity and gateway ping status
            DeviceUtil().checkGWReady(db, emitter)

            val command = helper.getSaveClearSwitchConfigAction(node, endPointConfigModel, isClear)
            val clearMaskRequest = cloudRequestFactory.updateDeviceAttribute("DeviceAction", command)
            api.setDeviceAttribute(clearMaskRequest.toMap())
                .enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
        }.flatMap { response ->
            Observable.just(response.retCode == 0)
        }
    }
    /**
     * Emits true once the switch reports the given configured state for the endpoint.
     * If that state is never reached, false is returned after a timeout of 120 seconds.
     */
    override fun waitForMask(switchId: String, set: Boolean, endpoint: Int): Single<Boolean> {
        // The emitter only fires on a match, so a non-matching node keeps the inner subscription
        // listening. single(false) yields false only if the source completes empty, and the
        // 120-second timeout replaces a still-pending wait with false.
        return Observable.create<Boolean> { e ->
            e.setDisposable(getNodeById(switchId).subscribe { node ->
                if(node.switchStatus?.isEndpointConfigured(endpoint) == set) {
                    // Completing right after the first match keeps single from seeing a second
                    // item.
                    e.onNext(true)
                    e.onComplete()
                }
            })
        }.subscribeOn(Schedulers.io()).single(false).timeout(120, TimeUnit.SECONDS, Single.just(false))
    }
    /**
     * Stores the JSON configuration of the switch in its "SwitchConfigNN" cloud attribute.
     * If the cloud rejects it, the attribute is queued to be pushed to the cloud later.
     *
     * @param switchId              The ID of the switch being configured
     * @param endPointConfigModel   The configuration of the current endpoint that is being configured
     * @param switchCloudConfigList The configuration list of either all endpoints or endpoints associated with both rockers
     * @return [Observable] Boolean value indicating whether the cloud accepted the configuration
     */
    override fun saveSwitchJsonConfig(switchId: String, endPointConfigModel: EndPointConfigModel, switchCloudConfigList: List<EndPointConfigModel>): Observable<Boolean> {
        // Uses the last two characters of switchId as a decimal slot number, zero-padded to two
        // digits: an ID ending in "07" gives "SwitchConfig07". Throws if the ID is shorter than
        // two characters or those characters are not a number.
        val configTxt = String.format("%02d", Integer.parseInt(switchId.substring(switchId.length - 2)))
        val cloudKey = "SwitchConfig$configTxt"
        // Declared outside create so that the fallback below can queue exactly the JSON that was
        // sent.
        var json = ""
        return Observable.create { emitter: ObservableEmitter<SetDeviceAttributeResponse> ->
            json = helper.getJSONConfig(endPointConfigModel, switchCloudConfigList as MutableList<EndPointConfigModel>, db.getNodeTypeByIdBlocking(switchId), db.getGatewayEpochTimeBlocking())
            val commitRequest = cloudRequestFactory.updateDeviceAttribute(cloudKey, json)
            api.setDeviceAttribute(commitRequest.toMap())
                .enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
        }.flatMap { response ->
            if (response.retCode != 0) {
                // A rejected save is queued for a later cloud push, but the result is still false
                // once queuing finishes.
                db.addAttributeToPushOnCloud(cloudKey, json).flatMap {
                    Observable.just(response.retCode == 0)
                }
            } else {
                Observable.just(response.retCode == 0)
            }
        }
    }

    /**
     * Sends a "DeviceAction" command that stops the configuration mode of the switch
     *
     * @param switchMAC The MAC address of the switch being configured
     * @return [Observable] Boolean value indicating successful suspension of switch configuration
     */
    override fun stopSwitchConfiguration(switchMAC: String): Observable<Boolean> {
        return Observable.create { emitter: ObservableEmitter<SetDeviceAttributeResponse> ->
            val command = helper.getStopSwitchConfigAction(switchMAC)
            val stopConfigRequest = cloudRequestFactory.updateDeviceAttribute("DeviceAction", command)
            api.setDeviceAttribute(stopConfigRequest.toMap())
                .enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
        }.flatMap { response ->
            Observable.just(response.retCode == 0)
        }
    }


    /**
     * This method performs 2 things when we click upgrade button on the switch
     * 1) update switch name which will trigger the firmware selection
     * 2) update ota server url
     */
    override fun updateSwitchOTA(params: UpdateSwitchOTARequest): Observable<Boolean> {
        return Observable.create { emitter: ObservableEmitter<SetDeviceAttributeResponse> ->
            // Check internet connectivity and gateway ping status
            DeviceUtil().checkGWReady(db, emitter)

            val updateSwitchNameRequest = cloudRequestFactory.updateDeviceAttribute(
                "zb-ota-modelname", params.deviceId
            ) // update switch name
            api.setDeviceAttribute(updateSwitchNameRequest.toMap())
                .enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
        }.flatMap { response ->
            if (response.retCode != 0) {
                Observable.just(false)
            } else {
                Observable.create { emitter: ObservableEmitter<SetDeviceAttributeResponse> ->
                    // For the switch, we update the sys-ota-url
                    val updateOTAUrlRequest = cloudRequestFactory.updateDeviceAttribute(
                        "sys-ota-url-3", params.sysOtaUrl
                    ) // update ota url
                    api.setDeviceAttribute(updateOTAUrlRequest.toMap())
                        .enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
                }.flatMap { resp ->
                    Observable.just(resp.retCode == 0)
                }.onErrorReturn { t ->
                    t.printStackTrace()
                    return@onErrorReturn false
                }
            }
        }
    }

    internal fun getNodeById(deviceId: String): Observable<ImmutableNode> {
        return db.getNodeById(deviceId)
    }

    override fun getNodeByIdBlocking(deviceId: String): ImmutableNode {
        return db.getNodeByIdBlocking(deviceId)!!
    }
}
