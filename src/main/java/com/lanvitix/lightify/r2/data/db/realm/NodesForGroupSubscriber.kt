/*
 * Emits the nodes of one group for the active session's device, then keeps the query live. It
 * queries all of the device's nodes that have a model name and a MAC, narrows them to group
 * members and emits the mapped list once. It then registers a NodesForGroupChangeCallback on the
 * unfiltered results under the thread's id, which is the same key NodesForGroupDisposer later
 * removes.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class NodesForGroupSubscriber(
    internal val dbService: DBServiceRealmImpl,
    private val groupId: String,
    private val thread: HandlerThread
) : ObservableOnSubscribe<List<ImmutableNode>> {
    override fun subscribe(em: ObservableEmitter<List<ImmutableNode>>) {
        // Strips "group" ignoring case and parses the rest, so "Group12" gives 12; any other
        // leftover text makes toInt throw.
        val targetGroupId = groupId.replace("group", "", true).toInt()
        val deviceId = dbService.getActiveSessionBlocking().deviceId
        val realm = dbService.dbProvider.getUserDatabase()
        // Refresh so the query sees the latest committed data before the first emission.
        realm.refresh()

        val realmNodes = realm.where(RMNode::class.java)
            .isNotEmpty(RMNode::modelName.name)
            .isNotEmpty(RMNode::nodeMAC.name)
            .equalTo(RMNode::associatedDeviceId.name, deviceId)
            .findAll()

        val safeRealmNodes = realmNodes
            .filter { it.isValid }
            .filter { it.id != null }

        // Keeps nodes for which isGroupMemberSet returns true given targetGroupId and the node's
        // deviceGroupMember value.
        val filteredRealmNodes = safeRealmNodes
            .filter { CloudGroupDeviceMemberParser.isGroupMemberSet(targetGroupId, it.deviceGroupMember) }

        val nodes = filteredRealmNodes
            .mapNotNull {
                var node: ImmutableNode? = null
                if (it.isValid) {
                    node = dbService.toNode(realm, it)
                }
                node
            }

        if (!em.isDisposed) {
            em.onNext(nodes)
        }

        // The listener is attached to the full device query, not the filtered list, so changes to
        // nodes outside the group also reach the callback.
        RealmNodeChangeListenerRegistry.add(
            thread.threadId, realm, realmNodes,
            NodesForGroupChangeCallback(this, em, realm, targetGroupId)
        )
    }
}
