package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo
import com.lanvitix.lightify.r2.data.model.moodconfig.IMoodConfigModel
import com.lanvitix.lightify.r2.data.model.moodconfig.MoodConfigModel
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.parser.CSVSceneConfigParser
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DBServiceRealmImpl : IDBService {

    @Inject
    lateinit var dbProvider: IDBProviderFactory
    @Inject
    lateinit var appConfig: IAppConfiguration
    @Inject
    lateinit var logger: ILogger

    // Resolves each usage entry to a group, a mood or a node depending on its id prefix
    internal fun processFrequentUsedInfo(infoList: List<RMUsageInfo>): List<IControllableItem> {
        val itemList = mutableListOf<IControllableItem?>()
        for (info in infoList) {
            val item: IControllableItem? = when {
                // The group prefix is tested before the mood prefix. An id with neither prefix is
                // looked up as a node of the active device.
                info.id?.startsWith(appConfig.groupIdPrefix) == true -> getGroupBlocking(info.id!!)
                info.id?.startsWith(appConfig.moodIdPrefix) == true -> getMoodByIdBlocking(info.id!!)
                else -> getNodeByIdBlockingForFrequentlyUsed(info.id!!)
            }
            if (item != null) {
                // The usage count comes from the usage entry, not from the stored item.
                item.usedCount = info.usedCount
                itemList.add(item)
            }
        }
        // Entries that resolved to nothing were never added. The list keeps the order of infoList.
        return itemList.filterNotNull()
    }

    private fun getNodeByIdBlockingForFrequentlyUsed(id: String): IControllableItem? {
        val activeDeviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        // Refresh brings this instance up to the latest committed version, so writes made on other
        // threads are visible.
        realm.refresh()
        val rmNode = realm.where(RMNode::class.java)
                .equalTo("id", id)
                .equalTo("associatedDeviceId", activeDeviceId)
                .findFirst()
        // Only nodes of type 0 or 1 with a non-empty model name and MAC are usable. Any other
        // match counts as not found and is left out of the frequently used list.
        val node = if (rmNode != null && rmNode.isValid
                && rmNode.modelName.isNotEmpty()
                && rmNode.nodeMAC.isNotEmpty()
                && (rmNode.nodeType == 0 || rmNode.nodeType == 1)) {
            toNode(realm, rmNode, emptyList(), true)
        } else {
            null
        }
        realm.close()
        return node
    }

    override fun setAttributes(attributes: List<ImmutableAppAttribute>): Observable<Boolean> {
        // Defer postpones the write until subscription. Any exception becomes a single false
        // instead of an error.
        return Observable.defer<Boolean> {
            setAttributesBlocking(attributes)
            Observable.just(true)
        }.onErrorReturn {
            false
        }
    }

    override fun setAttributesBlocking(attributes: List<ImmutableAppAttribute>) {
        // Attributes are written to the app database, while getAttributeListBlocking and
        // deleteAttribute use the user database.
        val realm = dbProvider.getAppDatabase()
        realm.refresh()
        // All attributes go in one transaction, so either every one is written or none is.
        realm.executeTransaction { rTransaction ->
            attributes.forEach { realmAttr ->
                rTransaction.insertOrUpdate(toRMAttribute(realmAttr))
            }
        }
        realm.close()
    }

    override fun getAttributeListBlocking(): List<ImmutableAppAttribute> {
        val attrList = mutableListOf<ImmutableAppAttribute>()
        val activeSession = getActiveSessionBlocking()
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val rmAttrList = realm.where<RMAppAttribute>(RMAppAttribute::class.java)
                .equalTo(RMAppAttribute.ACTIVE_USER_ID, activeSession.userId)
                .and()
                .equalTo(RMAppAttribute.ACTIVE_DEVICE_ID, activeSession.deviceId)
                .findAll()
        // Detaches the results so the attribute objects stay readable after realm.close() below.
        val unmanaged = realm.copyFromRealm(rmAttrList)
        for (rmAttr in unmanaged.filter { it.isValid }) {
            val immutableAttr = toAppAttribute(rmAttr)
            attrList.add(immutableAttr)
        }
        realm.close()
        return attrList
    }

    override fun deleteAttribute(attributeKey: String): Observable<Boolean> {
        return Observable.create { emitter ->
            val activeSession = getActiveSessionBlocking()
            val realm = dbProvider.getUserDatabase()
            realm.refresh()
            val rmAttr = realm.where<RMAppAttribute>(RMAppAttribute::class.java)
                    .equalTo(RMAppAttribute.ACTIVE_USER_ID, activeSession.userId)
                    .equalTo(RMAppAttribute.ACTIVE_DEVICE_ID, activeSession.deviceId)
                    .equalTo(RMAppAttribute.ATTR_KEY, attributeKey)
                    .findFirst()
            // The transaction runs even when no attribute matched. A missing key still emits true.
            realm.executeTransaction {
                rmAttr?.deleteFromRealm()
            }
            realm.close()

            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }


    internal fun toRMAttribute(attr: ImmutableAppAttribute): RMAppAttribute {
        val rmAttr = RMAppAttribute()
        rmAttr.attrKey = attr.attrKey
        rmAttr.attrValue = attr.attrValue
        rmAttr.currentDeviceId = attr.deviceId
        rmAttr.currentUserId = attr.currentUserId
        return rmAttr
    }

    /**
     * attrKey and attrValue must be non-null, or this throws.
     */
    private fun toAppAttribute(rmAttr: RMAppAttribute): ImmutableAppAttribute {
        return ImmutableAppAttribute(
                rmAttr.attrKey!!,
                rmAttr.attrValue!!,
                rmAttr.currentDeviceId,
                rmAttr.currentUserId
        )
    }

    override fun getMoodsBlocking(): List<ImmutableMood> {
        val activeDeviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()

        val moodList = realm
                .copyFromRealm(
                        realm.where(RMMood::class.java)
                                .equalTo("associatedDeviceId", activeDeviceId)
                                .findAll()
                )
                ?.filter { rmMood -> rmMood.isValid && rmMood.id != null && rmMood.groupId != null }
                ?.mapNotNull { rmMood ->
                    val group = getGroupBlocking(rmMood.groupId ?: "")
                    val rMoodNodeConfig = rmMood.configString ?: ""
                    val moodNodeConfigList = getMoodConfigs(rMoodNodeConfig)
                    if (moodNodeConfigList.isNotEmpty() && group != null) {
                        // Copies each config's actualStatus onto the group node with the same id.
                        // This changes the group's own node objects, and configs with no matching
                        // node are ignored.
                        moodNodeConfigList.forEach {
                            val controllableItem: ImmutableNode? = group.nodes.firstOrNull {  c -> c.id == it.id }
                            controllableItem?.actualStatus = it.actualStatus
                        }
                    }
                    if (group != null) {
                        toMood(rmMood, group, moodNodeConfigList) // new mood without shortcuts config
                    } else {
                        null
                    }
                }
                ?.filter { it.nodeConfigs.isNotEmpty() }
                ?: emptyList()
        realm.close()
        return moodList
    }

    override fun getMoodsIndexBlocking(): List<Int> {
        val activeDeviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()

        val moodList = realm
                .copyFromRealm(
                        realm.where(RMMood::class.java)
                                .equalTo("associatedDeviceId", activeDeviceId)
                                .findAll()
                )
                ?.filter { rmMood -> rmMood.isValid && rmMood.id != null && rmMood.groupId != null }
                ?.map { it.moodIndex }
                ?: emptyList()
        realm.close()
        return moodList
    }

    override fun getMoods(): Observable<List<ImmutableMood>> {
        // Each call starts its own thread, runs the query on its looper, and quits it when the
        // subscriber disposes. The Realm instance is opened and closed inside the same emission,
        // so it never leaves that thread.
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        return Observable.create<List<ImmutableMood>> { emitter ->
            val moods = getMoodsBlocking()
            if (!emitter.isDisposed) {
                emitter.onNext(moods)
            }
        }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun getMoodsForGroup(groupId: String): Observable<List<ImmutableMood>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        return Observable.create<List<ImmutableMood>> { emitter ->
            val moods = getMoodsBlocking().filter { it.group?.id == groupId }
            if (!emitter.isDisposed) {
                emitter.onNext(moods)
            }
        }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun getMoodById(moodId : String): Observable<ImmutableMood> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        // When no usable mood is found, nothing is emitted.
        return Observable.create<ImmutableMood> { emitter ->
            val mood = getMoodByIdBlocking(moodId)
            if (mood != null && !emitter.isDisposed) {
                emitter.onNext(mood)
            }
        }
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose { handlerThread.quitSafely() }
    }

    override fun getMoodByIdBlocking(moodId: String): ImmutableMood? {
        val activeDeviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()

        // Finding Mood in realm
        val rmMoodDB = realm.where(RMMood::class.java)
                .equalTo("associatedDeviceId", activeDeviceId)
                .equalTo("id", moodId)
                .findFirst()

        // Creating Mood from realm object
        val mood: ImmutableMood?
        if(rmMoodDB != null && rmMoodDB.isValid) {
            val group = getGroupBlocking(rmMoodDB.groupId ?: "")
            val rMoodNodeConfig = rmMoodDB.configString ?: ""
            val moodNodeConfigList = getMoodConfigs(rMoodNodeConfig)
            if (moodNodeConfigList.isNotEmpty() && group != null) {
                // Same status copy as in getMoodsBlocking: a matching group node takes the
                // config's actualStatus.
                moodNodeConfigList.forEach {
                    val controllableItem: ImmutableNode? = group.nodes.firstOrNull {  c -> c.id == it.id }
                    controllableItem?.actualStatus = it.actualStatus
                }
            }
            mood = if (group != null)
                        toMood(rmMoodDB, group, moodNodeConfigList) // new mood without shortcuts config
                    else
                        null
        } else {
            mood = null
        }

        realm.close()
        // A mood with no node configs, or whose group has no nodes, is returned as null, the same
        // as a missing mood.
        return if (mood?.nodeConfigs.isNullOrEmpty() || mood?.group?.nodes.isNullOrEmpty()) {
            null
        } else  {
            mood
        }
    }

    // Parses the mood config as JSON first and falls back to CSV
    internal fun getMoodConfigs(config: String): List<ImmutableNode> {
        // An empty config skips both parsers.
        val nodeConfigList: List<ImmutableNode> = if (config.isEmpty()) {
            emptyList()
        } else {
            try {
                // A JSON that parses but yields no parse data gives an empty list, without trying
                // CSV.
                val parseData: IMoodConfigModel? = Gson().fromJson(config, MoodConfigModel::class.java).getParseData()
                parseData?.getNodeConfigList(this) ?: emptyList()
            } catch (e: Exception) {
                logger.debug("Invalid Mood Config JSON, try parsing CSV.")
                try {
                    // CSV is only tried after JSON parsing throws. A CSV failure is logged and
                    // gives an empty list.
                    CSVSceneConfigParser().parse(this, config)
                } catch (e1: Exception) {
                    logger.error(e1)
                    emptyList()
                }
            }
        }
        // Every result goes through sortGroupNodes, including an empty one.
        return sortGroupNodes(nodeConfigList)
    }


}
