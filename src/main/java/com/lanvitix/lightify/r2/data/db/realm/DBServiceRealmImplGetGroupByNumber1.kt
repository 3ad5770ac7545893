/*
 * Emits the group with the given index for the active session's device, built from the nodes whose
 * membership data include that index, and then keeps watching it. The subscribe call reads the
 * device id, refreshes the user database, emits once, and then registers a group change handler
 * and a node change handler under the handler thread's id. Later changes reach the same emitter
 * through those handlers. DBServiceRealmImplGetGroupByNumber2 removes and closes both
 * registrations by that same thread id.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DBServiceRealmImplGetGroupByNumber1(
        private val dbService: DBServiceRealmImpl,
        private val groupNumber: Int,
        private val thread: HandlerThread
) : ObservableOnSubscribe<ImmutableGroup>
{
    override fun subscribe (em: ObservableEmitter<ImmutableGroup>)
    {
        val deviceId = dbService.getActiveSessionBlocking().deviceId
        val userDatabase = dbService.dbProvider.userDatabase
        // Refresh first so the queries below see writes committed on other threads, not an older
        // snapshot held by this Realm.
        userDatabase.refresh()

        // The group must match both the index and the device id, so a group with the same index
        // under another device is never picked.
        val notifyGroup = userDatabase.where(RMGroup::class.java)
                .equalTo(RMGroup::groupIndex.name, groupNumber)
                .equalTo(RMGroup::associatedDeviceId.name, deviceId)
                .findFirst()

        // The first emission needs a live subscriber and an existing, valid group; otherwise
        // nothing is emitted here, but the listeners below are still registered.
        if (!em.isDisposed && notifyGroup != null && notifyGroup.isValid) {
            // Only nodes of this device with a non-empty model name and MAC are candidates.
            val results = userDatabase.where(RMNode::class.java)
                    .isNotEmpty(RMNode::modelName.name)
                    .isNotEmpty(RMNode::nodeMAC.name)
                    .equalTo(RMNode::associatedDeviceId.name, deviceId)
                    .findAll()

            // Nodes with a null id are treated as partially loaded and dropped before the
            // membership check.
            val removePartiallyLoadedNode = results
                    .filter { it.isValid && it.id != null }

            val nodes = removePartiallyLoadedNode
                    .filter {
                        // Keeps a node only when the parser reports its member data as including
                        // this group's index.
                        CloudGroupDeviceMemberParser.isGroupMemberSet(notifyGroup.groupIndex, it.deviceGroupMember)
                    }
                    .map {
                        if (it.isValid) {
                            dbService.toNode(userDatabase, it)
                        } else {
                            null
                        }
                    }
                    .filterNotNull()

            // Example: three candidate nodes with none in the group leave the list empty, so an
            // error goes out instead of a group with no nodes.
            if (!nodes.isEmpty()) {
                em.onNext(dbService.toGroup(notifyGroup, dbService.sortGroupNodes(nodes)))
            } else {
                // the group has no member nodes left, so report it as deleted
                em.onError(CloudErrorThrowable(dbService.itemDeletedResponse))
            }
        }

        RealmGroupObjectChangeListenerRegistry.add(
                thread.threadId,
                userDatabase,
                notifyGroup,
                GroupByNumberGroupChangeHandler(dbService, em, userDatabase, deviceId)
        )
        // The same query runs again so the node listener watches the full live result set rather
        // than the filtered list built above.
        val results = userDatabase.where(RMNode::class.java)
                .isNotEmpty(RMNode::modelName.name)
                .isNotEmpty(RMNode::nodeMAC.name)
                .equalTo(RMNode::associatedDeviceId.name, deviceId)
                .findAll()
        // The node handler gets the group found above so it can rebuild that group when nodes
        // change.
        RealmNodeChangeListenerRegistry.add(
                thread.threadId,
                userDatabase,
                results,
                GroupByNumberNodesChangeHandler(dbService, em, notifyGroup, userDatabase))
    }
}
