package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DBServiceRealmImpl @Inject constructor() : IDBService{
    @Inject lateinit var appConfig : IAppConfiguration
    @Inject lateinit var dbProvider : IDBProviderFactory
    private class ConfigUpdateModel(val isLocal: Boolean, val config: String)


    /**
     * The mood is flagged as a shortcut when any shortcut carries the same id; shortcuts with a
     * null id are skipped first so a null mood id never matches.
     */
    internal fun toMood(rmMood: RMMood, group: ImmutableGroup,
                        nodes: List<ImmutableNode>,
                        shortcuts: List<RMShortcut>) : ImmutableMood {
        val shortcut = shortcuts
                .filter{ it.id != null }
                .firstOrNull{ it.id == rmMood.id }
        val retVal = ImmutableMood(rmMood.id ?: "",
                rmMood.name ?: "",
                rmMood.moodIndex,
                group,
                rmMood.moodBackgroundResourceImage,
                0L,
                rmMood.createMoodTimeStamp,
                rmMood.updateMoodTimeStamp,
                nodes,
                shortcut != null)

        /**
         * The config string is set after construction and defaults to empty so callers never see
         * null.
         */
        retVal.moodConfigString = rmMood.configString ?: ""
        return retVal
    }

    /**
     * Synchronized so two polls cannot interleave their read, compare and write of the same mood
     * rows.
     */
    @Synchronized
    override fun saveAllMoodsIfUpdatedBlocking(list: List<Map<String, Any?>>, isFirstPoll: Boolean) {
        // An empty batch returns before the user database is opened or refreshed.
        if (list.isEmpty())
            return

        val deviceId = activeSessionBlocking.deviceId
        val dbInstance = dbProvider.getUserDatabase()
        dbInstance.refresh()
        // mood index -> config to push to the attribute store once the transaction is done
        val moodConfigList = LinkedHashMap<Int, ConfigUpdateModel>()

        dbInstance.executeTransaction { realm ->
            val rmMoods = ArrayList<RMMood>()
            list.forEach { mood ->
                var rmMood: RMMood? = null
                // Entries without an "id" are skipped entirely and never written.
                if (mood.containsKey("id")) {
                    val managed = realm.where(RMMood::class.java).equalTo("associatedDeviceId", deviceId)
                            .equalTo("id", mood["id"] as String).findFirst()
                    var isUpdated = false
                    val packedMood: RMMood
                    var oldConfig = ""
                    if (managed == null) {
                        // An unknown id always counts as updated and gets a creation time of now.
                        packedMood = RMMood()
                        packedMood.id = mood["id"] as String
                        packedMood.createMoodTimeStamp = System.currentTimeMillis()
                        isUpdated = true
                    } else {
                        // Work on an unmanaged copy so edits stay off the stored row until
                        // insertOrUpdate at the end of the transaction.
                        packedMood = realm.copyFromRealm(managed)
                        oldConfig = packedMood.configString ?: ""
                        // A timestamp that is present but not a Long counts as a change even if it
                        // compares equal.
                        isUpdated = ((mood.containsKey("moodIndex") && packedMood.moodIndex != mood["moodIndex"] as Int) ||
                                (mood.containsKey("name") && !(mood["name"] as String).equals(packedMood.name ?: "")) ||
                                (mood.containsKey("groupId") && !(mood["groupId"] as String).equals(packedMood.groupId ?: "")) ||
                                (mood.containsKey("moodBackgroudResourceImage") && (mood["moodBackgroudResourceImage"] as String) != packedMood.moodBackgroundResourceImage) ||
                                (mood.containsKey("createMoodTimeStamp") && (packedMood.createMoodTimeStamp != mood["createMoodTimeStamp"] || (mood["createMoodTimeStamp"] !is Long))) ||
                                (mood.containsKey("updateMoodTimeStamp") && (packedMood.updateMoodTimeStamp != mood["updateMoodTimeStamp"] || (mood["updateMoodTimeStamp"] !is Long))) ||
                                (mood.containsKey("isShortcut") && (packedMood.isShortcut != mood["isShortcut"])) ||
                                (mood.containsKey("configString") && (mood["configString"] as String) != oldConfig))
                        if (isUpdated) {
                            // Set before fieldsMapToMood, so an "updateMoodTimeStamp" supplied in
                            // the map takes precedence over this local time.
                            packedMood.updateMoodTimeStamp = System.currentTimeMillis()
                        }
                    }

                    // rmMood stays null for unchanged moods, so they are neither written nor
                    // pushed below.
                    if (isUpdated) {
                        rmMood = fieldsMapToMood(packedMood, mood)
                    }

                    val newConfig = rmMood?.configString ?: ""
                    val index = rmMood?.moodIndex ?: 0
                    // A missing "isLocal" is treated as local.
                    val isLocal = if (mood.containsKey("isLocal")) mood["isLocal"] as Boolean  else true


                    // Push when the config really changed on a nonzero index, or on the first poll
                    // for any changed mood that has a config.
                    if ((oldConfig != newConfig && index != 0 && rmMood?.id != null && isUpdated) ||
                            (isFirstPoll && rmMood?.configString != null)) {
                        moodConfigList.put(index, ConfigUpdateModel(isLocal, newConfig))
                    }
                }
                if (rmMood != null)
                    rmMoods.add(rmMood)
            }
            if (!rmMoods.isEmpty())
                realm.insertOrUpdate(rmMoods)
        }

        // The attribute store updates run only after the transaction has committed and the
        // database is closed.
        dbInstance.close()

        if (!moodConfigList.isEmpty()) {
            moodConfigList.keys.forEach { key ->
                updateAttributeStoreForMoodConfig(moodConfigList[key]!!.isLocal,key, moodConfigList[key]!!.config, isFirstPoll)
            }
        }
    }

    /**
     * Copies only the keys present in the map onto the given record and returns that same record.
     */
    private fun fieldsMapToMood(rmRecord: RMMood, mood: Map<String, Any?>): RMMood {
        if (mood.containsKey("associatedDeviceId"))
            rmRecord.associatedDeviceId = mood["associatedDeviceId"] as Int
        if (mood.containsKey("moodIndex"))
            rmRecord.moodIndex = mood["moodIndex"] as Int
        if (mood.containsKey("name"))
            rmRecord.name = mood["name"] as String
        if (mood.containsKey("groupId"))
            rmRecord.groupId = mood["groupId"] as String
        if (mood.containsKey("moodBackgroudResourceImage"))
            rmRecord.moodBackgroundResourceImage = mood["moodBackgroudResourceImage"] as String
        if (mood.containsKey("updateMoodTimeStamp"))
            rmRecord.updateMoodTimeStamp = mood["updateMoodTimeStamp"] as Long
        if (mood.containsKey("createMoodTimeStamp"))
            rmRecord.createMoodTimeStamp = mood["createMoodTimeStamp"] as Long
        if (mood.containsKey("configString")) {
            val newMoodData = mood["configString"] as String
            val oldMoodData = rmRecord.configString ?: ""
            // The config is replaced only when isNewMoodDataUpdated accepts the new value, so the
            // push check in callers sees the old config otherwise.
            if (isNewMoodDataUpdated(oldMoodData, newMoodData)) {
                rmRecord.configString = newMoodData
            }
        }
        if (mood.containsKey("isShortcut")) {
            rmRecord.isShortcut = mood["isShortcut"] as Boolean
        }

        return rmRecord
    }

    override fun saveMood(map: Map<String, Any?>): Observable<Boolean> {
        return Observable.create<Boolean> { e ->
            val deviceId = activeSessionBlocking.deviceId
            var existingRecord: RMMood? = null
            val dbInstance = dbProvider.getUserDatabase()
            dbInstance.refresh()

            if (map.containsKey("id")) {
                existingRecord = dbInstance.where(RMMood::class.java).equalTo("associatedDeviceId", deviceId).equalTo("id", map["id"] as String).findFirst()
            }else {
                e.onNext(false)
            }

            var unmanagedRecord: RMMood? = null
            var oldConfig = ""
            if (existingRecord == null) {
                unmanagedRecord = RMMood()
                unmanagedRecord.id = map["id"] as String
            } else {
                unmanagedRecord = dbInstance.copyFromRealm(existingRecord)
                oldConfig = unmanagedRecord.configString ?: ""
            }

            unmanagedRecord = fieldsMapToMood(unmanagedRecord, map)

            dbInstance.executeTransaction(SaveMoodTransaction(dbInstance, unmanagedRecord))

            // Read the index and config before closing the database instance.
            val index = unmanagedRecord.moodIndex
            val newConfig = unmanagedRecord.configString ?: ""
            dbInstance.close()
            val isLocal = if (map.containsKey("isLocal")) map["isLocal"] as Boolean  else true

            if (oldConfig != newConfig) {
                updateAttributeStoreForMoodConfig(isLocal, index, newConfig, false)
            }
            if (!e.isDisposed) {
                e.onNext(true)
                e.onComplete()
            }
        }
    }

    override fun removeMood(moodId: String): Observable<Boolean> {
        return Observable.create(RemoveMoodOnSubscribe(this, moodId))
    }

    override fun getShortcuts(): Observable<List<IControllableItem>> {
        // Each call starts its own thread; the dispose action receives it with the subscription.
        val thread = HandlerThread("data-store")
        if (!thread.isAlive)
            thread.start()

        return Observable.create(GetShortcutsOnSubscribe(this, thread))
                .subscribeOn(AndroidSchedulers.from(thread.looper))
                .doOnDispose(GetShortcutsDisposeAction(thread))
    }


    internal fun processShortcutDataChange(
            response: List<RMShortcut>): List<IControllableItem?> {
        val itemList = ArrayList<IControllableItem?>()
        // Rows that are no longer valid or have no id are dropped before sorting.
        response.filter{it.isValid && it.id != null}
                .sortedWith(ShortcutSortComparator())
                .forEach { shortcut ->
                    when(shortcut.type) {
                        0 -> {
                            if (shortcut.id != null) {
                                val node = getNodeByIdBlocking(shortcut.id!!)
                                if (node != null)
                                    itemList.add(node)
                            }
                        }
                        1 -> {
                            if (shortcut.id != null) {
                                val group = getGroupBlocking(shortcut.id!!)
                                if (group != null) {
                                    itemList.add(group)
                                }
                            }
                        }
                        2 -> {
                            if (shortcut.id != null) {
                                val mood = getMoodByIdBlocking(shortcut.id!!)
                                if (mood != null) {
                                    itemList.add(mood)
                                }
                            }
                        }
                        3 -> {
                            if (shortcut.id != null) {
                                val schedule = getScheduleById(shortcut.id!!).blockingFirst()
                                if (schedule != null)
                                    itemList.add(schedule)
                            }
                        }
                    }

                }

        // The limit is applied after resolving, in sort order; with a limit of 4 and 6 resolved
        // items, the first 4 are returned.
        return if (itemList.size > appConfig.getMaxShortcutLimit()) {
            itemList.take(appConfig.getMaxShortcutLimit())
        } else itemList
    }
}
