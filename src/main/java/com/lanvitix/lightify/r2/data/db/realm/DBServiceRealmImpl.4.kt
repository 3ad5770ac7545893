package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus
import com.lanvitix.lightify.r2.domain.dataobservables.LocalCacheObservable
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import javax.inject.Inject

class DBServiceRealmImpl : IDBService {

    @Inject
    lateinit var dbProvider: IDBProviderFactory

    // True when any non-null value in the map differs from the stored node record.
    private fun isNodeDataUpdated(record: RMNode, map: Map<String, Any>): Boolean {
        // Only the keys checked below can trigger a write. associatedDeviceId, deviceId and
        // nodeStateStatusActual are copied by fieldsMaptoNode but never cause a write on their
        // own. An absent or null key never counts as a change.
        if (map.containsKey("name") && map["name"] != null
                && map["name"] != record.name) {
            return true
        }
        if (map.containsKey("deviceStatus") && map["deviceStatus"] != null
                && map["deviceStatus"] != record.deviceStatus) {
            return true
        }
        if (map.containsKey("nodeMAC") && map["nodeMAC"] != null
                && map["nodeMAC"] != record.nodeMAC) {
            return true
        }
        if (map.containsKey("modelName") && map["modelName"] != null
                && map["modelName"] != record.modelName) {
            return true
        }
        if (map.containsKey("featureByte") && map["featureByte"] != null
                && map["featureByte"] != record.featureByte) {
            return true
        }
        if (map.containsKey("firmwareVersion") && map["firmwareVersion"] != null
                && map["firmwareVersion"] != record.firmwareVersion) {
            return true
        }
        if (map.containsKey("zigbeeId") && map["zigbeeId"] != null
                && map["zigbeeId"] != record.zigbeeId) {
            return true
        }
        if (map.containsKey("zigbeeDeviceID") && map["zigbeeDeviceID"] != null
                && map["zigbeeDeviceID"] != record.zigbeeDeviceId) {
            return true
        }
        if (map.containsKey("manufactureId") && map["manufactureId"] != null
                && map["manufactureId"] != record.manufactureId) {
            return true
        }
        if (map.containsKey("productConfigString") && map["productConfigString"] != null
                && map["productConfigString"] != record.productConfigString) {
            return true
        }
        if (map.containsKey("deviceGroupMember") && map["deviceGroupMember"] != null
                && map["deviceGroupMember"] != record.deviceGroupMember) {
            return true
        }
        if (map.containsKey("nodeType") && map["nodeType"] != null
                && map["nodeType"] != record.nodeType) {
            return true
        }
        if (map.containsKey("timeOfPair") && map["timeOfPair"] != null
                && map["timeOfPair"] != record.timeOfPair) {
            return true
        }
        if (map.containsKey("updateNodeTimeStamp") && map["updateNodeTimeStamp"] != null
                && map["updateNodeTimeStamp"] != record.updateNodeTimeStamp) {
            return true
        }
        if (map.containsKey("isShortcut") && map["isShortcut"] != null
                && map["isShortcut"] != record.isShortcut) {
            return true
        }
        if (map.containsKey("nodeDeviceConfig") && map["nodeDeviceConfig"] != null
                && map["nodeDeviceConfig"] != record.nodeDeviceConfig) {
            return true
        }
        if (map.containsKey("productConfigString") && map["productConfigString"] != null
                && map["productConfigString"] != record.productConfigString) {
            return true
        }
        return map.containsKey("manufactureId") && map["manufactureId"] != null
                && map["manufactureId"] != record.manufactureId
    }

    override fun saveAllSysOTANodeUpdatesBlocking(listSysOTANodeUpdates: List<Map<String, Any>>) {
        val deviceId = getActiveSessionBlocking().deviceId
        val userDatabase = dbProvider.userDatabase
        // All maps share one transaction. An exception from any of them, such as a failed cast in
        // fieldsMaptoNode, cancels the writes for the whole list.
        userDatabase.executeTransaction {
            // Each map is matched by its Int id within the active device only. A missing or
            // non-Int id becomes null through as? rather than throwing.
            listSysOTANodeUpdates.forEach { map ->
                val node = userDatabase.where(RMNode::class.java)
                        .equalTo("id", map["id"] as? Int)
                        .equalTo("associatedDeviceId", deviceId)
                        .findFirst()
                // Records that aren't found are skipped. A found record is written only when at
                // least one checked field differs.
                if (node != null && isNodeDataUpdated(node, map)) {
                    fieldsMaptoNode(node, map)
                }
            }
        }
        userDatabase.close()
    }

    // Copies every field present in the map onto the node record.
    private fun fieldsMaptoNode(rmRecord: RMNode, map: Map<String, Any>): RMNode {
        // Each present key is cast with as, so a value of another type throws ClassCastException,
        // for example an Int where timeOfPair expects a Long. Unlike isNodeDataUpdated, this also
        // copies keys whose value matches the record.
        if (map.containsKey("associatedDeviceId")) {
            rmRecord.associatedDeviceId = map["associatedDeviceId"] as Int
        }
        if (map.containsKey("name")) {
            rmRecord.name = map["name"] as String
        }
        if (map.containsKey("deviceStatus")) {
            rmRecord.deviceStatus = map["deviceStatus"] as String
        }
        if (map.containsKey("deviceGroupMember")) {
            rmRecord.deviceGroupMember = map["deviceGroupMember"] as Int
        }
        if (map.containsKey("nodeMAC")) {
            rmRecord.nodeMAC = map["nodeMAC"] as String
        }
        if (map.containsKey("firmwareVersion")) {
            rmRecord.firmwareVersion = map["firmwareVersion"] as String
        }
        if (map.containsKey("deviceId")) {
            rmRecord.deviceId = map["deviceId"] as String
        }
        if (map.containsKey("zigbeeId")) {
            rmRecord.zigbeeId = map["zigbeeId"] as String
        }
        if (map.containsKey("modelName")) {
            rmRecord.modelName = map["modelName"] as String
        }
        if (map.containsKey("featureByte")) {
            rmRecord.featureByte = map["featureByte"] as Int
        }
        if (map.containsKey("nodeType")) {
            rmRecord.nodeType = map["nodeType"] as Int
        }
        if (map.containsKey("timeOfPair")) {
            rmRecord.timeOfPair = map["timeOfPair"] as Long
        }
        if (map.containsKey("updateNodeTimeStamp")) {
            rmRecord.updateNodeTimeStamp = map["updateNodeTimeStamp"] as Long
        }
        if (map.containsKey("isShortcut")) {
            rmRecord.isShortcut = map["isShortcut"] as Boolean
        }
        if (map.containsKey("nodeDeviceConfig")) {
            val currentConfig = rmRecord.nodeDeviceConfig
            val newConfig = map["nodeDeviceConfig"] as String
            // Assigned only when it differs, so an equal string leaves the field untouched.
            if (currentConfig != newConfig) {
                rmRecord.nodeDeviceConfig = newConfig
            }
        }
        if (map.containsKey("nodeStateStatusActual")) {
            rmRecord.nodeStateStatusActual = map["nodeStateStatusActual"] as RMNodeStateStatus
        }
        if (map.containsKey("productConfigString")) {
            rmRecord.productConfigString = map["productConfigString"] as String
        }
        if (map.containsKey("manufactureId")) {
            rmRecord.manufactureId = map["manufactureId"] as Int
        }
        if (map.containsKey("zigbeeDeviceID")) {
            rmRecord.zigbeeDeviceId = map["zigbeeDeviceID"] as Int
        }
        return rmRecord
    }

    override fun updateBroadcastStateForLocalBlocking(request: UpdateNodeStatusRequest) {
        val deviceId = getActiveSessionBlocking().deviceId

        // Starts from the active device's cache entries only, so entries of other devices are not
        // carried into the list published below. A null cache value starts an empty list.
        val tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()
        request.nodeList.forEach {
            // Only online lights and plugs get an entry. The on/off value comes from the request,
            // every other field from the node's current status, stamped with the current time.
            if (it.isOnline && (it.isLight || it.isPlug)) {
                val cacheModel = CacheStateStatusModel(deviceId, it.id,
                        request.setToOn,
                        it.status.colorValue,
                        it.status.cct,
                        it.status.dim,
                        it.status.isLastOperationCCT,
                        System.currentTimeMillis(),
                        it.status.fadeOnoff,
                        it.status.deviceStatusAfterOTA,
                        it.status.deviceStatusAfterPowerCycle)
                // drop any previous cached state of this node
                tempList.removeAll { cached -> cached.id == it.id && (it.isLight || it.isPlug) }
                // Added after the removal, so each handled node ends up with exactly one entry.
                tempList.add(cacheModel)
            }
        }
        // Publishing replaces the whole cache value seen by subscribers.
        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }

    override fun updateGroupPresetStateForLocalBlocking(group: ImmutableGroup, cachedStatus: CacheStateStatusModel) {
        val tempList: MutableList<CacheStateStatusModel>

        val deviceId = getActiveSessionBlocking().deviceId
        // cachedStatus is changed in place. The caller's object keeps the device id and the fade,
        // OTA and power-cycle values of the last online node.
        cachedStatus.associatedDeviceId = deviceId
        tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()

        group.nodes.forEach {
            if (it.isOnline) {
                cachedStatus.fadeOnOffValue = it.status.fadeOnoff
                cachedStatus.deviceStatusAfterOTA = it.status.deviceStatusAfterOTA
                cachedStatus.deviceStatusAfterPowercycle = it.status.deviceStatusAfterPowerCycle
                // The node's fields are set before copying, so each entry carries that node's
                // values. The copy keeps later changes to cachedStatus out of entries already
                // added.
                val newState = cachedStatus.copy()
                newState.id = it.id
                tempList.removeAll { cached -> cached.id == it.id }
                tempList.add(newState)
            }
        }

        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }

    override fun updateGroupOnOffForLocalBlocking(group: ImmutableGroup, onOffState: Boolean) {
        val deviceId = getActiveSessionBlocking().deviceId
        val tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()
        group.nodes.forEach {
            // Every online node is set, whether it is currently on or off.
            if (it.isOnline) {
                val cacheModel = CacheStateStatusModel(deviceId,
                        it.id,
                        onOffState,
                        it.status.colorValue,
                        it.status.cct,
                        it.status.dim,
                        it.status.isLastOperationCCT,
                        System.currentTimeMillis(),
                        it.status.fadeOnoff,
                        it.status.deviceStatusAfterOTA,
                        it.status.deviceStatusAfterPowerCycle)

                tempList.removeAll { cached -> cached.id == it.id }
                tempList.add(cacheModel)
            }
        }
        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }

    override fun updateGroupDimForLocalBlocking(group: ImmutableGroup, dimLevel: Int) {
        val deviceId = getActiveSessionBlocking().deviceId
        val tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()
        group.nodes.forEach {
            // Nodes that are off are skipped, so their cached entry stays as it was.
            if (it.isOnline && it.status.isOn) {
                val cacheModel = CacheStateStatusModel(deviceId,
                        it.id,
                        it.status.isOn,
                        it.status.colorValue,
                        it.status.cct,
                        dimLevel,
                        it.status.isLastOperationCCT,
                        System.currentTimeMillis(),
                        it.status.fadeOnoff,
                        it.status.deviceStatusAfterOTA,
                        it.status.deviceStatusAfterPowerCycle)
                tempList.removeAll { cached -> cached.id == it.id }
                tempList.add(cacheModel)
            }
        }
        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }

    override fun updateGroupCCTForLocalBlocking(group: ImmutableGroup, cctLevel: Int) {
        val deviceId = getActiveSessionBlocking().deviceId
        val tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()
        group.nodes.forEach {
            // Only online nodes that are on get the new CCT level.
            if (it.isOnline && it.status.isOn) {
                val cacheModel = CacheStateStatusModel(deviceId,
                        it.id,
                        it.status.isOn,
                        it.status.colorValue,
                        cctLevel,
                        it.status.dim,
                        true,
                        System.currentTimeMillis(),
                        it.status.fadeOnoff,
                        it.status.deviceStatusAfterOTA,
                        it.status.deviceStatusAfterPowerCycle)
                tempList.removeAll { cached -> cached.id == it.id }
                tempList.add(cacheModel)
            }
        }
        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }

    override fun updateGroupColorForLocalBlocking(group: ImmutableGroup, colorValue: Int) {
        val deviceId = getActiveSessionBlocking().deviceId
        val tempList = LocalCacheObservable.cacheListInfo.value?.filter { it.associatedDeviceId == deviceId }?.toMutableList() ?: mutableListOf()
        group.nodes.forEach {
            // Only online nodes that are on get the new colour value.
            if (it.isOnline && it.status.isOn) {
                val cacheModel = CacheStateStatusModel(deviceId,
                        it.id,
                        it.status.isOn,
                        colorValue,
                        it.status.cct,
                        it.status.dim,
                        false,
                        System.currentTimeMillis(),
                        it.status.fadeOnoff,
                        it.status.deviceStatusAfterOTA,
                        it.status.deviceStatusAfterPowerCycle)
                tempList.removeAll { cached -> cached.id == it.id }
                tempList.add(cacheModel)
            }
        }
        LocalCacheObservable.cacheListInfo.onNext(tempList)
    }
}
