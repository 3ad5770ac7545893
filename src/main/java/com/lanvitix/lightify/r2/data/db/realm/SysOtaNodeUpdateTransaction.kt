/*
 * Merges a batch of OTA node maps for one device into the realm. Each map is matched to a stored
 * node where possible. Nodes that are new, or whose data string differs, are collected and written
 * with a single insertOrUpdate.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode

import io.realm.Realm

class SysOtaNodeUpdateTransaction(val listSysOTANodeUpdates: List<Map<String,Any?>>, val targetRealm: Realm, val deviceId: Int) : Realm.Transaction{
    override fun execute(realm: Realm) {
        // Only new or changed nodes are written back
        val listOfSysUpdatesToRealm: MutableList<RMOtaZBNode> = mutableListOf()

        listSysOTANodeUpdates.forEach { map ->
            var isUpdated = false
            var rmRecord: RMOtaZBNode? = null

            // A stored node is looked up only when the map carries associatedDeviceId. The query
            // uses the constructor's deviceId rather than the map's value, and a map without that
            // key always becomes a new node object.
            if(map.containsKey("associatedDeviceId")) {
                rmRecord = targetRealm.where(RMOtaZBNode::class.java)
                    .equalTo("associatedDeviceId", deviceId)
                    .equalTo("id", map["id"] as Int)
                    .findFirst()
            }

            val sysData = map["sys_zb_node_data"] as String
            if(rmRecord == null){
                rmRecord = RMOtaZBNode()
                rmRecord.id = map["id"] as Int
                // For example, a map with id 5 and no associatedDeviceId yields a node with id 5
                // tied to the constructor's deviceId.
                rmRecord.associatedDeviceId = (map["associatedDeviceId"] as? Int) ?: deviceId
                rmRecord.data = sysData
                isUpdated = true
            }else if(rmRecord.data != sysData) {
                rmRecord.data = sysData
                isUpdated = true
            }
            if(isUpdated)
                rmRecord.let { listOfSysUpdatesToRealm.add(it) }
        }
        // An empty list, when nothing is new or changed, still makes this call but adds no rows.
        targetRealm.insertOrUpdate(listOfSysUpdatesToRealm)
    }
}
