package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmDeviceObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.device.preferences.WidgetPreference
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.request.SaveOpenCloseModuleStateRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetWidgetDetailsRequest
import com.lanvitix.lightify.r2.domain.interactor.response.WidgetDetailsResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ModuleCategoryListType
import com.lanvitix.lightify.r2.domain.uimodel.OpenCloseModuleStatusModel
import com.lanvitix.lightify.r2.domain.updates.currentsystemconfig.CurrentSystemConfigFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import javax.inject.Inject

class DBServiceRealmImpl : IDBService {
    @Inject
    lateinit var dbProvider: IDBProviderFactory
    @Inject
    lateinit var logger: ILogger
    @Inject
    lateinit var userPreference: UserPreference
    @Inject
    lateinit var widgetProvider: WidgetPreference

    override fun getCurrentTimeZoneId(): Observable<Int> {
        // The Realm instance and the change listener are bound to the thread that opens them, so
        // this method creates its own looper thread and runs the whole subscription on it.
        val thread = HandlerThread("data-store")
        if (!thread.isAlive) {
            thread.start()
        }
        return Observable
                .create { em: ObservableEmitter<Int> ->
                    val appState = getAppStateBlocking()
                    // Holds the last emitted id; a missing device or an unparsable config counts
                    // as 0.
                    var field = 0

                    val realm = dbProvider.userDatabase
                    realm.refresh()

                    val rmDevice = realm.where(RMDevice::class.java)
                            .equalTo("id", appState.currentDeviceId)
                            .findFirst()
                    // Nothing is emitted up front when the current device row is absent or
                    // invalid; the listener is still registered.
                    if (!em.isDisposed && rmDevice != null && rmDevice.isValid) {
                        val currentSystemConfig = CurrentSystemConfigFactory
                                .fromCloudJson(rmDevice.currentSystemConfig ?: "")
                        field = currentSystemConfig?.timeZoneId ?: 0
                        em.onNext(field)
                    }

                    // Emits the time zone id again whenever the stored device changes it
                    RealmDeviceObjectChangeListenerRegistry.add(
                            thread.threadId,
                            realm,
                            rmDevice,
                            { changedDevice ->
                                val changedConfig = CurrentSystemConfigFactory
                                        .fromCloudJson((changedDevice as RMDevice).currentSystemConfig ?: "")
                                val changedZoneId = changedConfig?.timeZoneId ?: 0
                                // Only a real change of the id is emitted, so device updates that
                                // leave the time zone untouched are silent.
                                if (!em.isDisposed && changedZoneId != field) {
                                    field = changedZoneId
                                    em.onNext(field)
                                }
                            })
                }
                .subscribeOn(AndroidSchedulers.from(thread.looper))
                .doOnDispose { thread.quitSafely() }
    }

    override fun doesNodeExist(associatedDeviceId: Int,
                               nodeId: String): Boolean {

        val realm = dbProvider.userDatabase
        realm.refresh()

        val rmNode = realm.where(RMNode::class.java)
                .equalTo("associatedDeviceId", associatedDeviceId)
                .equalTo("id", nodeId)
                .findFirst()


        // A node counts as existing only when both its MAC and Zigbee id are filled in; a bare row
        // is not enough.
        val isSuccess = rmNode != null &&
                !rmNode.nodeMAC.isBlank() &&
                !rmNode.zigbeeId.isBlank()
        // The result is computed before closing, because the managed node cannot be read after the
        // Realm is closed.
        realm.close()
        return isSuccess
    }

    override fun getModelName(associatedDeviceId: Int, nodeId: String): String {

        val realm = dbProvider.userDatabase
        realm.refresh()

        val rmNode = realm.where(RMNode::class.java)
            .equalTo("associatedDeviceId", associatedDeviceId)
            .equalTo("id", nodeId)
            .findFirst()


        // Same existence rule as doesNodeExist; an empty string is returned when the node is
        // missing or incomplete.
        val modelName = if (rmNode != null &&
            !rmNode.nodeMAC.isBlank() &&
            !rmNode.zigbeeId.isBlank()) rmNode.modelName else ""
        realm.close()
        return modelName
    }

    override fun doesGroupExist(associatedDeviceId: Int,
                                groupIndex: Int): Boolean {

        val realm = dbProvider.userDatabase
        realm.refresh()

        var isSuccess = false
        val group = realm.where(RMGroup::class.java)
                .equalTo("associatedDeviceId", associatedDeviceId)
                .equalTo("groupIndex", groupIndex)
                .findFirst()

        // A group row alone is not enough: at least one node of the same device must have this
        // group index set in its member field.
        if (group != null) {
            val rmNodes = realm.where(RMNode::class.java)
                    .equalTo("associatedDeviceId", associatedDeviceId)
                    .findAll()

            if (rmNodes != null) {
                var noOfNode = 0
                while (noOfNode < rmNodes.count()) {
                    val node = rmNodes[noOfNode]
                    // A null member field is treated as 0, meaning no group membership.
                    isSuccess = CloudGroupDeviceMemberParser.isGroupMemberSet(groupIndex, node?.deviceGroupMember ?: 0)
                    if (isSuccess) {
                        break
                    }
                    noOfNode++
                }
            }
        }
        realm.close()
        return isSuccess
    }

    override fun doesMoodExist(associatedDeviceId: Int,
                               moodId: String): Boolean {

        val realm = dbProvider.userDatabase
        realm.refresh()

        val mood = realm.where(RMMood::class.java)
                .equalTo("associatedDeviceId", associatedDeviceId)
                .equalTo("id", moodId)
                .findFirst()

        // Note: RMMood must have a specific structure. Check that
        // must-have params like configString and groupId are
        // not empty.
        val isSuccess = (mood != null
                && !mood.configString.isNullOrBlank()
                && !mood.groupId.isNullOrBlank())
        realm.close()
        return isSuccess
    }

    override fun saveExpandCollapseState(request: SaveOpenCloseModuleStateRequest): Observable<Boolean> {
        val expandCollapseResponse = request.jsonString
        // The key is per user; with no active user, Kotlin string concatenation turns the missing
        // id into "null", so that key is shared.
        userPreference.put("EXPAND_COLLAPSE_STATE" + this.getActiveUserBlocking()?.userId, expandCollapseResponse);

        return Observable.just(true)
    }

    override fun getExpandCollapseState(): Observable<List<OpenCloseModuleStatusModel>> {
        return Observable.create{
            emitter: ObservableEmitter<List<OpenCloseModuleStatusModel>> -> val response = ArrayList<OpenCloseModuleStatusModel>()
            // Fixed section order for the screen; every section starts with its default open
            // state.
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.LIGHTS.id, ModuleCategoryListType.LIGHTS.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.PLUGS.id, ModuleCategoryListType.PLUGS.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.SWITCH.id, ModuleCategoryListType.SWITCH.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.SENSOR.id, ModuleCategoryListType.SENSOR.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.UNKNOWN_DEVICES.id, ModuleCategoryListType.UNKNOWN_DEVICES.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.GROUP.id, ModuleCategoryListType.GROUP.name))
            response.add(OpenCloseModuleStatusModel(ModuleCategoryListType.MOODS.id, ModuleCategoryListType.MOODS.name))
            emitter.onNext(getExpandCollapseStateList(response))


        }
    }

    private fun getExpandCollapseStateList(allSectionList: List<OpenCloseModuleStatusModel>): List<OpenCloseModuleStatusModel> {
        var stateString = userPreference.getString("EXPAND_COLLAPSE_STATE" + this.getActiveUserBlocking()?.userId)
        if (stateString != null) {
            // Saved entries are matched by id; ids no longer in the list are ignored, and sections
            // without a saved entry keep their defaults.
            val openCloseSectionList = Gson().fromJson(stateString, Array<OpenCloseModuleStatusModel>::class.java)
            if (openCloseSectionList != null && openCloseSectionList.isNotEmpty()) {
                for (sectionModel in allSectionList) {
                    openCloseSectionList.firstOrNull { it.id == sectionModel.id }?.also {
                        sectionModel.isOpen = it.isOpen
                    }
                }
            }
        }
        return allSectionList
    }

    override fun saveGroupListWidget(request: SetWidgetDetailsRequest): 
    Observable<Boolean> {
        return Observable.create { emitter ->
            var gson: Gson = GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
            var groupList = gson.toJson(request.immutableGroupList)
            var appState = gson.toJson(request.immutableAppState)
            var moodsList = gson.toJson(request.immutableMoodsList)


            // Each part is stored only when present, so a request that lacks a part leaves its
            // previously stored value in place.
            if (request.immutableGroupList != null) {
                widgetProvider.putWidgetTempInfo("group_info", groupList)
            }
            if (request.immutableAppState != null) {
                widgetProvider.putWidgetTempInfo("app_state", appState)
            }
            if (request.immutableMoodsList != null) {
                widgetProvider.putWidgetTempInfo("mood_info", moodsList)
            }

            if(!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    override fun getGroupListWidget(): Observable<WidgetDetailsResponse> {

        return Observable.create { em ->

            var gson: Gson = GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()

            // TypeTokens keep the generic list element types, which a plain class literal would
            // lose.
            val type: Type = object : TypeToken<List<ImmutableGroup>>() {}.type
            val appStateType: Type = object : TypeToken<ImmutableAppState>() {}.type
            val moodStateType: Type = object : TypeToken<List<ImmutableMood>>() {}.type


            val groupStatesJson = widgetProvider.getWidgetTempInfo("group_info")
            val appStatesJson = widgetProvider.getWidgetTempInfo("app_state")
            val moodStatesJson = widgetProvider.getWidgetTempInfo("mood_info")


            // Gson returns null for a null input string, so any part that was never stored stays
            // at the response default.
            val groupListObj: List<ImmutableGroup>? = gson.fromJson(groupStatesJson, type)
            val appStateObj : ImmutableAppState? = gson.fromJson(appStatesJson, appStateType)
            val moodsListObj: List<ImmutableMood>? = gson.fromJson(moodStatesJson, moodStateType)

            val widgetDetails = WidgetDetailsResponse()

            if (groupListObj != null) {
                widgetDetails.groupsList = groupListObj
            }
            if (moodsListObj != null) {
                widgetDetails.moodsList = moodsListObj
            }
            if (appStateObj != null) {
                widgetDetails.immutableAppState = appStateObj
            }

            if(!em.isDisposed) {
                em.onNext(widgetDetails)
                em.onComplete()
            }
        }
    }

    /**
     * Serializes calls on this instance so two updates cannot insert the same curve index twice.
     */
    @Synchronized
    override fun saveAllCustomDynamicCurvesIfupdatedBlocking(customDynamicCurvesToUpdate: List<Map<String, Any>>) {
        // An empty input returns without opening the database.
        if (customDynamicCurvesToUpdate.isEmpty()) {
            return
        }

        val deviceId = this.getActiveSessionBlocking().deviceId

        val realm = dbProvider.userDatabase
        realm.refresh()

        for (curveFieldsToUpdate in customDynamicCurvesToUpdate) {
            val query = realm.where(RMCustomCurve::class.java)
                    .equalTo("associatedDeviceId", deviceId)
            val rmCustomDynamicCurve = query
                    .equalTo("curveIndex", curveFieldsToUpdate["curveIndex"] as Int)
                    .findFirst()

            // To insert each new curve
            if (rmCustomDynamicCurve == null) {
                val rmCustomDynamicCurve = RMCustomCurve()
                rmCustomDynamicCurve.associatedDeviceId = deviceId
                val curve = fieldsMapToCustomDynamicCurve(rmCustomDynamicCurve, curveFieldsToUpdate)
                realm.executeTransaction { realm.copyToRealmOrUpdate(curve) }
                continue
            }

            /* There is no change in the current copy: the incoming
               information either has no curve data or is the same as the current one.
             */
            if (!curveFieldsToUpdate.containsKey("curveData") ||
                    (!(curveFieldsToUpdate["curveData"] as String).isBlank()
                    && curveFieldsToUpdate["curveData"] as String
                            == rmCustomDynamicCurve.curveData)) {
                continue
            }

            // An unmanaged copy lets the new fields be written outside a transaction without
            // touching the stored row.
            val oldRmCustomDynamicCurve = realm.copyFromRealm(rmCustomDynamicCurve)
            val newRmCustomDynamicCurve = fieldsMapToCustomDynamicCurve(
                    oldRmCustomDynamicCurve,
                    curveFieldsToUpdate)

            // A blank curve data means the curve was deleted, so remove it
            if (newRmCustomDynamicCurve.isValid &&
                    newRmCustomDynamicCurve.curveData.isNullOrBlank()) {
                logger.verbose("Curve at index"
                        + newRmCustomDynamicCurve.curveIndex
                        + " deleted: "
                        + newRmCustomDynamicCurve.curveData)
                // The managed row is deleted, not the detached copy.
                realm.executeTransaction { rmCustomDynamicCurve.deleteFromRealm() }
            } else {
                // copyToRealmOrUpdate replaces the existing row that shares the same primary key.
                realm.executeTransaction { realm.copyToRealmOrUpdate(newRmCustomDynamicCurve) }
                logger.verbose("New curve data inserted: "
                        + newRmCustomDynamicCurve.curveData)
            }
        }
        realm.close()
    }

    private fun fieldsMapToCustomDynamicCurve(rmRecord: RMCustomCurve, map: Map<String, Any>): RMCustomCurve {
        if (map.containsKey("curveIndex")) {
            rmRecord.curveIndex = map["curveIndex"] as Int
        }
        if (map.containsKey("curveData")) {
            rmRecord.curveData = map["curveData"] as String
        }
        // The unique key is set only after both fields are copied in, so it reflects the final
        // index and data.
        rmRecord.setUniqueKey()
        return rmRecord
    }
}
