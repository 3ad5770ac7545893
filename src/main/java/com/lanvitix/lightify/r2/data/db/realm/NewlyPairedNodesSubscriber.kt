/*
 * Emits the nodes of the active device that were paired from shortly before the session's last
 * poll onward, ordered by pairing time. One list is sent at once and a new one on every Realm
 * change, through a listener kept in a registry under the HandlerThread's id.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.RealmResults

internal class NewlyPairedNodesSubscriber(private val impl: DBServiceRealmImpl, private val thread: HandlerThread) : ObservableOnSubscribe<List<ImmutableNode>> {

    override fun subscribe(em: ObservableEmitter<List<ImmutableNode>>) {
        val activeSession = impl.getActiveSessionBlocking()
        val activeDeviceId = activeSession.deviceId
        // time interval in the past to monitor
        val timeOfSessionStart = activeSession.lastPollTimestamp - 60000

        val realm = impl.dbProvider.userDatabase
        realm.refresh()
        // The query only drops empty MACs, so the listener watches every node with a MAC and each
        // change is filtered again in memory.
        val rNodes: RealmResults<RMNode> = realm
            .where(RMNode::class.java)
            .isNotEmpty("nodeMAC")
            .findAll()
        // A node needs a non-null id, the active device, a timeOfPair at or after the threshold,
        // and a non-blank MAC. Sorting by timeOfPair puts the earliest pairing first.
        val matchingRNodes = rNodes
            .filter { it.isValid && it.id != null && it.associatedDeviceId == activeDeviceId && it.timeOfPair >= timeOfSessionStart && it.nodeMAC.isNotBlank() }
            .sortedBy { it.timeOfPair }
        val nodes = matchingRNodes.mapNotNull { rNode -> if (rNode.isValid) impl.toNode(realm, rNode) else null }

        if (!em.isDisposed) em.onNext(nodes)

        // The callback reuses the device id and threshold captured above, so later session changes
        // do not affect this subscription.
        RealmNodeChangeListenerRegistry.add(thread.threadId, realm, rNodes) { rNodes_ ->
            impl.logger.verbose("realm: node list changed newly paired")
            if (!em.isDisposed) {
                val matchingRNodes_ = rNodes_
                    .filter { it.isValid && it.id != null && it.associatedDeviceId == activeDeviceId && it.timeOfPair >= timeOfSessionStart && it.nodeMAC.isNotBlank() }
                    .sortedBy { it.timeOfPair }
                val nodes_ = matchingRNodes_.mapNotNull { rNode -> if (rNode.isValid) impl.toNode(realm, rNode) else null }
                em.onNext(nodes_)
            }
        }
    }
}
