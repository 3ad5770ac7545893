package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.data.cloud.request.SetDeviceAttributeRequest
import com.lanvitix.lightify.r2.domain.interactor.request.FetchDeviceDataUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.GatewayLocationRequest
import com.lanvitix.lightify.r2.domain.interactor.request.LinkNestDeviceRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetDeviceUpdateNotifiedTimeStampRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetRemoteUpdateRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateTimeZoneRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDSTTimezoneModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGatewayGen1
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel

import io.reactivex.Observable

/**
 * Members ending in Blocking return their value directly. Their counterparts without the suffix
 * wrap the same data in an Observable.
 */
interface IDeviceRepo {

    /**
     * This method is to fetch active device.
     * @return Observable<ImmutableDevice>
     */
    fun getActiveDevice(): Observable<ImmutableDevice>

    /**
     * This method is to fetch active device.
     * @return ImmutableDevice
     */
    fun getActiveDeviceBlocking(): ImmutableDevice?

    /**
     * This method is to get all devices.
     * @return Observable<List<ImmutableDevice>>
     */
    fun getDevices(): Observable<List<ImmutableDevice>>

    /**
     * This method is to save ssid to local db.
     */
    fun setSSID(ssid: String): Observable<Boolean>

    /**
     * This method is to get the SSID.
     */
    fun getSSID(): Observable<String>

    /**
     * This method is to set  gateway key
     */
    fun setGatewayKey(gatewayKey: String): Observable<String>

    /**
     * This method is to set device.
     */
    fun addDevice(device: ImmutableGatewayGen1): Observable<Boolean>


    /**
     * Emits only a Boolean, so callers learn whether the removal succeeded but not what was
     * removed.
     */
    fun removeAllGroupSceneFeature(): Observable<Boolean>

    /**
     * This method is to get device by id.
     */
    fun getDeviceById(id: Int): Observable<ImmutableDevice>

    /**
     * This method is to update the time zone.
     */
    fun updateTimeZone(updateRequest: UpdateTimeZoneRequest): Observable<Boolean>

    /**
     * This method is to update the time zone locally.
     */
    fun updateTimeZoneLocal(timeStamp: Long): Observable<Boolean>

    /**
     * This method is to update the time zone id.
     */
    fun setTimeZoneId(timeZoneId: Int): Observable<Boolean>

    /**
     * Takes the whole DST model, while setTimeZoneId takes only an Int id.
     */
    fun setDST(immutableDSTTimezoneModel: ImmutableDSTTimezoneModel): Observable<Boolean>

    /**
     * Reads back the Int id that setTimeZoneId stores.
     */
    fun getCurrentTimeZoneId() :Observable<Int>

    /**
     * This Method update remote update value in gateway
     */
    fun setRemoteUpdateAttribute(req: SetRemoteUpdateRequest): Observable<Boolean>

    /**
     * This method is to fetch NestList
     */
    fun getNestList(): Observable<List<StructureInfoModel>>

    /**
     * Same list as nestList, returned directly instead of through an Observable.
     */
    fun getNestListBlocking(): List<StructureInfoModel>

    /**
     * This method is to fetch all Devices data from Cloud,like Lights,Switches,groups etc.
     */
    fun fetchDeviceData(request: FetchDeviceDataUseCaseRequest): Observable<Boolean>


    /**
     * The trigger list is passed in by the caller rather than read here, and it is typed like the
     * models from the alert repository.
     */
    fun fetchNestDeviceData(gateway: ImmutableDevice,triggerConfig :List<TriggerConfigModel>): Observable<Boolean>

    /**
     * This method is to fetch all gateways from cloud.
     */
    fun fetchDevices(): Observable<Boolean>

    /**
     * This method to update the local gateway config with the cloud config
     */
    fun updateUserConfig(userConfig: String): Observable<Boolean>

    /**
     * This method is to get the user config json.
     */
    fun getUserConfigJson(isNestEnabled: Boolean): Observable<String>

    /**
     * This method is used to update nest device as Offline
     */
    fun setOnOffBroadcast(request: UpdateNodeStatusRequest): Observable<Boolean>

    /**
     * This method is to fetch system update config
     */
    fun fetchSystemUpdateConfig(currentRegion: String): Observable<Boolean>

    /**
     * This method is to fetch Node update config
     */
    fun fetchNodeUpdateConfigJson(currentRegion: String): Observable<Boolean>

    /**
     * This method is to check the timer event is over or not.
     */
    fun oneShotperiodicUpdate(): Observable<Boolean>

    /**
     * This method to update device attribute request.
     */
    fun setDeviceAttribute(setDeviceRequest: SetDeviceAttributeRequest): Observable<Boolean>

    /**
     * This method is to push the changed device attributes to the server
     */
    fun pushDeviceAttribute(): Observable<Boolean>

    /**
     * This method is only for the gateway factory reset.
     * When Gateway offline for this API we call removeGateway API
     */
    fun factoryReset(): Observable<Boolean>

    /**
     * This method is only for the remove and gateway factory reset.
     */
    fun removeGateway(isGatewayStatusOnline: Boolean): Observable<Boolean>

    /**
     * This method is to set Light paired success.
     */
    fun setLightPairSuccess(): Observable<Boolean>

    /**
     * This method is to save WiFi config attribute
     */
    fun saveWiFiConfigAttr(wiFiConfigModel: ImmutableWiFiConfigModel): Observable<Boolean>


    /**
     * This method to update current system version config json
     */
    fun setCurrentSystemConfig(nodeType: String): Observable<Boolean>

    /**
     * To Start SOC1 update
     */
    fun startSOC1Update(imageUrl: String): Observable<Boolean>

    /**
     * To start SOC2 update
     */
    fun startSOC2Update(imageUrl: String): Observable<Boolean>

    /**
     * This method is to update the gateway location
     */
    fun updateGatewayLocation(request: GatewayLocationRequest): Observable<Boolean>

    /**
     * To openNetworkForPairing
     */
    fun openNetworkForPairing(): Observable<Boolean>

    /**
     * To closeNetworkForPairing
     */
    fun closeNetworkForPairing(): Observable<Boolean>

    /**
     * This method is to save the time interval for notification update to local DB.
     */
    fun saveDeviceUpdateNotifyTimeStamp(request: SetDeviceUpdateNotifiedTimeStampRequest): Observable<Boolean>

    /**
     * To link Nest account
     */
    fun linkNestAccountUsingPost(nestRequest: LinkNestDeviceRequest): Observable<Boolean>

    /**
     * This method is to unlink nest account
     */
    fun unLinkNestAccount(authtoken: String): Observable<Boolean>

    /**
     * This method is to fetch zigbee gateway epoch time
     */
    fun fetchGatewayEpochTime(): Observable<Boolean>

    /**
     * This method is to get zigbee gateway epoch time
     */
    fun getGatewayEpochTime(): Observable<Long>


    /**
     * This method is used to reboot gateway
     */
    fun rebootGateway(): Observable<Boolean>

    /**
     * This method is used to backup and restore the zigbee chip data
     */
    fun performZigbeeRestore(): Observable<Boolean>



}
