package com.lanvitix.lightify.r2.data.db.realm

import android.graphics.Color
import android.os.HandlerThread
import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmShortcutsChangeListenerRegistry
import com.lanvitix.lightify.r2.data.model.scheduleconfig.IScheduleConfigModel
import com.lanvitix.lightify.r2.data.model.scheduleconfig.ScheduleConfigModel
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.NodeListObservable
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.interactor.PresetInfo
import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SaveReorderRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetRemoteUpdateRequest
import com.lanvitix.lightify.r2.domain.interactor.response.MoodInfo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ModuleCategoryListType
import com.lanvitix.lightify.r2.domain.uimodel.ReorderCategoryModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class DBServiceRealmImpl : IDBService {
    @Inject
    lateinit var dbProvider: IDBProviderFactory

    @Inject
    lateinit var userPreference: UserPreference

    override fun getShortcutsCount(): Observable<Int> {
        // Each call gets its own thread. Realm instances are bound to the thread that opened them,
        // so the query, the change listener and the dispose action all use this thread's looper.
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        return Observable.create(ObservableOnSubscribe<Int> { em ->
            val deviceId = this.getActiveSessionBlocking().deviceId
            val realm = dbProvider.userDatabase
            // Refresh so the query sees writes made on other threads.
            realm.refresh()
            val results = realm.where(RMShortcut::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .findAll()
            if (!em.isDisposed && results?.isValid == true)
                em.onNext(results.size)
            // Keyed by this thread's id, the listener pushes a new count on each change, so the
            // stream never completes by itself.
            RealmShortcutsChangeListenerRegistry.add(dataThread.threadId, realm, results,
                    ShortcutsCountListener(realm, deviceId, em))
        }).subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(ShortcutsCountDisposeAction(dataThread))
    }

    override fun getNodesList(): Observable<List<ImmutableNode>> {
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        // Shared between the subscriber and the skip predicate
        val isBlinking = Ref.BooleanRef()
        val nodesList = mutableListOf<ImmutableNode>()
        return Observable.create(NodesListSubscribe(this, nodesList, isBlinking, dataThread))
                .startWith(NodeListObservable.nodeListInfo.getValue())
                .skipWhile(NodesListSkipPredicate(isBlinking))
                .subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(NodesListDisposeAction(dataThread))
    }

    override fun getGroupsList(): Observable<List<ImmutableGroup>> {
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        return Observable.create(GroupsListSubscribe(this, dataThread))
                .subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(GroupsListDisposeAction(dataThread))
    }

    override fun getMoodsList(): Observable<List<ImmutableMood>> {
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        // Shared between the subscriber and the skip predicate
        val isMoodEditing = Ref.BooleanRef()
        return Observable.create(MoodsListSubscribe(this, isMoodEditing, dataThread))
                .startWith(MoodListObservable.moodListInfo.getValue())
                .skipWhile(MoodsListSkipPredicate(isMoodEditing))
                .subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(MoodsListDisposeAction(dataThread))
    }

    /**
     * Fetch the mood info of the given group from db
     * @param group Group whose moods are read
     * @return Observable<MoodInfo>
     */
    override fun getMoodsInfo(group: ImmutableGroup): Observable<MoodInfo> {
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        return Observable.create(MoodsInfoSubscribe(this, group, dataThread))
                .subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(MoodsInfoDisposeAction(dataThread))
    }

    override fun getNodeNameListBlocking(): Map<String, String> {
        val deviceId = this.getActiveSessionBlocking().deviceId
        val realm = dbProvider.userDatabase
        realm.refresh()
        // Rows must have a non-blank id, belong to the active device and have a non-blank MAC.
        val nonNulls = realm.where(RMNode::class.java)
                .isNotEmpty("id")
                .findAll()
                .filter { it.id?.isNotBlank() == true && it.associatedDeviceId == deviceId && it.nodeMAC.isNotBlank() }
        // Copy out of Realm before closing it, because managed objects cannot be read after close.
        // If two rows share an id, toMap keeps the last one.
        return realm.copyFromRealm(nonNulls)
                .map { it.id.orEmpty() to it.name.orEmpty() }
                .filter { (id, _) -> id.isNotBlank() }
                .toMap()
                .also { realm.close() }
    }

    override fun getScheduleCount(): Observable<Int> {
        return Observable.create(ObservableOnSubscribe<Int> { em ->
            val deviceId = this.getActiveSessionBlocking().deviceId
            val realm = dbProvider.userDatabase
            realm.refresh()
            // Only schedules with both start and stop set and a slot number other than 0 are
            // counted.
            val results = realm.where(RMSchedule::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .notEqualTo("startSchedule", "")
                    .notEqualTo("stopSchedule", "")
                    .notEqualTo("startScheduleSlotNumber", 0)
                    .findAll()
            //Exclude deleted schedules
            val rmSchedule: List<RMSchedule?> = results.filter { it?.isValid == true }.filterNotNull()
            // Emits one count and completes. With no subscribeOn, this runs on the subscribing
            // thread.
            if (!em.isDisposed) {
                em.onNext(rmSchedule.size)
                em.onComplete()
            }
            realm.close()
        })
    }

    override fun getScheduleNameList(): Observable<List<String>> {
        return Observable.create(ObservableOnSubscribe<List<String>> { em ->
            val deviceId = this.getActiveSessionBlocking().deviceId
            val realm = dbProvider.userDatabase
            realm.refresh()
            val results = realm.where(RMSchedule::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .notEqualTo("startScheduleSlotNumber", 0)
                    .findAll()
            val scheduleNamesList = mutableListOf<String>()
            results.filter { it?.isValid == true }
                    .filterNotNull()
                    .forEach { scheduleModel ->
                        if (null != scheduleModel.startSchedule && !scheduleModel?.startSchedule.isNullOrBlank()
                                && null != scheduleModel.stopSchedule && !scheduleModel?.stopSchedule.isNullOrBlank()) {
                            val iScheduleConfigModel: IScheduleConfigModel =
                                    try {
                                        // An empty config, or one that fails to parse, falls back
                                        // to the default config instead of dropping the schedule.
                                        if (scheduleModel.scheduleConfig.length > 0)
                                            Gson().fromJson(scheduleModel.scheduleConfig,
                                                    ScheduleConfigModel::class.java).getParseData()
                                        else
                                            ScheduleConfigModel().getScheduleConfigModel()
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        ScheduleConfigModel().getScheduleConfigModel()
                                    }

                            if (!iScheduleConfigModel.getScheduleName().isNullOrBlank())
                                scheduleNamesList.add(iScheduleConfigModel.getScheduleName())
                        }
                    }
            // The names are plain strings, so the realm can be closed before emitting.
            realm.close()
            if (!em.isDisposed) {
                em.onNext(scheduleNamesList)
                em.onComplete()
            }
        })
    }

    override fun getNodesNamesList(): Observable<List<String>> {
        val dataThread = HandlerThread("data-store")
        if (!dataThread.isAlive)
            dataThread.start()
        return Observable.create(NodesNamesListSubscribe(this, dataThread))
                .subscribeOn(AndroidSchedulers.from(dataThread.looper))
                .doOnDispose(NodesNamesListDisposeAction(dataThread))
    }

    override fun getPresetBySettingBlocking(request: CreateStaticPresetRequest): PresetInfo {
        val preset = this.getActiveDeviceBlocking()?.staticPresetsConfig.orEmpty()
        val presetList = getPresetList(preset)
        //Whether a preset with the same brightness and CCT or color exists
        val isExistColors = presetList.any { preset -> (preset.getBrightness() == request.dimLevel
                && ((preset.isCCTSupported && request.isLastOperationCCT && preset.getCct() == request.cctValue)
                || (!preset.isCCTSupported && !request.isLastOperationCCT && Color.parseColor(preset.getColor()) == request.color))) }
        return PresetInfo(presetCount = presetList.size,
                isExistColors = isExistColors,
                isExistName = getPresetList(getActiveDeviceBlocking()?.staticPresetsConfig.orEmpty())
                        //Whether a preset with the same name exists
                        .any { it.getName() == request.name })
    }

    override fun savePresetConfigIntoDatabase(json: String): Observable<Boolean> {
        return Observable.create(SavePresetConfigSubscribe(this, json))
    }

    override fun getModuleCategoryList(): Observable<List<ReorderCategoryModel>> {
        // Emits the list once and never calls onComplete.
        return Observable.create(object : ObservableOnSubscribe<List<ReorderCategoryModel>> {
            override fun subscribe(emitter: ObservableEmitter<List<ReorderCategoryModel>>) {
                val sectionList = mutableListOf<ReorderCategoryModel>()
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.LIGHTS.id, ModuleCategoryListType.LIGHTS.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.PLUGS.id, ModuleCategoryListType.PLUGS.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.SWITCH.id, ModuleCategoryListType.SWITCH.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.SENSOR.id, ModuleCategoryListType.SENSOR.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.UNKNOWN_DEVICES.id, ModuleCategoryListType.UNKNOWN_DEVICES.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.GROUP.id, ModuleCategoryListType.GROUP.name))
                sectionList.add(ReorderCategoryModel(ModuleCategoryListType.MOODS.id, ModuleCategoryListType.MOODS.name))
                emitter.onNext(getUpdateModuleCategoryList(sectionList))
            }
        })
    }

    /**
     * Reorders the default sections by the order saved for the active user. With no saved value,
     * or an empty saved list, the default order is returned unchanged.
     */
    private fun getUpdateModuleCategoryList(sectionList: MutableList<ReorderCategoryModel>): MutableList<ReorderCategoryModel> {
        // The key ends with the user id. With no active user, toString() on null gives the suffix
        // "null", so all such cases share one key.
        val jsonString = userPreference.getString("REORDER_PREF" + getActiveUserBlocking()?.userId.toString())
        jsonString?.let {
            val jsonList = Gson().fromJson(jsonString, Array<ReorderCategoryModel>::class.java)
            if (!jsonList.isNullOrEmpty()) {
                var index: Int
                // The result holds as many slots as the longer of the two lists, so a saved list
                // longer than the defaults still fits.
                var length = sectionList.size
                if (jsonList.size > sectionList.size) length = jsonList.size
                // Each slot starts as a placeholder with id 0 and stays one unless a section is
                // written into it.
                val oldList = Array(length) { ReorderCategoryModel(0, "") }
                sectionList.forEach { section ->
                    index = -1
                    jsonList.forEach {
                        index++
                        if (section.id == it.id) {
                            // A section goes to the position its id has in the saved list. For
                            // example, with saved order [MOODS, LIGHTS], MOODS lands at slot 0 and
                            // LIGHTS at slot 1.
                            oldList[index] = section
                        }
                    }
                    // A section whose id is not in the saved list is written to the last slot.
                    if (!oldList.contains(section)) {
                        oldList[length - 1] = section
                    }
                }
                sectionList.clear()
                sectionList.addAll(oldList.toMutableList())
            }
        }
        return sectionList
    }

    override fun setModuleReorderList(request: SaveReorderRequest): Observable<Boolean> {
        val jsonString = request.jsonString
        // Stored as given, without parsing. It is read back under the same key in
        // getUpdateModuleCategoryList.
        userPreference.put("REORDER_PREF" + getActiveUserBlocking()?.userId.toString(), jsonString)
        return Observable.just(true)
    }

    override fun saveRemoteUpdateStatus(request: SetRemoteUpdateRequest): Observable<Boolean> {
        return Observable.create(SaveRemoteUpdateStatusSubscribe(this, request))
    }

}
