/*
 * Emits the active session's node with a given MAC, then emits it again each time it changes.
 * subscribe reads the session's device id and refreshes the user Realm. It queries the first node
 * matching that device id and MAC and emits it when one is found. It then registers an object
 * listener in the registry under the HandlerThread's id, and NodeByMacDisposer later removes that
 * entry and closes the Realm.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class NodeByMacSubscriber(private val impl: DBServiceRealmImpl,
                          private val id: String,
                          private val thread: HandlerThread) : ObservableOnSubscribe<ImmutableNode> {

    override fun subscribe(em: ObservableEmitter<ImmutableNode>) {
        // get device id of active session
        val userid = impl.getActiveSessionBlocking().deviceId

        // get user database
        val realm = impl.dbProvider.userDatabase
        // Refreshing first lets the query see writes committed from other threads.
        realm.refresh()

        // query node by MAC
        val result: RMNode? = realm.where(RMNode::class.java)
                .equalTo("associatedDeviceId", userid)
                .equalTo("nodeMAC", id)
                .findFirst()

        // try to emit node
        if (!em.isDisposed && result != null && result.isValid) {
            em.onNext(impl.toNode(realm, result, emptyList(), true))
        }

        // register listener
        RealmNodeObjectChangeListenerRegistry.add(thread.threadId, realm, result) { changedData ->
            if (!em.isDisposed && changedData.isValid) {
                em.onNext(impl.toNode(realm, changedData, emptyList(), true))
            }
        }
    }
}
