/*
 * Streams one node of the active device, looked up by id. If the node is found and valid, it is
 * converted and emitted at once; otherwise the stream fails with a CloudErrorThrowable. An object
 * listener is then registered under the HandlerThread's id so that later changes re-emit the node
 * until NodeByIdDisposer closes it.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class NodeByIdSubscriber(private val impl: DBServiceRealmImpl, private val id: String, private val thread: HandlerThread) : ObservableOnSubscribe<ImmutableNode> {
    override fun subscribe(em: ObservableEmitter<ImmutableNode>) {
        val deviceId = impl.getActiveSessionBlocking().deviceId
        val realm = impl.dbProvider.userDatabase
        realm.refresh()
        // A match needs a non-empty modelName and nodeMAC, the active device, and the given id.
        // findFirst returns null when nothing matches.
        val rNode = realm
            .where(RMNode::class.java)
            .isNotEmpty("modelName")
            .isNotEmpty("nodeMAC")
            .equalTo("associatedDeviceId", deviceId)
            .equalTo("id", id)
            .findFirst()

        if (!em.isDisposed) {
            if (rNode != null && rNode.isValid) {
                val node = impl.toNode(realm, rNode, emptyList(), true)
                em.onNext(node)
            }
            else {
                // The error carries code 5001 with its message, wrapped for callers that handle
                // cloud errors.
                val throwable = ErrorResponseImpl().apply {
                    code = 5001
                    msg = "Node deleted or invalid"
                }
                em.onError(CloudErrorThrowable(throwable))
            }
        }

        // The listener is added after the initial result whether that result was a node or an
        // error.
        RealmNodeObjectChangeListenerRegistry.add(thread.threadId, realm, rNode) { rNode_ ->
            if (!em.isDisposed && rNode_.isValid) {
                if (rNode_.isValid) {
                    val node = impl.toNode(realm, rNode_, emptyList(), true)
                    em.onNext(node)
                }
                else {
                    val throwable = ErrorResponseImpl().apply {
                        code = 5001
                        msg = "Node deleted or invalid"
                    }
                    em.onError(CloudErrorThrowable(throwable))
                }
            }
        }
    }
}
