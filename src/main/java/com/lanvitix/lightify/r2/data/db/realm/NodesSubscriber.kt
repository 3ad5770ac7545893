/*
 * Emits the nodes that belong to the active session's device, with that device's shortcuts
 * attached, once on subscribe and again whenever any node with a MAC changes. The query itself
 * filters only on a non-empty MAC, and the device id check is done in code, so one results
 * listener covers nodes of every device. Initial nodes are appended to the list supplied by the
 * caller, and that list itself is emitted, while each change builds a new list. The listener is
 * registered in the node list registry under the HandlerThread's id, which NodesDisposer later
 * removes.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class NodesSubscriber(private val impl: DBServiceRealmImpl,
                      private val immutableList: ArrayList<ImmutableNode>,
                      private val thread: HandlerThread) : ObservableOnSubscribe<List<ImmutableNode>> {
    override fun subscribe(em: ObservableEmitter<List<ImmutableNode>>) {
        // get device id of active session
        var userid = impl.getActiveSessionBlocking().deviceId

        // get user database
        val realm = impl.dbProvider.userDatabase
        realm.refresh()

        // query for nodes and shortcuts
        val result = realm.where(RMNode::class.java).isNotEmpty("nodeMAC").findAll()
        var shortcuts = realm.where(RMShortcut::class.java)
                .equalTo("associatedDeviceId", userid).findAll()

        // get unmanaged copies of the result
        val unmanagedNodes = realm.copyFromRealm(result)

        val validNodes: MutableList<RMNode> = ArrayList(unmanagedNodes.size)

        // filter valid nodes
        for (realmNode in unmanagedNodes) {
            if (realmNode.isValid && realmNode.id != null
                    && !realmNode.nodeMAC.isBlank()
                    && realmNode.associatedDeviceId == userid) {
                validNodes.add(realmNode)
            }
        }

        // transform nodes to immutable nodes
        for (realmNode in validNodes) {
            // Each node gets its own unmanaged copy of the shortcut list, so three valid nodes
            // mean three copies.
            val copiedShortcuts = realm.copyFromRealm(shortcuts)
            immutableList.add(impl.toNode(realm, realmNode, copiedShortcuts))
        }

        // try to emit node list
        if (!em.isDisposed) {
            em.onNext(immutableList)
        }

        // capture data changes
        RealmNodeChangeListenerRegistry.add(thread.threadId, realm, result) { changedData ->
            // Update required data
            userid = impl.getActiveSessionBlocking().deviceId
            shortcuts = realm.where(RMShortcut::class.java)
                    .equalTo("associatedDeviceId", userid).findAll()

            if (!em.isDisposed) {
                val list = ArrayList<ImmutableNode>()

                val validChangedNodes: MutableList<RMNode> = ArrayList(changedData.size)

                // filter valid nodes
                for (realmNode in changedData) {
                    if (realmNode.isValid && realmNode.id != null
                            && !realmNode.nodeMAC.isBlank()
                            && realmNode.associatedDeviceId == userid) {
                        validChangedNodes.add(realmNode)
                    }
                }

                // transform nodes to immutable nodes
                for (realmNode in validChangedNodes) {
                    val copiedShortcuts = realm.copyFromRealm(shortcuts)
                    list.add(impl.toNode(realm, realmNode, copiedShortcuts))
                }

                impl.logger.verbose("realm: node list changed, count=${list.size}")
                em.onNext(list)
            }
        }
    }
}
