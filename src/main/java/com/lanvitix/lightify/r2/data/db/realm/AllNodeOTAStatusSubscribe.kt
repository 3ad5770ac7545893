/*
 * Streams OTA status per node model for the device of the active session. On subscribe it queries
 * the user database for nodes bound to that device that have a model name and MAC. It converts the
 * valid ones, groups them by model and emits one ImmutableNodeSysOTA per group. It then registers
 * the live results with RealmNodeChangeListenerRegistry under the thread id, and the listener
 * repeats the same build on each change, reusing the two mutable lists.
 * AllNodeOTAStatusDisposeAction undoes the registration.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class AllNodeOTAStatusSubscribe(
    private val impl: DBServiceRealmImpl,
    private val thread: HandlerThread
) : ObservableOnSubscribe<List<ImmutableNodeSysOTA>> {

    @Throws(Exception::class)
    override fun subscribe(em: ObservableEmitter<List<ImmutableNodeSysOTA>>) {

        // This call blocks to read the active session first. The device id scopes every query and
        // is captured once, so it stays fixed for the life of this subscription.
        val activeSessionDeviceId = impl.getActiveSessionBlocking().deviceId
        val realm = impl.dbProvider.userDatabase
        realm.refresh()

        // The query already excludes empty strings, but the loop below still checks isValid, a
        // non-null id and non-blank text, because whitespace-only values pass isNotEmpty.
        val list = realm.where(RMNode::class.java)
            .isNotEmpty("modelName")
            .isNotEmpty("nodeMAC")
            .equalTo("associatedDeviceId", activeSessionDeviceId)
            .findAll()

        var nodeList = mutableListOf<ImmutableNode>()
        val nodesystemOTAList = mutableListOf<ImmutableNodeSysOTA>()

        for (index in list.indices) {
            list[index]?.run {
                if (isValid && id != null && modelName.isNotBlank() && nodeMAC.isNotBlank()) {
                    nodeList.add(impl.toNode(realm, this))
                }
            }
        }
        // one OTA entry per model, using the first node of each model group
        var nodeModelList = nodeList.groupBy {
            it.modelName
        }

        for (b in nodeModelList.keys) {
            // Example: nodes A and B of model X with otaInfo on A, and node C of model Y with
            // none, give two entries. X uses A's id and A's OTA model, version and url. Y uses C's
            // own model and firmware version with an empty url. Only the first node's otaInfo
            // decides the entry, whatever the other nodes in the group hold.
            if (nodeModelList.getValue(b)[0].otaInfo != null) {
                nodesystemOTAList.add(
                    ImmutableNodeSysOTA(
                        nodeModelList.getValue(b)[0].id,
                        nodeModelList.getValue(b)[0].otaInfo!!.modelName,
                        nodeModelList.getValue(b)[0].otaInfo!!.newVersion,
                        nodeModelList.getValue(b)[0].otaInfo!!.url,
                        nodeModelList.getValue(b)
                    )
                )
            } else {
                // Without OTA info the entry falls back to the node's current firmware version,
                // and the url is empty.
                nodesystemOTAList.add(
                    ImmutableNodeSysOTA(
                        nodeModelList.getValue(b)[0].id,
                        nodeModelList.getValue(b)[0].modelName,
                        nodeModelList.getValue(b)[0].firmwareVersion,
                        "",
                        nodeModelList.getValue(b)
                    )
                )
            }
        }

        if (!em.isDisposed) {
            em.onNext(nodesystemOTAList.filter { it.nodeList.isNotEmpty() })
        }



        // Registration comes after the first emission, so the initial snapshot is sent even if no
        // change ever occurs. The listener receives the changed results as it and does nothing
        // once the emitter is disposed.
        RealmNodeChangeListenerRegistry.add(
            thread.threadId, realm, list
        ) {
            if (!em.isDisposed) {
                // rebuild from the changed results instead of appending to the previous state
                nodeList.clear()
                nodesystemOTAList.clear()
                for (index in it.indices) {
                    it[index]?.run {
                        if (isValid && id != null && modelName.isNotBlank() && nodeMAC.isNotBlank()) {
                            nodeList.add(impl.toNode(realm, this))
                        }
                    }
                }

                nodeModelList = nodeList.groupBy {
                    it.modelName
                }
                for (b in nodeModelList.keys) {
                    if (nodeModelList.getValue(b)[0].otaInfo != null) {
                        nodesystemOTAList.add(
                            ImmutableNodeSysOTA(
                                nodeModelList.getValue(b)[0].id,
                                nodeModelList.getValue(b)[0].otaInfo!!.modelName,
                                nodeModelList.getValue(b)[0].otaInfo!!.newVersion,
                                nodeModelList.getValue(b)[0].otaInfo!!.url,
                                nodeModelList.getValue(b)
                            )
                        )
                    } else {
                        nodesystemOTAList.add(
                            ImmutableNodeSysOTA(
                                nodeModelList.getValue(b)[0].id,
                                nodeModelList.getValue(b)[0].modelName,
                                nodeModelList.getValue(b)[0].firmwareVersion,
                                "",
                                nodeModelList.getValue(b)
                            )
                        )
                    }
                }


                // The listener sends the full rebuilt list each time, in the same shape as the
                // first emission, not a delta.
                em.onNext(nodesystemOTAList.filter { it.nodeList.isNotEmpty() })
            }
        }
    }
}
