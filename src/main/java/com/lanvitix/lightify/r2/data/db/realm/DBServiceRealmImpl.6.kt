package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.exception.IErrorResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmObject
import java.sql.Timestamp
import javax.inject.Inject
import kotlin.collections.emptyList
import kotlin.collections.mapOf
import kotlin.collections.toMutableList

class DBServiceRealmImpl : IDBService {
    @Inject
    lateinit var dbProvider: IDBProviderFactory

    override fun saveGroupTimeStamps(groupId: String) {
        val group = getGroupBlocking(groupId)
        val timestamp = Timestamp(System.currentTimeMillis())
        // The timestamp is written only for a group that exists and has members. The save runs
        // without waiting for its result.
        if (group != null) {
            saveGroup(mapOf("createGroupTimeStamp" to timestamp.time, "id" to group.id)).subscribe()
        }
    }

    /**
     * Returns null when the group is missing, no longer valid, or has no member nodes, so an empty
     * group looks the same as a deleted one.
     */
    override fun getGroupBlocking(groupId: String): ImmutableGroup? {
        var group : ImmutableGroup? = null
        val activeSession = getActiveSessionBlocking()
        val userDatabase = dbProvider.getUserDatabase()
        // Refresh so the queries below see commits made on other threads since this instance last
        // advanced.
        userDatabase.refresh()
        val rmGroup = userDatabase.where(RMGroup::class.java)
                .equalTo("id", groupId)
                .equalTo("associatedDeviceId", activeSession.deviceId)
                .findFirst()

        var mimmutableNodes: List<ImmutableNode> = emptyList()
        // Membership is read from each node's deviceGroupMember bitset at the group's groupIndex,
        // limited to nodes of the active session's device with a non-empty model name and MAC.
        rmGroup?.let {
            if (it.isValid) {
                mimmutableNodes = userDatabase.where(RMNode::class.java)
                        .isNotEmpty("modelName")
                        .isNotEmpty("nodeMAC")
                        .equalTo("associatedDeviceId", activeSession.deviceId)
                        .findAll()
                        .filter { node -> node.id != null }
                        .filter { node -> CloudGroupDeviceMemberParser.isGroupMemberSet(it.groupIndex, node.deviceGroupMember) }
                        .mapNotNull { node -> if (node.isValid) toNode(userDatabase, node) else null }

            }
        }
        if (rmGroup != null && rmGroup.isValid && mimmutableNodes.isNotEmpty()) {
            val mimmutableGroup = toGroup(rmGroup, sortGroupNodes(mimmutableNodes))
            group = mimmutableGroup
        }
        // The database is closed only after every result has been turned into immutable objects,
        // which do not depend on the open instance.
        userDatabase.close()
        return group
    }

    override fun getGroupsBlocking(): List<ImmutableGroup> {
        val activeSession = getActiveSessionBlocking()
        val userDatabase  = dbProvider.getUserDatabase()
        userDatabase.refresh()
        val list = userDatabase.where(RMGroup::class.java)
                .equalTo("associatedDeviceId", activeSession.deviceId)
                .findAll()
                .let {  userDatabase.copyFromRealm(it)  }
                .filter { group -> group.isValid && group.id != null }
                .map {
                    // The node query runs again for each group, so the cost grows with groups
                    // times nodes.
                    toGroup(it, userDatabase.where(RMNode::class.java)
                            .isNotEmpty("modelName")
                            .isNotEmpty("nodeMAC")
                            .equalTo("associatedDeviceId", activeSession.deviceId)
                            .findAll()
                            .filter { node -> node.id != null }
                            .filter { node -> CloudGroupDeviceMemberParser.isGroupMemberSet(it.groupIndex, node.deviceGroupMember) }
                            .mapNotNull { node -> if (node.isValid) toNode(userDatabase, node) else null }
                            .let { sortGroupNodes(it) })
                }
                .filter { group -> group.nodes.isNotEmpty() }
        userDatabase.close()
        return list
    }

    override fun getAllStaticPresetsBlocking(): List<ImmutablePreset> {
        val activeUserId = getActiveSessionBlocking().userId
        val activeDeviceId = getActiveSessionBlocking().deviceId
        val userDatabase  = dbProvider.getUserDatabase()
        userDatabase.refresh()
        val rmDevice = userDatabase.where(RMDevice::class.java)
                .equalTo("id", activeDeviceId)
                .equalTo("associatedUserId", activeUserId)
                .findFirst()
        // The device must match both the active device id and the active user; otherwise the
        // result is an empty list.
        val presetList = if (rmDevice != null && rmDevice.isValid) {
           getPresetList(rmDevice.staticPresets.orEmpty()).toMutableList()
        } else {
            mutableListOf<ImmutablePreset>()
        }
        userDatabase.close()
        return presetList
    }

    override fun getAllStaticPresets(): Observable<List<ImmutablePreset>> {
        // Each call gets its own thread. It is started before its looper is read, because the
        // looper is not available until the thread runs.
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        return Observable.create(ObservableOnSubscribe<List<ImmutablePreset>> { emitter ->
                val presets = getAllStaticPresetsBlocking()
            if (!emitter.isDisposed) {
                emitter.onNext(presets)
                emitter.onComplete()
            }
        }).subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose {
                    handlerThread.quit()
                }
    }

    override fun getGroups(): Observable<List<ImmutableGroup>> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        return Observable.create(ObservableOnSubscribe<List<ImmutableGroup>> { emitter ->
                val groups = getGroupsBlocking()
            if (!emitter.isDisposed) {
                emitter.onNext(groups as MutableList<ImmutableGroup>?)
                emitter.onComplete()
            }
        }).subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose {
                    handlerThread.quit()
                }
    }

    override fun getGroupByNumber(groupNumber: Int): Observable<ImmutableGroup> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        return Observable.create(ObservableOnSubscribe<ImmutableGroup> { emitter ->
                val groups = getGroupsBlocking()
                var matchedGroup: ImmutableGroup? = null
                if (groups.isNotEmpty()) {
                    for (group in groups) {
                        if (group.groupIndex == groupNumber) {
                            matchedGroup = group
                            break
                        }
                    }
                }
            // No group with this index, including when there are no groups at all, is reported as
            // the "item deleted" error.
            if (!emitter.isDisposed && matchedGroup != null) {
                emitter.onNext(matchedGroup)
            } else if (!emitter.isDisposed) {
                emitter.tryOnError(CloudErrorThrowable(getItemDeletedResponse()))
            }
            // After tryOnError has ended the stream, this onComplete has no effect.
            emitter.onComplete()
        }).subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose {
                    handlerThread.quit()
                }
    }

    /**
     * Code 2001 with this message is the shared "item deleted" error for lookups that find
     * nothing.
     */
    internal fun getItemDeletedResponse(): IErrorResponse {
        return ErrorResponseImpl().apply {
            setCode(2001)
            msg = "Item has been deleted."
        }

    }

    override fun getGroupById(groupId: String): Observable<ImmutableGroup> {
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        return Observable.create(ObservableOnSubscribe<ImmutableGroup> { emitter ->
                val groups = getGroupsBlocking()
            if (!emitter.isDisposed) {
                groups
                        .find { group ->
                            group.id == groupId
                        }.let {
                            // A group that has no nodes is treated as deleted.
                            if (it != null && it.hasNodes()) {
                                emitter.onNext(it)
                            } else {
                                emitter.tryOnError(CloudErrorThrowable(getItemDeletedResponse()))
                            }
                            emitter.onComplete()
                        }
            }
        }).subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose {
                    handlerThread.quit()
                }
    }

    /**
     * Checks slots 1..16 in order, with ids "group01".."group16" (i = 3 gives "group03"). The
     * first slot without a stored group is returned as a new, unsaved group with groupIndex i.
     * Returns null when all 16 slots are taken.
     */
    override fun createGroup(): ImmutableGroup? {
        for (i in 1..16) {
            val groupId = String.format("group%02d", i)
            val group = getGroupBlocking(groupId)
            if (group != null) {
                if (group.nodes.isEmpty()) {
                    return group
                }
            } else {
                return ImmutableGroup(
                        String.format("group%02d", i),
                        "",
                        i,
                        mutableListOf(),
                        "",
                        0L,
                        System.currentTimeMillis(),
                        System.currentTimeMillis(),
                        false)
            }
        }
        return null
    }

    override fun createImmutableGroup(): Observable<ImmutableGroup> {
        return Observable.create { emitter ->
            // true once a free or empty group slot has been emitted
            (1..16).any { i ->
                val groupId = String.format("group%02d", i)
                getGroupBlocking(groupId)?.let {
                    when {
                        it.nodes.isEmpty() -> {
                            emitter.onNext(it)
                            emitter.onComplete()
                            true
                        }
                        else -> false
                    }
                } ?: let {
                    // A slot with no stored group becomes a new, unsaved group with index i and
                    // equal creation and update times.
                    val group = ImmutableGroup(
                            String.format("group%02d", i),
                            "",
                            i,
                            mutableListOf(),
                            "",
                            0L,
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            false)
                    emitter.onNext(group)
                    emitter.onComplete()
                    true
                }
            }.run {
                // All 16 slots hold groups with members, so the stream fails with code 8737 "Max
                // Limit reached."
                if (!this) {
                    val errorResponse = ErrorResponseImpl().apply {
                        setCode(8737)
                        msg = "Max Limit reached."
                    }
                    emitter.onError(CloudErrorThrowable(errorResponse))
                }
            }
        }
    }

    override fun saveRealmObjects(objects: List<RealmObject>): Observable<Boolean> {
        return Observable.create { emitter ->
            val userDatabase = dbProvider.getUserDatabase()
            // executeTransaction commits the whole list at once, or rolls it back if
            // insertOrUpdate throws. Objects that share a primary key with stored ones overwrite
            // them.
            userDatabase.executeTransaction {
                it.insertOrUpdate(objects)
            }
            userDatabase.close()
            if (!emitter.isDisposed) {
                emitter.onNext(true)
            }
        }
    }

    internal fun toUser(user: RMUser): ImmutableUser {
        // userConfig is parsed into an object and also kept as its raw string. Null text fields
        // become "".
        val userConfig = UserConfigFactory.fromCloudJson(user.userConfig)
        return ImmutableUser(
                email = user.email ?: "",
                name = user.name ?: "",
                password = user.password ?: "",
                userId = user.userId,
                screenName = user.screenName ?: "",
                emailPreference = user.emailPreference,
                phoneId = user.phoneId,
                userConfig = userConfig)
                .setUserConfigString(user.userConfig ?: "")
                .setGatewaySerial(user.gatewaySerialNumber ?: "")
    }
}
