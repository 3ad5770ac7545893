package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmResults

/**
 * Listener body that converts nodes with the given realm, so it must run on the thread that owns
 * that realm.
 */
class NodesForGroupChangeCallback(private val subscriber: NodesForGroupSubscriber,
                                  private val emitter: ObservableEmitter<List<ImmutableNode>>,
                                  private val realm: Realm) : (RealmResults<RMNode>) -> Unit {
    override fun invoke(changedData: RealmResults<RMNode>) {
        subscriber.dbService.logger.verbose("realm: node list changed")
        if (!emitter.isDisposed) {
            val validNodes: MutableList<RMNode> = ArrayList(changedData.size)

            // filter valid nodes
            for (realmNode in changedData) {
                // Only validity and id are checked here. Nodes are not filtered by MAC, model or
                // device id.
                if (realmNode.isValid && realmNode.id != null) {
                    validNodes.add(realmNode)
                }
            }

            val immutableList: MutableList<ImmutableNode> = ArrayList(validNodes.size)

            // transform to immutableNodes
            for (realmNode in validNodes) {
                val node = if (realmNode.isValid) subscriber.dbService.toNode(realm, realmNode) else null
                node?.let {
                    immutableList.add(it)
                }
            }

            // Emitted even when the list is empty.
            emitter.onNext(immutableList)
        }
    }
}
