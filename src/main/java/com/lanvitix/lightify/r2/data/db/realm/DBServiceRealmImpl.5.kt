package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.domain.model.Node
import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.domain.dataobservables.LocalCacheObservable
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject

/**
 * Realm-backed store for nodes and moods, plus the in-memory status cache in LocalCacheObservable.
 * Nearly every read and write is scoped to the deviceId of the active session, so records of other
 * sessions stay out of results.
 */
class DBServiceRealmImpl : IDBService {

    @Inject
    lateinit var dbProvider: IDBProviderFactory

    override fun applyMoodOnGroupCache(mood: ImmutableMood) {
        val activeSession = getActiveSessionBlocking()
        val sessionIdentifier = activeSession.deviceId
        // Start from the cached entries of the active session only, or from an empty list when the
        // cache holds no value yet. The list published below therefore drops entries that belong
        // to other sessions.
        val currentGroupMoodList = LocalCacheObservable.getCacheListInfo().value?.filter { node -> node.associatedDeviceId == sessionIdentifier }?.let { it.toMutableList() } ?: run { mutableListOf() }

        mood.nodeConfigs.forEach { nodeConfig ->
            val newModel = CacheStateStatusModel(
                        associatedDeviceId = sessionIdentifier,
                        nodeId = nodeConfig.id,
                        isOn = nodeConfig.actualStatus.isOn,
                        colorVal = nodeConfig.actualStatus.colorValue,
                        cct = nodeConfig.actualStatus.cct,
                        dim = nodeConfig.actualStatus.dim,
                        isLastOperationCCT = nodeConfig.actualStatus.isLastOperationCCT,
                        timeStampDBCache = System.currentTimeMillis(),
                        fadeOnoff = nodeConfig.status.fadeOnoff,
                        deviceStatusAfterOTA = nodeConfig.status.deviceStatusAfterOTA,
                        deviceStatusAfterPowerCycle = nodeConfig.status.deviceStatusAfterPowerCycle)
            // Removing before adding keeps one entry per nodeId. If the mood lists the same node
            // twice, the later config wins.
            currentGroupMoodList.removeAll { it.nodeId == nodeConfig.id }
            currentGroupMoodList.add(newModel)
        }

        // One emission after the whole loop, so observers see the mood applied as a single update
        // rather than node by node.
        LocalCacheObservable.getCacheListInfo().onNext(currentGroupMoodList)
    }

    override fun updateNodeForLocalBlocking(node: ImmutableNode, cachedStatus: CacheStateStatusModel) {
        val activeSession = getActiveSessionBlocking()
        val sessionIdentifier = activeSession.deviceId
        // This mutates the caller's status object so the cached entry is tagged with the active
        // session.
        cachedStatus.associatedDeviceId = sessionIdentifier
        val currentCacheList = LocalCacheObservable.getCacheListInfo().value?.filter { node -> node.associatedDeviceId == sessionIdentifier }?.let { it.toMutableList() } ?: run { mutableListOf() }
        // Replace, never append, so the cache holds at most one status per node.
        currentCacheList.removeAll { model -> model.nodeId == node.id }
        currentCacheList.add(cachedStatus)
        LocalCacheObservable.getCacheListInfo().onNext(currentCacheList)
    }

    override fun updateNodeForLocal(node: ImmutableNode, cachedStatus: CacheStateStatusModel): Observable<Boolean> {
        // The work runs on each subscription, not when this method is called. Nothing changes
        // until someone subscribes.
        return Observable.create(
                ObservableOnSubscribe<Boolean> {
                    emitter ->
                    try {
                        val activeSessionIdentifier = getActiveSessionBlocking().deviceId
                        cachedStatus.associatedDeviceId = activeSessionIdentifier
                        val currentCacheList = LocalCacheObservable.getCacheListInfo().value?.filter { node -> node.associatedDeviceId == activeSessionIdentifier }?.let { it.toMutableList() } ?: run { mutableListOf() }
                        currentCacheList.removeAll { model -> model.nodeId == node.id }
                        currentCacheList.add(cachedStatus)
                        LocalCacheObservable.getCacheListInfo().onNext(currentCacheList)
                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                            emitter.onComplete()
                        }
                    } catch (ex: kotlin.Exception) {
                        if (!emitter.isDisposed) {
                            emitter.onError(ex)
                            emitter.onComplete()
                        }
                    }

                })
    }

    override fun updateNodesForLocalBlocking(nodeList1: List<Node>, nodeList2: List<Node>) {
        val activeSessionIdentifier = this.getActiveSessionBlocking().deviceId
        val realmInstance = this.dbProvider.userDatabase
        // Moves this instance to the latest Realm version, so the queries below see writes
        // committed on other threads.
        realmInstance.refresh()
        realmInstance.executeTransaction(
                Realm.Transaction() {
                    nodeList1.forEach {
                        node ->
                        val match = realmInstance.where(RMNode::class.java)
                                .equalTo("associatedDeviceId", activeSessionIdentifier)
                                .equalTo("id", node.id).findFirst()
                        // isValid is false for an object that was deleted, so such a node is
                        // skipped rather than written.
                        if (match != null && match.isValid) {
                            // Only nodes present in both lists change. A node missing from
                            // nodeList2, or from the store, is left as it is.
                            val modelMatch = nodeList2.find { it.id == node.id }
                            if (modelMatch != null) {
                                match.colorVal = modelMatch.colorVal
                                match.cct = modelMatch.cct
                                match.dim = modelMatch.dim
                                // The stored isLastOperationCCT takes its value from the model's
                                // isLastCheck.
                                match.isLastOperationCCT = modelMatch.isLastCheck
                            }
                        }
                    }
                })

        realmInstance.close()
    }

    override fun saveNodeBlocking(map: Map<String, Any>) {

        val activeSessionIdentifier = this.getActiveSessionBlocking().deviceId
        val realmInstance = this.dbProvider.userDatabase
        realmInstance.refresh()
        // Look up an existing node by id within the active session. Both casts here and below
        // require "id" to be a String.
        val matchingNode: RMNode?  = if (map.containsKey("id")) {
            realmInstance.where(RMNode::class.java)
                    .equalTo("associatedDeviceId", activeSessionIdentifier)
                    .equalTo("id", map["id"] as String).findFirst()
        } else {
            null
        }
        // With no stored match, a fresh node keyed by the map's id is written instead.
        val finalNode = matchingNode ?: RMNode().apply { id = map["id"] as String }

            realmInstance.executeTransaction(
                    object : Realm.Transaction {
                        override fun execute(realm: Realm) {
                            realmInstance.insertOrUpdate(fieldsMaptoNode(finalNode, map))
                        }
                    })
        realmInstance.close()
    }

    override fun saveMoodBlocking(map: Map<String, Any>) {
        val activeSessionIdentifier = this.getActiveSessionBlocking().deviceId
        val realmInstance = this.dbProvider.userDatabase
        realmInstance.refresh()
        val matchingMood: RMMood? = if (map.containsKey("id")) {
            realmInstance.where(RMMood::class.java)
                    .equalTo("associatedDeviceId", activeSessionIdentifier)
                    .equalTo("id", map["id"] as String).findFirst()
        } else {
            null
        }
        // The old config is captured before the map is applied, so the comparison at the end can
        // detect a change.
        val oldConfigString: String
        val finalMood: RMMood
        if (matchingMood != null) {
            // Work on a detached copy, because a managed Realm object may only be changed inside a
            // write transaction.
            finalMood = realmInstance.copyFromRealm(matchingMood)
            oldConfigString = finalMood.configString ?: ""
        } else {
            finalMood = RMMood().apply { id = map["id"] as String }
            // A new mood counts as having an empty config, so it triggers the attribute-store
            // update only when it brings a non-empty one.
            oldConfigString = ""
        }
        val moodWithFields= fieldsMapToMood(finalMood, map)
        realmInstance.executeTransaction(object: Realm.Transaction {
            override fun execute(realm: Realm) {
                realmInstance.insertOrUpdate(moodWithFields)
            }

        })
        // Read from the unmanaged object, so these values stay usable after the instance is
        // closed.
        val currentMoodIndex:Int = moodWithFields.moodIndex
        val newConfigString = moodWithFields.configString ?: ""

        realmInstance.close()

        // A missing "isLocal" means local. A present value must be a Boolean or the cast fails.
        val isLocal = if (map.containsKey("isLocal")) {
            map["isLocal"] as Boolean
        } else {
            true
        }

        // Skip the attribute-store update when the config did not change; null and "" count as
        // equal here.
        if (oldConfigString != newConfigString) {
            updateAttributeStoreForMoodConfig(isLocal, currentMoodIndex, newConfigString, false)
        }
    }

    override fun saveNodes(list: List<ImmutableNode>): Observable<Boolean> {
        return Observable.create(
                object : ObservableOnSubscribe<Boolean> {
                    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
                        // Each saved node carries only id and name from the input.
                        val nodeToSave = list.map {
                            val tempNode = RMNode()
                            tempNode.id = it.id
                            tempNode.name = it.name
                            tempNode
                        }
                        val realmInstance = dbProvider.userDatabase
                        realmInstance.refresh()
                        //Persist the nodes built above
                        realmInstance.executeTransaction(object: Realm.Transaction {
                            override fun execute(realm: Realm) {
                                realmInstance.insertOrUpdate(nodeToSave)
                            }
                        })
                        realmInstance.close()

                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                            emitter.onComplete()
                        }
                    }
                })
    }

    override fun removeNode(id: String): Observable<Boolean> {
        return Observable.create(
                object : ObservableOnSubscribe<Boolean> {
                    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
                        val activeSessionIdentifier = this@DBServiceRealmImpl.getActiveSessionBlocking().deviceId
                        val realmInstance = dbProvider.userDatabase
                        realmInstance.refresh()
                        // findAll removes every node with this id in the session, even if there
                        // are duplicates.
                        var nodesList: RealmResults<RMNode> = realmInstance.where(RMNode::class.java).equalTo("id", id).equalTo("associatedDeviceId", activeSessionIdentifier).findAll()
                        realmInstance.executeTransaction(
                                Realm.Transaction { nodesList.deleteAllFromRealm() })
                        realmInstance.close()
                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                            emitter.onComplete()
                        }
                    }
                })
    }

    override fun getNodeByMac(id: String): Observable<ImmutableNode?> {

        // Each call gets its own thread. It must be started before its looper can back the
        // scheduler, and it quits after emitting or on dispose so it does not outlive the query.
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        return Observable.create<ImmutableNode?> { emitter ->
                    val activeSessionIdentifier = getActiveSessionBlocking().deviceId
                    val realmInstance = dbProvider.userDatabase
                    realmInstance.refresh()
                    // Lookup is by nodeMAC, even though the parameter is called id.
                    val match = realmInstance.where(RMNode::class.java).equalTo("nodeMAC", id)
                            .equalTo("associatedDeviceId", activeSessionIdentifier).findFirst()
                    val pairedNode = if (match != null && match.isValid) toNode(realmInstance, match) else null
                    realmInstance.close()
                    if (!emitter.isDisposed) {
                        // RxJava does not allow null items, so a missing node only completes
                        if (pairedNode != null) {
                            emitter.onNext(pairedNode)
                        }
                        emitter.onComplete()
                    }
                    // The thread is stopped after the first run, so the returned Observable is
                    // meant to be subscribed once.
                    handlerThread.quitSafely()
                }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun getNodeByIdBlocking(id: String): ImmutableNode? {
        val activeSessionIdentifier = this.getActiveSessionBlocking().deviceId
        val realmInstance = this.dbProvider.userDatabase
        realmInstance.refresh()
        var pairedNode: ImmutableNode? = null
        // Only nodes with both a modelName and a nodeMAC count as found. An id matching a node
        // without them returns null.
        var matches: RMNode? = realmInstance.where(RMNode::class.java).isNotEmpty("modelName")
                .isNotEmpty("nodeMAC").equalTo("id",id).equalTo("associatedDeviceId",activeSessionIdentifier).findFirst()
        if (matches!=null && matches.isValid ) {
            pairedNode = toNode(realmInstance,matches,emptyList(),true)
        }
        realmInstance.close()
        return pairedNode
    }

    override fun getNodeById(id: String): Observable<ImmutableNode?> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        return Observable.create<ImmutableNode?> { emitter ->
                    val pairedNode = getNodeByIdBlocking(id)
                    if (!emitter.isDisposed) {
                        // RxJava does not allow null items, so a missing node only completes
                        if (pairedNode != null) {
                            emitter.onNext(pairedNode)
                        }
                        emitter.onComplete()
                    }
                    handlerThread.quitSafely()
                }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun getNodes(): Observable<List<ImmutableNode>> {

        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        val pairedNodes = ArrayList<ImmutableNode>()

        return Observable.create<List<ImmutableNode>> { emitter ->
                    val activeSessionIdentifier = getActiveSessionBlocking().deviceId
                    val realmInstance = dbProvider.userDatabase
                    realmInstance.refresh()
                    // Nodes without a nodeMAC are left out.
                    realmInstance.where(RMNode::class.java).isNotEmpty("nodeMAC")
                            .equalTo("associatedDeviceId", activeSessionIdentifier).findAll()
                            .filter { it.isValid }
                            .mapTo(pairedNodes) { toNode(realmInstance, it) }
                    realmInstance.close()
                    if (!emitter.isDisposed) {
                        emitter.onNext(pairedNodes)
                        emitter.onComplete()
                    }
                    handlerThread.quitSafely()
                }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }


    override fun getAllNodeOTAStatusList(): Observable<List<ImmutableNodeSysOTA>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        return Observable.create<List<ImmutableNodeSysOTA>> { emitter ->
                    val activeSessionIdentifier = getActiveSessionBlocking().deviceId
                    val realmInstance = dbProvider.userDatabase
                    realmInstance.refresh()
                    // Unlike getNodes, this includes nodes with an empty nodeMAC, so every node in
                    // the session reports its OTA status.
                    val otaStatusList = realmInstance.where(RMNode::class.java)
                            .equalTo("associatedDeviceId", activeSessionIdentifier).findAll()
                            .filter { it.isValid }
                            .map { ImmutableNodeSysOTA(it.id, it.sysOTAStatus) }
                    realmInstance.close()
                    if (!emitter.isDisposed) {
                        emitter.onNext(otaStatusList)
                        emitter.onComplete()
                    }
                    handlerThread.quitSafely()
                }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun getNewlyPairedNodes(): Observable<List<ImmutableNode>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

       return Observable.create<List<ImmutableNode>> { emitter ->
                   val activeSessionIdentifier = getActiveSessionBlocking().deviceId
                   val realmInstance = dbProvider.userDatabase
                   realmInstance.refresh()
                   // Only nodes whose isNewlyPaired flag is set.
                   val newNodes = realmInstance.where(RMNode::class.java).equalTo("isNewlyPaired", true)
                           .equalTo("associatedDeviceId", activeSessionIdentifier).findAll()
                           .filter { it.isValid }
                           .map { toNode(realmInstance, it) }
                   realmInstance.close()
                   if (!emitter.isDisposed) {
                       emitter.onNext(newNodes)
                       emitter.onComplete()
                   }
                   handlerThread.quitSafely()
               }
               .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
               .doOnDispose { handlerThread.quitSafely() }
    }

    override fun getConfigurableNodesBlocking(): List<ImmutableNode> {
        val activeSessionIdentifier = this.getActiveSessionBlocking().deviceId
        val realmInstance = dbProvider.userDatabase
        realmInstance.refresh()
        val pairedNodes = realmInstance.where(RMNode::class.java).isNotEmpty("nodeMAC")
                .equalTo("associatedDeviceId", activeSessionIdentifier).findAll()
        // The copies stay usable after close. isNotEmpty in the query lets a MAC of " " through,
        // and isNotBlank drops it here.
        val pairedNodeList = realmInstance.copyFromRealm(pairedNodes).mapNotNull { realmNode-> if(realmNode.isValid && checkIfConfigurableNode(realmNode)) toNode(realmInstance,realmNode) else null }.filter { node-> node.macAddress.isNotBlank() }
        realmInstance.close()
        return pairedNodeList
    }

    // Node types that offer configuration settings
    private fun checkIfConfigurableNode(node: RMNode): Boolean {
        // Any nodeType not listed, including 0, is treated as not configurable.
        return (node.nodeType == 10
                || node.nodeType == 4
                || node.nodeType == 7
                ||node.nodeType == 9
                || node.nodeType == 13
                ||node.nodeType == 11
                ||node.nodeType == 12
                ||node.nodeType == 3
                ||node.nodeType == 2)
    }

    /**
     * Matching uses the node's group-member value, not a group id. Each group's groupNumber is
     * tested against it.
     */
    override fun getGroupsForNode(deviceGroupMemberOfNode: Int): Observable<List<ImmutableGroup>> {
        //Create empty list to store the group that contains this device
        val groupsWithNode = ArrayList<ImmutableGroup>()
        return Observable.create(object : ObservableOnSubscribe<List<ImmutableGroup>> {
            override fun subscribe(emitter: ObservableEmitter<List<ImmutableGroup>>) {
                // Errors thrown here reach the subscriber through onError, as Observable.create
                // forwards them.
                this@DBServiceRealmImpl.getGroupsBlocking().forEach { group ->
                    if (CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupNumber, deviceGroupMemberOfNode)) {
                        groupsWithNode.add(group)
                    }
                }
                if (!emitter.isDisposed) {
                    emitter.onNext(groupsWithNode)
                    emitter.onComplete()
                }
            }
        })

    }

    override fun getNodesForGroup(groupId: String): Observable<List<ImmutableNode>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        return Observable.create<List<ImmutableNode>> { emitter ->
                    val group = getGroupsBlocking().find { it.id == groupId }
                    val activeSessionIdentifier = getActiveSessionBlocking().deviceId
                    val realmInstance = dbProvider.userDatabase
                    realmInstance.refresh()
                    val nodesInGroup = if (group == null) emptyList() else realmInstance.where(RMNode::class.java).isNotEmpty("nodeMAC")
                            .equalTo("associatedDeviceId", activeSessionIdentifier).findAll()
                            .filter { it.isValid && CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupNumber, it.deviceGroupMember) }
                            .map { toNode(realmInstance, it) }
                    realmInstance.close()
                    if (!emitter.isDisposed) {
                        emitter.onNext(nodesInGroup)
                        emitter.onComplete()
                    }
                    handlerThread.quitSafely()
                }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun saveGroup(map: Map<String, Any>): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            saveGroupBlocking(map)
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    override fun saveGroupIcon(groupId: String, resourcesName: String) {
        // Only the resource name and id are passed to saveGroupBlocking.
        saveGroupBlocking(map = mapOf("groupResourceName" to resourcesName, "id" to groupId))
    }

}
