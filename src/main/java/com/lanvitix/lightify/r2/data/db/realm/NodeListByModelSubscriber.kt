/*
 * Emits the active session's nodes of one model as a list, once on subscribe and again on every
 * change to the query results. subscribe refreshes the user Realm and queries nodes that have a
 * non-empty model name and MAC, the given model and the session's device id. It filters and
 * converts them, emits the list, and then registers a results listener in the node list registry
 * under the HandlerThread's id. The listener repeats the same filter and conversion on the changed
 * results, so the two paths must stay in step.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.RealmResults

class NodeListByModelSubscriber(private val impl: DBServiceRealmImpl,
                                private val modelName: String,
                                private val thread: HandlerThread) : ObservableOnSubscribe<List<ImmutableNode>> {

    override fun subscribe(em: ObservableEmitter<List<ImmutableNode>>) {
        // get device id of active session
        val userid = impl.getActiveSessionBlocking().deviceId

         // get user database
        val realm = impl.dbProvider.userDatabase
        realm.refresh()

        // query nodes
        val results: RealmResults<RMNode> = realm.where(RMNode::class.java)
                .isNotEmpty("modelName").isNotEmpty("nodeMAC")
                .equalTo("modelName", modelName)
                .equalTo("associatedDeviceId", userid)
                .findAll()

        val validNodes: MutableList<RMNode> = ArrayList(results.size)

        // filter valid nodes
        for (realmNode in results) {
            // The model name check repeats a query condition; a node passes only if it is still
            // valid and has an id.
            if (realmNode.isValid && realmNode.id != null && !realmNode.modelName.isEmpty()) {
                validNodes.add(realmNode)
            }
        }

        val immutableList: MutableList<ImmutableNode> = ArrayList(validNodes.size)

        // transform to immutableNodes
        for (realmNode in validNodes) {
            val node = if (realmNode.isValid) impl.toNode(realm, realmNode) else null
            node?.let {
                immutableList.add(it)
            }
        }

        // try to emit node list
        if (!em.isDisposed) {
            // The list is emitted even when empty, so a subscriber that has not been disposed
            // receives a first value right away.
            em.onNext(immutableList)
        }

        // register listener for node list changes
        RealmNodeChangeListenerRegistry.add(thread.threadId, realm, results) { changedData ->
            impl.logger.verbose("realm: node list changed")
            if (!em.isDisposed) {
                val validChangedNodes: MutableList<RMNode> = ArrayList(changedData.size)

                // filter valid nodes
                for (realmNode in changedData) {
                    if (realmNode.isValid && realmNode.id != null && !realmNode.modelName.isEmpty()) {
                        validChangedNodes.add(realmNode)
                    }
                }

                val changedImmutableList: MutableList<ImmutableNode> = ArrayList(validChangedNodes.size)

                // transform to immutableNodes
                for (realmNode in validChangedNodes) {
                    val node = if (realmNode.isValid) impl.toNode(realm, realmNode) else null
                    node?.let {
                        changedImmutableList.add(it)
                    }
                }

                em.onNext(changedImmutableList)
            }
        }
    }
}
