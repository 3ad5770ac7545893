package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.domain.model.Node
import com.lanvitix.lightify.r2.data.cloud.parser.LightDeviceStatusParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import io.realm.Realm
import io.realm.RealmResults

@Suppress("KDocMissingDocumentation")
internal class NodesForLocalBlockingTransaction(private val realm: Realm, private val deviceId: Int, private val updatedNodes: List<Node>, private val cachedNodes: List<Node>) : Realm.Transaction {
    /**
     * Queries and writes go through the constructor realm, not the one passed in. Only rows
     * already stored for this device are touched.
     */
    override fun execute(realm: Realm) {
        val nodes: RealmResults<RMNode> = this.realm.where(RMNode::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll()

        // try to update nodes params only for particular light device
        // for those, for which we know node id
        val foundNodes: List<RMNode> = nodes.filter { it.id != null || it.nodeMAC.isBlank() }

        foundNodes.forEach {
            var homeNode: Node? = null
            // The first host node with the same MAC wins. Rows with no match keep their stored
            // status.
            for (node in updatedNodes) {
                if (node.macAddress == it.nodeMAC) {
                    homeNode = node
                    break
                }
            }

            if (homeNode != null) {
                // The last two characters of the id are read as a decimal node index, so "A1B207"
                // gives 7. An id shorter than two characters, or ending in non-digits, throws. A
                // null id gives 0.
                val nodeIdFromHost: Int = if (it.id != null) it.id!!.substring(it.id!!.length - 2).toInt() else 0
                var localNode: Node? = null
                for (i in cachedNodes) {
                    if (i.nodeIndex == nodeIdFromHost) {
                        localNode = i
                        break
                    }
                }
                if (localNode != null) {
                    // Update only if we knew the nodeIndex of the node

                    //we know for sure that this node belongs to some light device
                    //Let's update the polling sata from the host
                    val deviceModel = LightDeviceStatusParser(it.deviceStatus)
                    // The last-operation value comes from the local node's report.
                    deviceModel.updateLocalPollingData(homeNode.onOffStatus.toInt() != 0, homeNode.color, homeNode.temperature, homeNode.dimLevel,
                            localNode.lastOperationBit)
                    it.deviceStatus = deviceModel.toDeviceStatus()
                    it.deviceGroupMember = homeNode.deviceGroupMembers
                    it.updateNodeTimeStamp = System.currentTimeMillis()
                } else {
                    //we will not know about nodeIndex
                    //In this case take the last operation from the actual node state
                    val deviceModel = LightDeviceStatusParser(it.deviceStatus)
                    // With no local node, 2 is used when the stored actual state says the last
                    // operation was CCT, and 0 otherwise.
                    deviceModel.updateLocalPollingData(homeNode.onOffStatus.toInt() != 0, homeNode.color, homeNode.temperature, homeNode.dimLevel,
                            if (it.nodeStateStatusActual?.isLastOperationCCT() == true) 2 else 0)
                    it.deviceStatus = deviceModel.toDeviceStatus()
                    it.deviceGroupMember = homeNode.deviceGroupMembers
                    it.updateNodeTimeStamp = System.currentTimeMillis()
                }
            }
        }

        // Every kept row is written back, including rows that were not changed.
        this.realm.insertOrUpdate(foundNodes)
    }
}
