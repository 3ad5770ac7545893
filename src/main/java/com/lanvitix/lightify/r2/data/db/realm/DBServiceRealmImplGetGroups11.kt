/*
 * Handles a change in the group query results by rebuilding and emitting the whole group list.
 * Each call first re-queries the device's shortcuts into the reference box passed in. Then, for
 * each valid group with an id, it loads the device's nodes, keeps those the member parser places
 * in that group, converts and sorts them, and builds an ImmutableGroup with detached shortcut
 * copies. Groups left without nodes are dropped before the list is emitted.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

internal class DBServiceRealmImplGetGroups11(
        private val parent: GetGroupsSubscriber,
        private val shortcuts: Ref.ObjectRef<RealmResults<RMShortcut>>,
        private val realm: Realm,
        private val deviceId: Int,
        private val emitter: ObservableEmitter<List<ImmutableGroup>>
) : (RealmResults<RMGroup>) -> Unit
{
    override fun invoke(changedData: RealmResults<RMGroup>) {
        // Shortcuts are re-queried on every call, before the disposal check, so the box holds the
        // latest results even when nothing is emitted.
        shortcuts.element = realm.where(RMShortcut::class.java)
                .equalTo(RMShortcut::associatedDeviceId.name, deviceId)
                .findAll()

        if (!emitter.isDisposed) {
            // Only groups that are still valid and have an id are rebuilt.
            val newData = changedData
                    .toList()
                    .filter { it.isValid && it.id != null }
                    .map { group ->
                        val nodesRealm = parent.dbService.dbProvider.userDatabase

                        // The node query runs once per group, so four groups mean four refreshes
                        // and four queries.
                        nodesRealm.refresh()
                        val results = nodesRealm.where(RMNode::class.java)
                                .equalTo(RMNode::associatedDeviceId.name, deviceId)
                                .findAll()

                        // Nodes with a null id are treated as partially loaded and skipped.
                        val removePartiallyLoadedNode = results
                                .filter { it.isValid && it.id != null }

                        val nodes = removePartiallyLoadedNode
                                .filter {
                                    // Membership is decided by the group's index against each
                                    // node's member data.
                                    CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupIndex, it.deviceGroupMember)
                                }
                                .map {
                                    if (it.isValid) {
                                        parent.dbService.toNode(
                                                realm,
                                                it
                                        )
                                    } else {
                                        null
                                    }
                                }
                                .filterNotNull()

                        val returnGroup = parent.dbService.toGroup(
                                group,
                                parent.dbService.sortGroupNodes(nodes),
                                realm.copyFromRealm(shortcuts.element)
                        )

                        nodesRealm.close()

                        return@map returnGroup
                    }
                    .filter { it.nodes.isNotEmpty() }
            emitter.onNext(newData)
        }
    }
}
