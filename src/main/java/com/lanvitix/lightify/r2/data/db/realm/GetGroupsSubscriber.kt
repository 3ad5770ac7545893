/*
 * Serves as the subscription body of an Observable that emits the group list once and then again
 * on every database change. On subscribe it reads the groups, nodes and shortcuts for the
 * session's device id and builds each group from its member nodes. It emits that list and then
 * registers a group-change listener and a node-change listener under the HandlerThread's id. Both
 * listeners share the shortcut reference, realm and emitter created here, and GetGroupsDisposer
 * removes them by the same thread id.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

/**
 * Realm GetGroupsSubscriber
 * Emits the non-empty groups of the active device and keeps listening for changes
 */
internal class GetGroupsSubscriber(val dbService: DBServiceRealmImpl,
                                   private val thread: HandlerThread) : ObservableOnSubscribe<Any> {
    override fun subscribe(em: ObservableEmitter<Any>) {
        // The deviceId comes from a blocking session call and scopes every query below through
        // associatedDeviceId.
        val userId = dbService.getActiveSessionBlocking().deviceId
        val realm = dbService.dbProvider.getUserDatabase()
        // refresh brings this Realm to its latest version so that the first emission reflects
        // current data.
        realm.refresh()

        val groupsResult = realm.where(RMGroup::class.java)
                .equalTo("associatedDeviceId", userId).findAll()

        // Shared with the change listeners, which replace it on every update
        val shortcuts = Ref.ObjectRef<RealmResults<RMShortcut>>()
        shortcuts.element = realm.where(RMShortcut::class.java)
                .equalTo("associatedDeviceId", userId).findAll()

        // Keep valid groups that have an id
        val groups = groupsResult.filter {
            it.isValid && it.id != null
        }

        // The same node query runs again for each group, and it considers only nodes with a
        // non-empty modelName and nodeMAC.
        val returnValue = groups.map { group ->
            // Process nodes in group
            val nodes = realm.where(RMNode::class.java)
                    .isNotEmpty("modelName")
                    .isNotEmpty("nodeMAC")
                    .equalTo("associatedDeviceId", userId).findAll()
            val immutableNodeList = nodes.filter {
                it.isValid && it.id != null
            }.filter {
                CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupIndex, it.deviceGroupMember)
            }.map {
                if (it.isValid) dbService.toNode(realm, it) else null
            }.filterNotNull()

            val immutableGroupNodeList: List<ImmutableNode> = dbService.sortGroupNodes(immutableNodeList)

            // Each group receives its own detached copy of the current shortcut results.
            dbService.toGroup(group, immutableGroupNodeList, realm.copyFromRealm(shortcuts.element))
        }.filterNot {
            // Remove empty group
            it.nodes.isEmpty()
        }

        // The initial list is emitted before any listener is registered, so later changes reach
        // the emitter only through the listeners.
        if (!em.isDisposed) em.onNext(returnValue)

        // Add listener for changes to the DB
        RealmGroupChangeListenerRegistry.add(thread.threadId, realm, groupsResult, GetGroupsListUpdateListener(this, shortcuts, realm, userId, em))

        // Observe changes in all RMNodes
        val nodeQuery = realm.where(RMNode::class.java)
                .isNotEmpty("modelName")
                .isNotEmpty("nodeMAC")
                .equalTo("associatedDeviceId", userId).findAll()
        // The node listener gets the groupsResult queried here, so a node change rebuilds the
        // groups from these same live results.
        RealmNodeChangeListenerRegistry.add(thread.threadId, realm, nodeQuery,
                GetGroupsListNodesListener(this, shortcuts, realm, userId, em, groupsResult))
    }
}
