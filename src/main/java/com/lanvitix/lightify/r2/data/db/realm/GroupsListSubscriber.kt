/*
 * Builds a live list of groups for the active session's device from the user Realm and delivers it
 * through an Observable. On subscribe it queries groups and shortcuts, turns each valid group into
 * an ImmutableGroup with its sorted member nodes, and drops groups that have no members. It sends
 * the list both to the shared GroupListObservable.groupListInfo and to the subscriber. It then
 * registers listeners on the group and node results under the HandlerThread's id, and each later
 * change rebuilds and re-emits the list. GroupsListDisposer removes those entries by the same id.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.dataobservables.GroupListObservable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm
import io.realm.RealmResults

internal class GroupsListSubscriber(private val dbService: DBServiceRealmImpl,
                                    private val thread: HandlerThread)
    : ObservableOnSubscribe<List<ImmutableGroup>> {
    override fun subscribe(em: ObservableEmitter<List<ImmutableGroup>>) {
        // The active session's deviceId scopes every group, shortcut and node query below, so only
        // data of that device is ever emitted.
        val deviceId = dbService.getActiveSessionBlocking().deviceId
        val realm = dbService.dbProvider.userDatabase

        // refresh moves this Realm instance to the latest committed data before the first queries,
        // so the initial emission does not come from an older version.
        realm.refresh()
        val rmGroupList: RealmResults<RMGroup> =
            realm.where(RMGroup::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll()
        val rmShortcuts = realm.where(RMShortcut::class.java)
            .equalTo("associatedDeviceId", deviceId)
            .findAll()
        // The node query is run again for every group. A node counts only if it has a non-empty
        // modelName and nodeMAC, a non-null id, and is still valid. For example, three groups
        // where one has no member nodes produce a list of two.
        val result = rmGroupList
            .filter { it.isValid && it.id != null }
            .map { group ->
                val nodes = realm.where(RMNode::class.java)
                    .isNotEmpty("modelName")
                    .isNotEmpty("nodeMAC")
                    .equalTo("associatedDeviceId", deviceId)
                    .findAll()
                    .filter { it.isValid && it.id != null }
                    .filter {
                        // Membership is decided by CloudGroupDeviceMemberParser from the group's
                        // groupIndex and the node's deviceGroupMember, so one node can belong to
                        // several groups.
                        CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupIndex, it.deviceGroupMember)
                    }
                    .map {
                        if (it.isValid) {
                            // A node that became invalid between the filter and this call maps to
                            // null and is then dropped by filterNotNull.
                            dbService.toNode(realm, it)
                        } else {
                            null
                        }
                    }
                    .filterNotNull()
                val sortedNodes = dbService.sortGroupNodes(nodes)
                // copyFromRealm detaches the shortcuts into unmanaged objects, so the
                // ImmutableGroup does not hold live Realm objects. A fresh copy is made for each
                // group.
                dbService.toGroup(group, sortedNodes, realm.copyFromRealm(rmShortcuts))
            }
            .filter { it.nodes.isNotEmpty() }
        // Both targets are skipped once the subscriber has disposed, so groupListInfo is only
        // updated alongside an emission to a live subscriber.
        if (!em.isDisposed) {
            GroupListObservable.groupListInfo.onNext(result)
            em.onNext(result)
        }

        //listeners
        RealmGroupChangeListenerRegistry.add(thread.threadId,
                        realm,
                        rmGroupList) { changedGroups ->
            val groups = buildGroups(realm, deviceId, changedGroups, rmShortcuts)
            // The group listener rebuilds from the results it receives and reuses the deviceId and
            // rmShortcuts captured at subscribe.
            if (!em.isDisposed) {
                GroupListObservable.groupListInfo.onNext(groups)
                em.onNext(groups)
            }
        }
        // Node data is stored separately from groups, so node changes are watched through their
        // own result set. Otherwise a node edit would not refresh the groups that contain it.
        val nodesOfDevice: RealmResults<RMNode> =
            realm.where(RMNode::class.java)
                .isNotEmpty("modelName")
                .isNotEmpty("nodeMAC")
                .equalTo("associatedDeviceId", deviceId)
                .findAll()

        RealmNodeChangeListenerRegistry.add(thread.threadId,
                        realm,
                        nodesOfDevice) {
            // Node changes rebuild from the original rmGroupList, because buildGroups queries the
            // nodes again itself.
            val groups = buildGroups(realm, deviceId, rmGroupList, rmShortcuts)
            if (!em.isDisposed) {
                GroupListObservable.groupListInfo.onNext(groups)
                em.onNext(groups)
            }
        }
    }

    // Valid groups of the device with their sorted member nodes; groups without nodes are left out
    private fun buildGroups(realm: Realm,
                            deviceId: Int,
                            groups: Iterable<RMGroup>,
                            shortcuts: RealmResults<RMShortcut>): List<ImmutableGroup> =
        groups
            .filter { it.isValid && it.id != null }
            .map { group ->
                val nodes = realm.where(RMNode::class.java)
                    .isNotEmpty("modelName")
                    .isNotEmpty("nodeMAC")
                    .equalTo("associatedDeviceId", deviceId)
                    .findAll()
                    .filter { it.isValid && it.id != null }
                    .filter {
                        CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupIndex, it.deviceGroupMember)
                    }
                    .mapNotNull {
                        if (it.isValid) {
                            dbService.toNode(realm, it)
                        } else {
                            null
                        }
                    }
                dbService.toGroup(group, dbService.sortGroupNodes(nodes), realm.copyFromRealm(shortcuts))
            }
            .filter { it.nodes.isNotEmpty() }
}
