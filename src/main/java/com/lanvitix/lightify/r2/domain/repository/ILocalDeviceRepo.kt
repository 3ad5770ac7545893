/*
 * Declares the contract that domain code uses for devices on the local network. It covers loading
 * gateway, node, scene, zone, schedule and changelog data, and changing the state of nodes and
 * groups. It also covers moods, presets, dynamic curves, schedules, sensor activities and switch
 * configurations, plus gateway maintenance such as Wi-Fi setup, pairing, firmware updates, reboot
 * and factory reset. Every member but one returns an RxJava Observable, so callers chain results
 * and errors as streams. Most fetch calls emit only a Boolean, so the loaded data itself is not
 * handed back through this interface.
 */
package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.data.model.MemoryMapModel
import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.AddOrRemoveNodeToMultiPleGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyCustomDynamicCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ColorPalettePreviewRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CreateGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableAnalyticsRequest
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableScheduleRequest
import com.lanvitix.lightify.r2.domain.interactor.request.GatewayLocationRequest
import com.lanvitix.lightify.r2.domain.interactor.request.GetNodeCurrentStatusUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.LocalStatusPollUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.PhysicalDefaultUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.RemoveNodeFromGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.StopDynamicPresetUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateGroupNameRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeBrightnessRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeCCTRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeNameRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeOTARequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateTimeZoneRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDSTTimezoneModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiInfo
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

/**
 * Only the default arguments declared here apply to calls made through this type, because Kotlin
 * does not let an override redeclare a default value. Several operations repeat names and request
 * types found in INodeRepo, IScheduleRepo and ISensorRepo, so a change to a shared request type
 * affects all of them.
 */
interface ILocalDeviceRepo {

    /**
     * Takes the whole CustomDynamicCurveModel, the same type that createDynamicCurve and
     * renameCustomDynamicCurve accept, so one model instance can pass through create, rename and
     * delete.
     */
    fun deleteDynamicCurve(curve: CustomDynamicCurveModel): Observable<Boolean>

    /**
     * Fetch calls typed Observable<Boolean> report only success or failure; whatever they load has
     * to be read from somewhere other than this interface.
     */
    fun fetchLocation(): Observable<Boolean>
    fun fetchSceneConfigs(): Observable<Boolean>

    fun renameCustomDynamicCurve(curve: CustomDynamicCurveModel): Observable<Boolean>

    fun fetchNodeInfoList(): Observable<Boolean>

    fun fetchNodeConfigs(): Observable<Boolean>

    fun fetchSceneList(): Observable<Boolean>

    fun fetchZoneList(): Observable<Boolean>

    /**
     * Unlike most fetch calls it emits a String value, as do fetchGatewayName,
     * fetchGatewayBootTime and fetchKVPairByKey.
     */
    fun fetchUserInfo(): Observable<String>

    /**
     * applyDynamicCurve, previewColorPalette and applyCustomDynamicCurve emit this same
     * ApplyDynamicPresetResponse type, so their callers can share one result handler.
     */
    fun applyDynamicCurveCustom(request: ApplyDynamicPresetCustomCurveRequest): Observable<ApplyDynamicPresetResponse>

    fun fetchNodeStatusListUseCase(): Observable<Boolean>
    /**
     * Identifies the node by a MAC string, whereas INodeRepo.deleteNode takes an id.
     */
    fun deleteNode(macId: String): Observable<Boolean>

    /**
     * Has the same signature as fetchGatewayWifiSettings, and both emit the gateway's list of
     * GatewayWifiProfile entries.
     */
    fun getWifiConfigOfGateway(): Observable<List<GatewayWifiProfile>>

    /**
     * epochTime defaults to 0, so a call such as saveSensorActivityConfig(model, true) sends 0.
     * ISensorRepo declares the same signature and default.
     */
    fun saveSensorActivityConfig(
        request: SensorActivityModel,
        isAddUpdate: Boolean,
        epochTime: Long = 0
    ): Observable<Boolean>

    /**
     * Acts on one activity of a sensor, whereas enableDisableSensor takes the sensor node itself.
     */
    fun toggleSensorActivity(
        activityModels: SensorActivityModel,
        enable: Boolean
    ): Observable<Boolean>
    fun removeSensorActivity(activityModels: SensorActivityModel): Observable<Boolean>

    fun createSensorActivity(request: SensorActivityModel): Observable<Boolean>

    fun applyMood(immutableMood: ImmutableMood): Observable<Boolean>
    fun setCCTNodeZone(request: UpdateNodeCCTRequest): Observable<Boolean>
    fun connectGatewayToWifi(wifiInfo: WifiInfo): Observable<Boolean>
    fun stopDynamicCurve(request: StopDynamicPresetUseCaseRequest): Observable<Boolean>
    /**
     * Takes a bare Int id, whereas updateTimeZone takes a request object.
     */
    fun setTimeZoneId(timeZoneID: Int): Observable<Boolean>
    fun closeNetworkForPairing(): Observable<Boolean>
    fun createStaticPreset(request: CreateStaticPresetRequest): Observable<Boolean>
    /**
     * Its input is a ServiceInfoModel from the mdns package, not a login or session object.
     */
    fun setupOfflineUserDB(serviceInfoModel: ServiceInfoModel): Observable<Boolean>
    fun fetchDST(): Observable<Boolean>
    /**
     * The only create call that emits the created ImmutableGroup rather than a Boolean, so callers
     * can use the new group directly.
     */
    fun createGroup(createGroupUseCaseRequest: CreateGroupUseCaseRequest): Observable<ImmutableGroup>
    /**
     * Takes the name, group and image path as separate arguments instead of a request object.
     */
    fun createMood(
        moodName: String,
        group: ImmutableGroup,
        imagePath: String
    ): Observable<Boolean>

    fun addNodeToZone(request: AddNodeToGroupUseCaseRequest): Observable<Boolean>
    fun setDST(request: ImmutableDSTTimezoneModel): Observable<Boolean>
    fun applyStaticPreset(request: ApplyStaticPresetRequest): Observable<Boolean>

    fun setOnOffNodeZone(request: UpdateNodeStatusRequest): Observable<Boolean>
    fun updateNodeOTA(params: UpdateNodeOTARequest): Observable<Boolean>

    fun setGWCloudCommunication(appRegister: Boolean): Observable<Boolean>

    fun setCurrentSystemConfig(currentConfig: String): Observable<Boolean>

    fun openNetworkForPairing(): Observable<Boolean>
    fun addNodeToMultipleGroup(request: AddOrRemoveNodeToMultiPleGroupUseCaseRequest): Observable<Boolean>
    fun fetchScheduleList(): Observable<Boolean>
    fun localStatusPoll(params: LocalStatusPollUseCaseRequest): Observable<Boolean>
    fun enableDisableSchedule(request: EnableDisableScheduleRequest): Observable<Boolean>
    /**
     * Emits the node's state as an ImmutableNode instead of a success flag.
     */
    fun getNodeStatus(params: GetNodeCurrentStatusUseCaseRequest): Observable<ImmutableNode>

    fun enableDisableSensor(immutableNode: ImmutableNode, enable: Boolean): Observable<Boolean>
    fun applyDynamicCurve(request: ApplyDynamicPresetRequest): Observable<ApplyDynamicPresetResponse>
    fun previewColorPalette(request: ColorPalettePreviewRequest): Observable<ApplyDynamicPresetResponse>
    /**
     * Takes a list of keys and emits only a Boolean, while fetchKVPairByKey takes a single key and
     * emits a String.
     */
    fun fetchKVPairByKeys(keys: List<String>): Observable<Boolean>
    fun fetchZigbeeParam(): Observable<Boolean>
    fun fetchGatewayName(): Observable<String>
    fun updateUserConfig(currentState: String): Observable<Boolean>
    fun updateDeviceName(params: UpdateNodeNameRequest): Observable<Boolean>
    fun deleteAllStaticFavorites(): Observable<Boolean>
    fun performZigbeeRestore(): Observable<Boolean>
    fun startSOC1Update(imageLocalPath: String): Observable<Boolean>
    fun startSOC2Update(imageLocalPath: String): Observable<Boolean>
    fun fetchGatewayWifiSettings(): Observable<List<GatewayWifiProfile>>
    /**
     * Takes a user id string alongside the request.
     */
    fun enableDisableAnalytics(
        enabledCrashlytics: EnableDisableAnalyticsRequest,
        ciceroUserId: String
    ): Observable<Boolean>

    fun deleteStaticPreset(request: UpdateStaticPresetRequest): Observable<Boolean>
    fun renameStaticPreset(request: UpdateStaticPresetRequest): Observable<Boolean>
    fun saveScheduleName(request: ScheduleModel): Observable<Boolean>
    fun saveScheduleConfig(request: ScheduleModel): Observable<Boolean>
    /**
     * Uses the same ScheduleModel and isStartCurve pair as createScheduleSlot and
     * deleteScheduleSlot.
     */
    fun waitForScheduleCurve(request: ScheduleModel, isStartCurve: Boolean): Observable<Boolean>
    fun removeCurveConfig(request: ScheduleModel): Observable<Boolean>
    fun saveCurveConfig(request: ScheduleModel): Observable<Boolean>
    fun deleteSchedule(request: ScheduleModel): Observable<Boolean>
    fun removeZone(request: ImmutableGroup): Observable<Boolean>
    fun updateTimeZone(request: UpdateTimeZoneRequest): Observable<Boolean>

    fun applyCustomDynamicCurve(request: ApplyCustomDynamicCurveRequest): Observable<ApplyDynamicPresetResponse>

    fun updateMood(request: UpdateMoodRequest): Observable<Boolean>

    fun resetChangelogJSON(): Observable<Boolean>
    fun fetchFeatureChangeLogJson(updateMemory: Boolean): Observable<Boolean>
    /**
     * As a vararg it accepts zero, one or many FeatureTypeEnum values, and an existing array can
     * be passed with the spread operator, as in updateChangelogJSON(*types).
     */
    fun updateChangelogJSON(vararg argv: FeatureTypeEnum): Observable<Boolean>
    /**
     * Adds isCreate to the isStartCurve pair, so one wait method serves both slot creation and
     * slot deletion.
     */
    fun waitForSlotCreateDelete(
        request: ScheduleModel,
        isStartCurve: Boolean,
        isCreate: Boolean
    ): Observable<Boolean>

    fun updateGroupName(request: UpdateGroupNameRequest): Observable<Boolean>

    fun createScheduleSlot(request: ScheduleModel, isStartCurve: Boolean): Observable<Boolean>
    fun deleteScheduleSlot(request: ScheduleModel, isStartCurve: Boolean): Observable<Boolean>

    fun deleteMood(immutableMood: ImmutableMood): Observable<Boolean>

    fun setPhysicalNodeDefault(request: PhysicalDefaultUseCaseRequest): Observable<Boolean>
    fun factoryResetAndRebootGateway(): Observable<Boolean>
    fun editMood(immutableMood: ImmutableMood): Observable<Boolean>

    fun setLevelNodeZone(request: UpdateNodeBrightnessRequest): Observable<Boolean>
    fun setColorNodeZone(request: UpdateNodeColorRequest): Observable<Boolean>
    fun deleteAllCustomDynamicMoods(): Observable<Boolean>

    fun setFadeOnOff(request: EditLightStatusRequest): Observable<SetFadeOnOffResponse>

    /**
     * The only member here with no Observable result; it runs on the caller's thread, and it gives
     * the caller no success signal.
     */
    fun addAttributeToPushOnLocalBlocking(key: String, value: String)
    fun pushDeviceAttribute(): Observable<Boolean>

    fun setLocation(request: GatewayLocationRequest): Observable<Boolean>

    /**
     * This and applyLightStatusOnFirmwareUpdate take the same EditLightStatusRequest that
     * setFadeOnOff takes, but emit LightStatusUpdateResponse.
     */
    fun applyLightStatusOnPowercycle(params: EditLightStatusRequest): Observable<LightStatusUpdateResponse>
    fun applyLightStatusOnFirmwareUpdate(params: EditLightStatusRequest): Observable<LightStatusUpdateResponse>

    fun fetchGatewayZigbeeVersion(): Observable<Boolean>
    fun fetchAllCDMs(): Observable<Boolean>

    fun clearAppAttributesForSceneConfigAndSwitchConfig(): Observable<Boolean>

    fun fetchGatewayOTAStatus(): Observable<Boolean>

    fun removeNodeFromMultipleGroup(params: AddOrRemoveNodeToMultiPleGroupUseCaseRequest): Observable<Boolean>

    fun fetchScheduleData(): Observable<Boolean>

    fun setOnOffBroadcast(request: UpdateNodeStatusRequest): Observable<Boolean>

    fun clearLocalCommandQueue(): Observable<Boolean>

    fun cancelNodeOTAUpdate(): Observable<Boolean>

    fun stopSwitchConfiguration(switchMac: String): Observable<Boolean>

    fun stopSensorConfig(activityModels: SensorActivityModel): Observable<Boolean>
    /**
     * processOperation defaults to false, so fetchKVPairByKey(id) is the same call as
     * fetchKVPairByKey(id, false).
     */
    fun fetchKVPairByKey(zbId: String, processOperation: Boolean = false): Observable<String>

    /**
     * Emits ImmutableWiFiInfo, a different type from the WifiInfo that connectGatewayToWifi
     * accepts.
     */
    fun scanWifiOnGateway(): Observable<ImmutableWiFiInfo>

    fun fetchSunriseSunsetTime(): Observable<Boolean>

    fun fetchGatewayZigbeeChipName3Status(): Observable<Boolean>

    fun rebootGateway(): Observable<Boolean>

    fun removeAllGroupSceneFeature(): Observable<Boolean>

    fun fetchGatewayBootTime(): Observable<String>
    fun fetchGatewayWifiVersion(): Observable<Boolean>

    fun fetchGatewayMemoryMap(): Observable<MemoryMapModel>

    fun removeNodeFromZone(request: RemoveNodeFromGroupUseCaseRequest): Observable<Boolean>

    /**
     * isUpdate defaults to false, so the one-argument form createDynamicCurve(model) is the same
     * as passing false.
     */
    fun createDynamicCurve(
        request: CustomDynamicCurveModel,
        isUpdate: Boolean = false
    ): Observable<Boolean>

    fun fetchGatewayTimeZone(): Observable<Boolean>

    /**
     * The switch is named by a String here, and the list of earlier EndPointConfigModel entries is
     * passed alongside the new one.
     */
    fun saveSwitchJsonConfig(
        switchItem: String,
        switchCloudConfig: EndPointConfigModel,
        previousConfigList: List<EndPointConfigModel>,
    ): Observable<Boolean>

    fun fetchGatewayEpochTime(): Observable<Boolean>

    /**
     * Unlike saveSwitchJsonConfig, the switch is passed as an ImmutableNode, and a flag is passed
     * in place of a previous-config list.
     */
    fun clearOldSaveNewSwitchConfig(
        switchItem: ImmutableNode,
        switchCloudConfig: EndPointConfigModel,
        isSwitchCloudUpdate: Boolean
    ): Observable<Boolean>
}
