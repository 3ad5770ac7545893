package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus
import com.lanvitix.lightify.r2.data.db.realm.model.RMSession
import com.lanvitix.lightify.r2.data.model.ImmutableSession
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm
import javax.inject.Inject

class DBServiceRealmImpl : IDBService {

    @Inject lateinit var dbProvider: IDBProviderFactory

    @Inject
    lateinit var appConfig: IAppConfiguration

    override fun clearSession(): Observable<Boolean> = Observable.create(ObservableOnSubscribe<Boolean> {
        val dbInstance = dbProvider.getAppDatabase()
        // Refresh so the query sees writes committed from other threads.
        dbInstance.refresh()
        val activeSession = dbInstance.where(RMSession::class.java)
                .equalTo("pkey", "active_user")
                .findFirst()
        activeSession?.apply {
            // The session is deleted only while still valid; with no session the call still emits
            // true.
            if (isValid) {
                dbInstance.executeTransaction { this@apply.deleteFromRealm() }
            }
        }
        dbInstance.close()
        if (!it.isDisposed) {
            it.onNext(true)
            it.onComplete()
        }
    })

    override fun saveSession(map: Map<String, Any>): Observable<Boolean> {
        return Observable.create(ObservableOnSubscribe<Boolean> { emitter ->
            val dbInstance = dbProvider.getAppDatabase()
            dbInstance.refresh()
            val activeSession = dbInstance.where(RMSession::class.java)
                    .equalTo("pkey", "active_user")
                    .findFirst() ?: RMSession().apply {
                pkey = "active_user"
            }
            dbInstance.executeTransaction {
                if (map.containsKey("deviceId")) {
                    // The value must be an Int, or the cast throws inside the transaction.
                    activeSession.deviceId = map["deviceId"] as Int
                }
                dbInstance.insertOrUpdate(activeSession)
            }
            dbInstance.close()
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }).flatMap {
            var observable: Observable<Boolean>
            if (map.containsKey("deviceId")) {
                observable = saveAppState(mapOf(RMAppState.ACTIVE_DEVICE_ID to map["deviceId"]))
            } else {
                observable = Observable.just(it)
            }
            observable
        }
    }

    override fun saveSessionBlocking(map: Map<String, Any>) {
        val dbInstance = dbProvider.getAppDatabase()
        dbInstance.refresh()
        val activeSession = dbInstance.where(RMSession::class.java)
                .equalTo("pkey", "active_user")
                .findFirst() ?: RMSession().apply {
            pkey = "active_user"
        }
        dbInstance.executeTransaction {
            if (map.containsKey("deviceId")) {
                activeSession.deviceId = map["deviceId"] as Int
            }
            dbInstance.insertOrUpdate(activeSession)
        }
        dbInstance.close()
        if (map.containsKey("deviceId")) {
            // Subscribed without waiting, so this method can return before the app state is
            // written.
            saveAppState(mapOf(RMAppState.ACTIVE_DEVICE_ID to map["deviceId"])).subscribe()
        }
    }

    override fun getActiveSessionBlocking(): ImmutableSession {
        val dbInstance = dbProvider.getAppDatabase()
        dbInstance.refresh()
        var activeSession = dbInstance.where(RMSession::class.java)
                .equalTo("pkey", "active_user")
                .findFirst()
        // A missing or deleted session yields a blank RMSession rather than null.
        if (activeSession == null || !activeSession.isValid) {
            activeSession = RMSession()
        }
        // The session is converted before close, because managed Realm objects cannot be read once
        // their realm is closed.
        val session = toSession(activeSession)
        dbInstance.close()
        return session
    }

    override fun saveNode(map: Map<String, Any>): Observable<Boolean> = Observable.create {
        if (!map.containsKey("id")) {
            it.onNext(false)
        }
        saveNodeBlocking(map)
        if (!it.isDisposed) {
            it.onNext(true)
            it.onComplete()
        }
    }

    /**
     * Serialises concurrent batch saves on this instance so two batches cannot both insert the
     * same new group.
     */
    @Synchronized
    override fun saveAllGroupsIfUpdatedBlocking(list: List<Map<String, Any>>) {
        val activeSession = getActiveSessionBlocking()
        val currentDeviceId = activeSession.deviceId
        val mutableDbInstance = dbProvider.getUserDatabase()
        mutableDbInstance.refresh()
        mutableDbInstance.executeTransaction {
            val groupList = mutableListOf<RMGroup>()
            list.forEach {
                var rmRecord: RMGroup? = null
                var isUpdateNeeded: Boolean = false
                if (it.containsKey("id")) {
                    // Lookups only match groups stored under the active session's device id.
                    rmRecord = mutableDbInstance.where(RMGroup::class.java)
                            .equalTo("associatedDeviceId", currentDeviceId)
                            .equalTo("id", it["id"] as String)
                            .findFirst()
                }
                if (rmRecord == null) {
                    // New group created
                    isUpdateNeeded = true
                    rmRecord = RMGroup().apply {
                        // A new group is stamped now, but a "createGroupTimeStamp" in the map
                        // replaces this stamp.
                        createGroupTimeStamp = System.currentTimeMillis()
                        id = it["id"] as String
                    }
                } else {
                    // Only the fields present in the map are compared
                    if (!((!it.containsKey("name") || rmRecord.name.equals(it["name"] as String, true))
                            && (!it.containsKey("groupIndex") || rmRecord.groupIndex == it["groupIndex"] as Int)
                            && (!it.containsKey("nodeCount") || rmRecord.nodeCount == it["nodeCount"] as Int)
                            && (!it.containsKey("groupResourceName") || rmRecord.groupResourceName.equals(it["groupResourceName"] as String, true))
                            && (!it.containsKey("createGroupTimeStamp") || rmRecord.createGroupTimeStamp == it["createGroupTimeStamp"] as Long)
                            && (!it.containsKey("updateGroupTimeStamp") || rmRecord.updateGroupTimeStamp == it["updateGroupTimeStamp"] as Long)
                            && (!it.containsKey("isShortcut") || rmRecord.isShortcut == it["isShortcut"] as Boolean))) {
                        isUpdateNeeded = true
                        // The record was found inside the transaction, so this timestamp is
                        // written directly to the stored group.
                        rmRecord.updateGroupTimeStamp = System.currentTimeMillis()
                    }
                }
                if (isUpdateNeeded) {
                    val group: RMGroup? = fieldsMapToGroup(rmRecord, it)
                    group?.apply {
                        groupList.add(group)
                    }
                }
            }
            if (groupList.isNotEmpty()) {
                mutableDbInstance.insertOrUpdate(groupList)
            }
        }
        mutableDbInstance.close()
    }

    // Fields to Update
    fun fieldsMapToGroup(rmRecord: RMGroup, map: Map<String, Any>): RMGroup? {
        if (map.containsKey("associatedDeviceId")) {
            rmRecord.associatedDeviceId = map["associatedDeviceId"] as Int
        }
        if (map.containsKey("name")) {
            rmRecord.name = map["name"] as String
        }
        if (map.containsKey("groupIndex")) {
            rmRecord.groupIndex = map["groupIndex"] as Int
        }
        if (map.containsKey("nodeCount")) {
            rmRecord.nodeCount = map["nodeCount"] as Int
        }
        if (map.containsKey("groupResourceName")) {
            rmRecord.groupResourceName = map["groupResourceName"] as String
        }
        if (map.containsKey("updateGroupTimeStamp")) {
            rmRecord.updateGroupTimeStamp = map["updateGroupTimeStamp"] as Long
        }
        if (map.containsKey("createGroupTimeStamp")) {
            rmRecord.createGroupTimeStamp = map["createGroupTimeStamp"] as Long
        }
        if (map.containsKey("isShortcut")) {
            rmRecord.isShortcut = map["isShortcut"] as Boolean
        }
        // This writes through the record's realm, so it must run inside the caller's write
        // transaction.
        if (map.containsKey("groupStatusCached")) {
            (map["groupStatusCached"] as RMNodeStateStatus).apply {
                lastUpdatedTimestamp = System.currentTimeMillis()
                rmRecord.realm.copyToRealm(this)
                rmRecord.cachedStatus = this
            }
        }
        // Always returns the record it was given, never null.
        return rmRecord
    }

    /**
     * Serialises concurrent batch saves on this instance so two batches cannot both insert the
     * same new node.
     */
    @Synchronized
    override fun saveAllNodesIfUpdatedBlocking(list: List<Map<String, Any>>, isFirstPoll: Boolean) {
        // An empty batch returns before opening the database.
        if (list.isEmpty()) {
            return
        }
        val activeSession = getActiveSessionBlocking()
        val currentDeviceId = activeSession.deviceId
        val mutableDbInstance = dbProvider.getUserDatabase()
        mutableDbInstance.refresh()
        // Node configs to push to the attribute store, keyed by node id
        val mapToUpdateConfig: MutableMap<String, ConfigUpdateModel> = mutableMapOf()
        mutableDbInstance.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                val nodeList = mutableListOf<RMNode>()
                list.forEach {
                    var rmRecordFromDB: RMNode? = null
                    // A node that needs no update yields null below, so it is neither saved nor
                    // pushed to the attribute store.
                    var rmRecord: RMNode = RMNode()
                    var updateNode = false
                    if (it.containsKey("id")) {
                        rmRecordFromDB = mutableDbInstance.where(RMNode::class.java)
                                .equalTo("associatedDeviceId", currentDeviceId)
                                .equalTo("id", it["id"] as String)
                                .findFirst()
                    }
                    var oldConfig: String = ""
                    if (rmRecordFromDB == null) {
                        // New Node added, hence adding the node data to realm
                        rmRecord.id = it["id"] as String
                        rmRecord.timeOfPair = System.currentTimeMillis()
                        updateNode = true
                    } else {
                        // From realm copies the data from the record found through query hence the updated node data that gets saved to realm
                        rmRecord = mutableDbInstance.copyFromRealm(rmRecordFromDB)
                        oldConfig = rmRecord.nodeDeviceConfig
                        if (isNodeDataUpdated(rmRecord, it)) {
                            updateNode = true
                        }
                    }
                    val node: RMNode? = if (updateNode) {
                        fieldsMaptoNode(rmRecord, it)
                    } else {
                        null
                    }
                    val newConfig = node?.nodeDeviceConfig ?: ""
                    // A node whose map has no "isLocal" entry is treated as local.
                    val isLocal: Boolean = if (it.containsKey("isLocal")) it["isLocal"] as Boolean else true
                    // && binds tighter than ||, so on the first poll every saved node with a
                    // non-blank config is pushed even if its config did not change.
                    if (oldConfig != newConfig && node != null && node.id != null && updateNode
                            || isFirstPoll && node != null && !node.nodeDeviceConfig.isBlank()) {
                        mapToUpdateConfig[it["id"] as String] = ConfigUpdateModel(isLocal, newConfig)
                    }
                    node?.apply {
                        nodeList.add(node)
                    }
                }
                mutableDbInstance.insertOrUpdate(nodeList)
                logger.verbose("saving nodes, count=${nodeList.size}")
            }
        })
        mutableDbInstance.close()
        // Attribute store updates run only after the transaction has committed and the realm is
        // closed, so they never run inside the write.
        if (mapToUpdateConfig.isNotEmpty()) {
            // Updates the attribute store with the changed node configs.
            mapToUpdateConfig.keys.forEach {
                val isLocal = mapToUpdateConfig[it]!!.isLocal
                // The id minus the configured prefix must be all digits, or toInt throws; with a
                // prefix "N", the id "N12" gives index 12.
                val index = it.replace(appConfig.getNodeIdPrefix(), "").toInt()
                updateAttributeStoreForNodeConfig(isLocal, index, mapToUpdateConfig[it]!!.config, isFirstPoll)
            }
        }
    }

    private inner class ConfigUpdateModel(val isLocal: Boolean, val config: String)
}
