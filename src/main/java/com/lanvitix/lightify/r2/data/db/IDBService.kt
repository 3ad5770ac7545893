/*
 * Declares the local database contract for users, sessions, devices, nodes, groups, moods,
 * presets, schedules, shortcuts, notifications and app attributes. Many operations come in pairs:
 * one form returns an RxJava Observable, and a Blocking form returns its value or Unit straight to
 * the caller. Bulk writes take lists of string-keyed field maps, the shape SysOTANodeParser
 * builds, rather than model objects. Several lookups need an associated device id together with an
 * item id or index. saveRealmObjects ties the contract to Realm model types.
 */
package com.lanvitix.lightify.r2.data.db

import com.lanvitix.lightify.domain.model.Node
import com.lanvitix.lightify.r2.data.cloud.response.Device
import com.lanvitix.lightify.r2.data.model.ImmutableSession
import com.lanvitix.lightify.r2.data.model.featurelog.IFeatureChangeLogConfig
import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute
import com.lanvitix.lightify.r2.domain.interactor.PresetInfo
import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SaveOpenCloseModuleStateRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SaveReorderRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetDeviceUpdateNotifiedTimeStampRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetRemoteUpdateRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetWidgetDetailsRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.MoodInfo
import com.lanvitix.lightify.r2.domain.interactor.response.WidgetDetailsResponse
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDynamicPreset
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import com.lanvitix.lightify.r2.domain.uimodel.OpenCloseModuleStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.OrganiserStateStatus
import com.lanvitix.lightify.r2.domain.uimodel.ReorderCategoryModel
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel

import io.reactivex.Observable
import io.realm.RealmObject

interface IDBService {

    fun createUserDatabase(name: String): Observable<Boolean>

    fun deleteFrequentlyUsed(): Observable<Boolean>

    /**
     * Returns the config directly and non-null by its type, unlike the Blocking getters whose
     * results are nullable.
     */
    fun getChangeFeatureLog(): IFeatureChangeLogConfig

    fun saveGroupTimeStamps(groupId: String)

    fun getUserInfo(): Observable<ImmutableUser>

    fun getActiveUserInfo(): Observable<ImmutableUser>

    /**
     * The String return is non-null, so an implementation must produce some value, or throw, even
     * when no user is stored.
     */
    fun getEmailId(): String

    fun getNotificationById(id: Int): Observable<NotificationModel>

    /**
     * Each map can be the output of SysOTANodeParser.makeFieldMap. Because the values are typed
     * Any, the keys and value types are checked only at run time.
     */
    fun saveAllSysOTANodeUpdatesBlocking(listSysOTANodeUpdates: List<Map<String, Any>>)

    fun getAllStaticPresets(): Observable<List<ImmutablePreset>>

    /**
     * Both the list and its elements are nullable, so callers must handle a null list and null
     * entries. getAllStaticPresets instead emits a non-null list of non-null presets.
     */
    fun getAllStaticPresetsBlocking(): List<ImmutablePreset?>?

    fun removeScenesBlocking(dataToDelete: List<String>)

    fun saveGroupListWidget(request: SetWidgetDetailsRequest): Observable<Boolean>

    fun getGroupListWidget(): Observable<WidgetDetailsResponse>

    fun getDeviceById(id: Int): Observable<ImmutableDevice>

    /**
     * The nullable result lets callers see a missing device directly. The Observable form cannot
     * emit null, because RxJava 2 rejects null items and its element type is non-null.
     */
    fun getDeviceByIdBlocking(id: Int): ImmutableDevice?

    fun getDeviceBySerialNumber(serialNumber: String): Observable<ImmutableDevice>

    fun setAttributesBlocking(attributes: List<ImmutableAppAttribute>)

    fun getAttributeListBlocking(): List<ImmutableAppAttribute>

    fun markNotificationRead(notificationId: Int): Observable<Boolean>

    fun getAppNotifications(): Observable<List<NotificationModel>>

    /**
     * type is an Int, the same form as the ControllableItemTypeMapper codes. removeShortcut and
     * deleteShortcutById take only the id.
     */
    fun saveShortcut(id: String, type: Int): Observable<Boolean>

    fun getShortcuts(): Observable<List<IControllableItem>>

    fun removeShortcut(id: String): Observable<Boolean>

    fun getFrequentlyUsedItems(): Observable<List<IControllableItem>>

    fun deleteShortcutById(id: String): Observable<Boolean>

    fun setShortcutInOrder(controllableItemDataList: List<IControllableItem>): Observable<Boolean>

    fun saveUniqueShortcut(id: String, controllableItemTypeId: Int): Observable<Boolean>

    fun deleteNodeFromLocal(id: String): Observable<Boolean>

    fun deleteShortcut(): Observable<Boolean>

    /**
     * Gives a synchronous Boolean, while incrementRatingCount reports through an Observable. They
     * are separate members, and each is implemented on its own.
     */
    fun incrementAppRatingCount(): Boolean

    fun getPhoneId(): Int

    fun incrementRatingCount(): Observable<Boolean>

    fun getCurrentTimeZoneId(): Observable<Int>

    fun isUserConfigUpdated(oldUserConfig: String, newUserConfig: String): Boolean

    fun getModuleCategoryList(): Observable<List<ReorderCategoryModel>>

    fun setModuleReorderList(saveReorderRequest: SaveReorderRequest): Observable<Boolean>

    fun saveExpandCollapseState(saveOpenCloseModuleRequest: SaveOpenCloseModuleStateRequest): Observable<Boolean>

    fun getExpandCollapseState(): Observable<List<OpenCloseModuleStatusModel>>

    fun getActiveUser(): Observable<ImmutableUser>

    /**
     * isFetchFirstRequired defaults to false. A Kotlin override inherits this default and cannot
     * declare another, so any caller that omits the argument passes false.
     */
    fun addAttributeToPushOnLocalBlocking(attributeKey: String, attributeValue: String, isFetchFirstRequired: Boolean = false)

    fun popLocalAttribute(): Observable<ImmutableAppAttribute>

    fun getActiveDeviceBlocking(): ImmutableDevice?

    fun addAttributeToPushOnCloudBlocking(attributeKey: String, attributeValue: String)

    fun deleteAttribute(attributeKey: String): Observable<Boolean>

    fun getUserByGatewaySerialNumber(serialNumber: String): Observable<ImmutableUser>

    fun getUserByEmail(emailId: String): Observable<ImmutableUser>

    fun getAllNodeOTAStatusList(): Observable<List<ImmutableNodeSysOTA>>

    /**
     * Requires both associatedDeviceId and nodeId, the same pair doesNodeExist takes, so a node id
     * is never given alone here.
     */
    fun getModelName(associatedDeviceId: Int, nodeId: String): String

    fun getnextUserId(): Observable<Int>

    /**
     * Returns Unit with no Observable, so a caller learns of a failure only through an exception,
     * if at all.
     */
    fun updateActiveDeviceId(devId: Int)

    fun setAttributes(attributes: List<ImmutableAppAttribute>): Observable<Boolean>

    fun updateEpochTime(epochTime: Long): Observable<Boolean>

    fun getEmptyScheduleCurveIndexBlocking(): Int

    fun getNodesList(): Observable<List<ImmutableNode>>

    /**
     * The map values may be null (Any?), unlike the node and group save methods, whose maps take
     * non-null Any.
     */
    fun saveSessionBlocking(sessionMap: Map<String, Any?>)

    fun getPresetBySettingBlocking(request: CreateStaticPresetRequest): PresetInfo

    fun getDynamicPresetByName(presetName: String): ImmutableDynamicPreset?

    fun getCustomDynamicCurveList(): Observable<List<CustomDynamicCurveModel>>

    fun addDynamicPreset(setDynamicPresetCustomCurve: SetDynamicPresetCustomCurveRequest)

    /**
     * Takes the same request type as addDynamicPreset but returns a nullable preset, which callers
     * must check.
     */
    fun updateDynamicPresetConfiguration(saveDynamicPresetCustomCurve: SetDynamicPresetCustomCurveRequest): ImmutableDynamicPreset?

    fun getMoodsInfo(group: ImmutableGroup): Observable<MoodInfo>

    fun getCustomDynamicCurveByIndexBlocking(index: Int): CustomDynamicCurveModel?

    fun incrementUsageCount(itemId: String)

    fun removeInvalidDevices(validDeviceList: List<Device>): Observable<Boolean>

    fun removeMood(moodId: String): Observable<Boolean>

    fun getCustomDynamicCurveListBlocking(): List<CustomDynamicCurveModel>

    fun saveAllCustomDynamicCurvesIfupdatedBlocking(customDynamicCurvesToUpdate: List<Map<String, Any>>)

    fun updateBroadcastStateForLocalBlocking(updateBroadcastStateRequest: UpdateNodeStatusRequest)

    fun getGroupsList(): Observable<List<ImmutableGroup>>

    fun saveSession(sessionMap: Map<String, Any?>): Observable<Boolean>

    fun getActiveSessionBlocking(): ImmutableSession?

    fun getNewlyPairedNodes(): Observable<List<ImmutableNode>>

    fun clearSession(): Observable<Boolean>

    fun isUserSessionValid(): Observable<Boolean>

    fun getNestStructureList(): Observable<List<StructureInfoModel>>

    fun saveNodeBlocking(nodeMap: Map<String, Any>)

    fun saveNotifications(response: String): Observable<Boolean>

    fun getNodeById(id: String): Observable<ImmutableNode>

    fun saveAllGroupsIfUpdatedBlocking(groupListMapsToSave: List<Map<String, Any>>)

    fun getConfigurableNodesBlocking(): List<ImmutableNode>

    fun removeNode(id: String): Observable<Boolean>

    fun doesNodeExist(associatedDeviceId: Int, nodeId: String): Boolean

    fun deletePresetFromDatabase(preset: ImmutableDynamicPreset?)

    fun getNodeNameListBlocking(): Map<String, String>

    fun getNestStructureListBlocking(): List<StructureInfoModel>?

    fun getNestDevicesBlocking(): ImmutableDevice?

    fun getNodeByIdBlocking(id: String): ImmutableNode?

    fun saveMoodBlocking(moodMap: Map<String, Any>)

    /**
     * As in saveAllMoodsIfUpdatedBlocking and saveAllNodesIfUpdatedBlocking, isFirstPoll defaults
     * to false. The Observable form saveDevice has no such flag.
     */
    fun saveDeviceBlocking(nestDeviceMap: Map<String, Any?>, isFirstPoll: Boolean = false)

    fun getScheduleCount(): Observable<Int>

    fun getNodes(): Observable<List<ImmutableNode>>

    fun getGroups(): Observable<List<ImmutableGroup>>

    fun saveNode(associatedMapNode: Map<String, Any>): Observable<Boolean>

    fun getNodesForGroup(groupId: String): Observable<List<ImmutableNode>>

    fun getShortcutsCount(): Observable<Int>

    /**
     * Returns a nullable group synchronously. createImmutableGroup gives the same type through an
     * Observable, which cannot carry null.
     */
    fun createGroup(): ImmutableGroup?

    fun createImmutableGroup(): Observable<ImmutableGroup>

    fun applyMoodOnGroupCache(mood: ImmutableMood)

    /**
     * The plain Int return has no null case, so an unknown node must still map to some Int or
     * cause an exception.
     */
    fun getNodeTypeByIdBlocking(nodeId: String): Int

    fun saveNotificationToken(token: String): Observable<Boolean>

    /**
     * Takes a list of Strings and returns Unit, the same form as removeScenesBlocking,
     * removeSchedulesBlocking and removeGroupsBlocking.
     */
    fun removeNodesBlocking(dataToDelete: List<String>)

    fun getActiveSession(): Observable<ImmutableSession>

    fun saveAllCurvesIfUpdatedBlocking(curveMapsToSave: List<Map<String, Any>>)

    fun updateNodeForLocal(node: ImmutableNode, cachedStatus: CacheStateStatusModel): Observable<Boolean>

    fun doesGroupExist(associatedDeviceId: Int, groupIndex: Int): Boolean

    fun updateGroupDimForLocalBlocking(group: ImmutableGroup, dimLevel: Int)

    fun getDevices(): Observable<List<ImmutableDevice>>

    fun doesMoodExist(associatedDeviceId: Int, moodId: String): Boolean

    fun saveNodes(nodeList: List<ImmutableNode>): Observable<Boolean>

    fun saveRemoteUpdateStatus(remoteUpdateRequest: SetRemoteUpdateRequest): Observable<Boolean>

    fun saveSystemUpdateConfig(systemUpdateConfig: String): Observable<Boolean>

    fun saveFeatureChangeLogJSON(json: String): Observable<Boolean>

    fun getAllSchedules(): Observable<List<ScheduleModel>>

    fun saveAllSchedulesIfUpdatedBlocking(scheduleListMapsToSave: List<Map<String, Any>>)

    fun getNodesNamesList(): Observable<List<String>>

    fun getMoodsForGroup(groupId: String): Observable<List<ImmutableMood>>

    fun saveUserInfo(mapUserValue: Map<String, Any?>): Observable<Boolean>

    fun getAppState(): Observable<ImmutableAppState>

    /**
     * Uses Node from the separate domain.model package rather than ImmutableNode, and takes the
     * updated and cached lists separately.
     */
    fun updateNodesForLocalBlocking(updatedNodes: List<Node>, cachedNodes: List<Node>)

    fun getMoodsIndexBlocking(): List<Int>

    fun removeGroup(groupId: String): Observable<Boolean>

    fun getMoods(): Observable<List<ImmutableMood>>

    fun getMoodsBlocking(): List<ImmutableMood>

    fun cancelAppRating(): Observable<Boolean>

    fun saveAllMoodsIfUpdatedBlocking(moodListMapsToSave: List<Map<String, Any?>>, isFirstPoll: Boolean = false)

    fun saveAllNestStructureBlocking(structureToUpdate: List<Map<String, Any>>)

    fun saveAllNodesIfUpdatedBlocking(nodeListMapsToSave: List<Map<String, Any>>, isFirstPoll: Boolean = false)

    fun saveNotificationUpdateNotifyTimeStamp(timestamp: Long): Observable<Boolean>

    fun getScheduleById(id: String): Observable<ScheduleModel>

    /**
     * Accepts Realm objects directly, so callers of this method depend on Realm model classes
     * instead of the field maps the other save methods take.
     */
    fun saveRealmObjects(objects: List<RealmObject>): Observable<Boolean>

    fun getPresetByNameBlocking(presetName: String): ImmutablePreset?

    fun updateGroupColorForLocalBlocking(group: ImmutableGroup, colorValue: Int)

    fun saveMood(moodMapToSave: Map<String, Any?>): Observable<Boolean>

    fun saveGroupIcon(groupId: String, resourcesName: String)

    fun getNodeByMacBlocking(nodeMac: String): ImmutableNode?

    fun saveGroup(groupMapToSave: Map<String, Any>): Observable<Boolean>

    fun getGroupByNumberBlocking(groupNumber: Int): ImmutableGroup?

    fun savePresetConfigIntoDatabase(json: String): Observable<Boolean>

    fun updateScheduleStateForLocalBlocking(id: String, organiserStateStatus: OrganiserStateStatus, cacheStatus: Boolean)

    fun getGroupById(groupId: String): Observable<ImmutableGroup>

    fun getAllScheduleListBlocking(): List<ScheduleModel>

    fun updateGroupCCTForLocalBlocking(group: ImmutableGroup, cctLevel: Int)

    /**
     * lastOperationValue is typed Any, so its expected runtime type is left to the implementation,
     * and isLastOperationCCT is passed alongside it. The result is nullable.
     */
    fun getPresetBySameConfigBlocking(lastOperationValue: Any, isLastOperationCCT: Boolean, dimValue: Int): ImmutablePreset?

    fun getScheduleNameList(): Observable<List<String>>

    /**
     * Keyed by an Int, not by the String ids that getNodeById and getGroupById take.
     */
    fun getGroupsForNode(deviceGroupMemberOfNode: Int): Observable<List<ImmutableGroup>>

    fun getMoodById(moodId: String): Observable<ImmutableMood>

    fun saveScheduleBlocking(scheduleMapToSave: MutableMap<String, Any>)

    fun addAttributeToPushOnCloud(attributeKey: String, attributeValue: String): Observable<Boolean>

    fun updateGroupOnOffForLocalBlocking(group: ImmutableGroup, onOffState: Boolean)

    fun saveDeviceUpdateNotifyTimeStamp(request: SetDeviceUpdateNotifiedTimeStampRequest): Observable<Boolean>

    fun getActiveDevice(): Observable<ImmutableDevice>

    fun updateNodeForLocalBlocking(node: ImmutableNode, cachedStatus: CacheStateStatusModel)

    fun getMoodsList(): Observable<List<ImmutableMood>>

    fun submitRatingForUser(): Observable<Boolean>

    fun getNodeByMac(nodeMac: String): Observable<ImmutableNode>

    fun getMoodByIdBlocking(moodId: String): ImmutableMood?

    fun getNodeListByModel(modelName: String): Observable<List<ImmutableNode>>

    fun getGroupByNumber(groupNumber: Int): Observable<ImmutableGroup>

    /**
     * Like getAllStaticPresetsBlocking, both the list and its entries may be null.
     */
    fun getGroupsBlocking(): List<ImmutableGroup?>?

    fun getGroupBlocking(groupId: String): ImmutableGroup?

    fun updatePhoneIdForCurrentUser(phoneId: Int): Observable<Boolean>

    fun updateGroupPresetStateForLocalBlocking(group: ImmutableGroup, cachedStatus: CacheStateStatusModel)

    /**
     * Returns a Long, the type updateEpochTime accepts and SwitchHelper.getJSONConfig takes as
     * epochTime. getGatewayEpochTime gives the same value type through an Observable.
     */
    fun getGatewayEpochTimeBlocking(): Long

    fun getGatewayEpochTime(): Observable<Long>

    fun getEmptyScheduleIndexBlocking(): Int

    fun saveAppState(map: Map<String, Any?>): Observable<Boolean>

    fun getActiveUserBlocking(): ImmutableUser?

    fun removeAllRecords(deviceId: Int): Observable<Boolean>

    fun removeSchedulesBlocking(dataToDelete: List<String>)

    fun resetOperationSuccessCount(): Boolean

    fun saveDevice(nestDeviceMap: Map<String, Any?>): Observable<Boolean>

    fun removeDevice(id: Int): Observable<Boolean>

    fun getAppStateBlocking(): ImmutableAppState?

    fun removeGroupsBlocking(dataToDelete: List<String>)

    /**
     * Finds a schedule by an Int slot number, a key other than the String id that getScheduleById
     * uses.
     */
    fun getScheduleByStartSlot(slotNumber: Int): Observable<ScheduleModel>

    /**
     * Takes no argument, unlike removeAllRecords and removeDevice, which each need an Int device
     * id.
     */
    fun removeAllUserDevices(): Observable<Boolean>
}
