package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.cloud.response.Device
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMCurve
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.domain.db.DbProvider
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.OrganiserStateStatus
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Realm-backed IDBService. Most methods open the user database, refresh it, query records scoped
 * to the active session's deviceId, and close it before returning.
 */
public class DBServiceRealmImpl : IDBService {
    /**
     * Both fields are lateinit, so they must be injected before any method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var appConfig: IAppConfiguration

    @Inject lateinit var dbProvider: IDBProviderFactory

    override fun cancelAppRating(): Observable<Boolean> = Observable.create(
            CancelAppRatingSubscriber(
                    this))

    override fun submitRatingForUser(): Observable<Boolean> = Observable.create(
            SubmitRatingSubscriber(this))

    override fun saveAllCurvesIfUpdatedBlocking(list: List<Map<String, Any>>) {
        // With an empty list, the session and database are never touched.
        if (list.isEmpty()) return
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        // Refresh brings this Realm up to the latest committed version, so the lookup sees writes
        // from other threads.
        realm.refresh()
        list.forEach { map ->
            var isDBEntriesUpdated = false
            // Each map must hold an Int under "curveIndex", or this cast throws.
            var rmCurve = realm.where(RMCurve::class.java).equalTo("associatedDeviceId",
                    deviceId).equalTo("curveIndex", map["curveIndex"] as Int).findFirst()
            // A missing record is always treated as updated. An existing record is updated only
            // when curveData is present and is either blank or different from the stored value.
            if (rmCurve == null) {
                rmCurve = RMCurve()
                rmCurve.associatedDeviceId = deviceId
                isDBEntriesUpdated = true
            }
            else if (map.containsKey("curveData")) {
                val curveData = map["curveData"] as String
                if (curveData.isBlank()) isDBEntriesUpdated = true
                else if (map["curveData"] != rmCurve.curveData) isDBEntriesUpdated = true
            }
            // A transaction runs for every entry, even unchanged ones. The flag is passed in for
            // it to act on.
            realm.executeTransaction(SaveCurveTransaction(isDBEntriesUpdated, rmCurve,
                    map, this, realm, deviceId))
        }
        realm.close()
    }

    fun fieldsMapToCurve(rmRecord: RMCurve,
            map: Map<String, Any>): RMCurve {
        // Only keys present in the map are copied. Absent fields keep their current values, and a
        // value of the wrong type makes its cast throw.
        if (map.containsKey("associatedDeviceId")) rmRecord.associatedDeviceId = map  ["associatedDeviceId"] as Int
        if (map.containsKey("curveIndex")) rmRecord.curveIndex = map["curveIndex"] as Int
        if (map.containsKey("curveData")) rmRecord.curveData = map["curveData"] as String
        return rmRecord
    }

    private fun getCurveString(curveIndex: Int): String {
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val curveData = realm.where(RMCurve::class.java).equalTo("associatedDeviceId",
                deviceId).equalTo("curveIndex", curveIndex).findFirst()
        // Read before close, because a managed Realm object can't be accessed after its Realm is
        // closed. A missing record, an invalid record or null data all yield "".
        val curvestr = if (curveData?.isValid == true) curveData.curveData ?: "" else ""
        realm.close()
        return curvestr
    }

    // Lowest curve index not used by any schedule, or 0 when all are taken
    override fun getEmptyScheduleCurveIndexBlocking(): Int {
        val list = getAllScheduleListBlocking().sortedWith(EmptyCurveIndexComparator())
        // An empty list returns 1 without checking maxOrganiserCount.
        if (list.isEmpty()) return 1

        // Indices are 1-based, so 0 is free to signal that none is available.
        for (i in 1..appConfig.maxOrganiserCount) {
            val isSet = list.any { it.associatedCurveIndex == i }
            if (!isSet) return i
        }
        return 0
    }

    override fun createUserDatabase(name: String): Observable<Boolean> = Observable.create { em ->
        dbProvider.makeUserInstance(DbProvider.DB_TYPE_REALM, name, dbUtil)
        // The user id is stored only after the instance is created.
        userPreference.put("KEY_USER_ID", name)
        if (!em.isDisposed) {
            em.onNext(true)
            em.onComplete()
        }
    }

    override fun getNodeByMacBlocking(nodeMac: String): ImmutableNode? {
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        // Only nodes with a non-empty modelName and nodeMAC count. The node is converted before
        // close, for the same reason as in getCurveString.
        val node = realm.where(RMNode::class.java).isNotEmpty("modelName").isNotEmpty(
                "nodeMAC").equalTo("nodeMAC", nodeMac).equalTo("associatedDeviceId", deviceId)
                .findFirst()?.let {
                    if (it.isValid) toNode(realm, it, emptyList(), true) else null
                }
        realm.close()
        return node
    }

    override fun getGroupByNumberBlocking(groupNumber: Int): ImmutableGroup? {
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        var nodes: List<ImmutableNode> = arrayListOf()
        val group = realm.where(RMGroup::class.java).equalTo("groupIndex", groupNumber).equalTo(
                "associatedDeviceId", deviceId).findFirst()
        if (group != null && group.isValid) {
            nodes = realm.where(RMNode::class.java).isNotEmpty("modelName").isNotEmpty(
                    "nodeMAC").equalTo("associatedDeviceId", deviceId).findAll().filter {
                it.isValid && it.id != null
            }.filter {
                CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupIndex, it.deviceGroupMember)
            }.mapNotNull {
                if (it.isValid) toNode(realm, it) else null
            }
        }
        // A group with no member nodes returns null, the same as a missing group.
        val immutableGroup = if (group != null && group.isValid && nodes.isNotEmpty()) toGroup(
                group, sortGroupNodes(nodes)) else null
        realm.close()
        return immutableGroup
    }

    override fun deleteNodeFromLocal(id: String): Observable<Boolean> = Observable.create { em ->
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val rmNode = realm.where(RMNode::class.java).equalTo("associatedDeviceId",
                deviceId).equalTo("id", id).findAll()
        // Each matching node is deleted in its own transaction. The observable emits true even
        // when nothing matched.
        rmNode?.forEach { realm.executeTransaction(DeleteNodeTransaction(it)) }
        realm.close()
        if (!em.isDisposed) {
            em.onNext(true)
            em.onComplete()
        }
    }

    override fun deleteShortcutById(id: String): Observable<Boolean> = Observable.create { em ->
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val rmShortcut = realm.where(RMShortcut::class.java).equalTo("associatedDeviceId",
                deviceId).equalTo("id", id).findFirst()
        // A missing shortcut is not an error; true is still emitted.
        if (rmShortcut != null) realm.executeTransaction(DeleteShortcutTransaction(rmShortcut))
        realm.close()
        if (!em.isDisposed) {
            em.onNext(true)
            em.onComplete()
        }
    }

    override fun removeAllUserDevices(): Observable<Boolean> = Observable.create { em ->
        val userId = getActiveSessionBlocking().userId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        // Devices are removed by userId, not by the active deviceId.
        realm.executeTransaction(RemoveUserDevicesTransaction(realm, userId))
        realm.close()
        // After removal, the stored lastPollTimestamp is reset to 0.
        saveSessionBlocking(mapOf("lastPollTimestamp" to 0L))
        if (!em.isDisposed) {
            em.onNext(true)
            em.onComplete()
        }
    }

    override fun removeInvalidDevices(validDeviceList: List<Device>): Observable<Boolean> = Observable.create(
            RemoveInvalidDevicesSubscriber(this, validDeviceList))

    override fun updateScheduleStateForLocalBlocking(scheduleId: String,
            organiserStateStatus: OrganiserStateStatus, cacheStatus: Boolean) {
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val deviceId = getActiveSessionBlocking().deviceId
        val rmSchedule = realm.where(RMSchedule::class.java).equalTo("associatedDeviceId",
                deviceId).equalTo("id", scheduleId).findFirst()
        if (rmSchedule != null) realm.executeTransaction(UpdateScheduleStateTransaction(
                UpdateScheduleStateFunction(rmSchedule, this, organiserStateStatus, cacheStatus,
                        realm), this, organiserStateStatus, cacheStatus, realm))
        realm.close()
    }

    override fun saveUniqueShortcut(id: String, type: Int): Observable<Boolean> = Observable.create { em ->
        val deviceId = getActiveSessionBlocking().deviceId
        val realm = dbProvider.getUserDatabase()
        realm.refresh()
        val results = realm.where(RMShortcut::class.java).equalTo("associatedDeviceId",
                deviceId).findAll().filter { it.isValid && it.id != null }
        // The limit counts only valid shortcuts that have an id, for the active device.
        if (results.size >= appConfig.maxShortcutLimit) {
            if (!em.isDisposed) {
                em.onError(CloudErrorThrowable(ErrorResponseImpl().apply {
                    code = -101
                }))
                em.onComplete()
            }
        }
        else {
            // An id that is already a shortcut is left as is, and the call still emits true.
            if (results.all { it.id != id }) {
                addShortcutBlocking(id, type, results.size)
                updateItemAsShortcut(id, deviceId, type, true)
            }
            if (!em.isDisposed) {
                em.onNext(true)
                em.onComplete()
            }
        }
        realm.close()
    }
}
