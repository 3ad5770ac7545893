/*
 * Rebuilds the device's group list whenever the watched group results change, and publishes it
 * both to GroupListObservable.groupListInfo and to the subscriber's emitter. For each valid group
 * it queries the device's nodes from a separately opened user database and keeps the group's
 * members. It then converts and sorts them through the subscriber's dbService and builds the group
 * with a copy of the shared shortcut results.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.domain.dataobservables.GroupListObservable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

internal class GetGroupsListUpdateListener(private val subscriber: GetGroupsSubscriber,
                                           private val shortcuts: Ref.ObjectRef<RealmResults<RMShortcut>>,
                                           private val realm: Realm,
                                           private val userId: Int,
                                           private val em: ObservableEmitter<Any>) : (RealmResults<RMGroup>) -> Unit {

    override fun invoke(changedData: RealmResults<RMGroup>) {
        // This is refreshed on every change, even after disposal, so the node listener that shares
        // this reference also sees the new results.
        shortcuts.element = realm.where(RMShortcut::class.java)
                .equalTo("associatedDeviceId", userId).findAll()
        if (!em.isDisposed) {
            val returnValue = changedData.filter {
                // Keep valid groups that have an id
                it.isValid && it.id != null
            }.map { group ->
                val nodesRealm = subscriber.dbService.dbProvider.getUserDatabase()
                // Process nodes in group
                val nodes = nodesRealm.where(RMNode::class.java)
                        .equalTo("associatedDeviceId", userId).findAll()
                val immutableNodeList = nodes.filter {
                    it.isValid && it.id != null
                }.filter {
                    CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupIndex, it.deviceGroupMember)
                }.map {
                    if (it.isValid) subscriber.dbService.toNode(realm, it) else null
                }.filterNotNull()

                val immutableGroupNodeList: List<ImmutableNode> = subscriber.dbService.sortGroupNodes(immutableNodeList)

                // copyFromRealm gives toGroup detached copies of the shortcuts rather than the
                // live results.
                val mapValue = subscriber.dbService.toGroup(group, immutableGroupNodeList, realm.copyFromRealm(shortcuts.element))
                // Each group opens its own nodesRealm, which is closed only after toGroup has consumed
                // the nodes read from it.
                nodesRealm.close()
                mapValue
            }.filterNot {
                // Remove empty group
                it.nodes.isEmpty()
            }
            // The shared observable receives the list before the emitter does, and neither
            // receives it once the emitter is disposed.
            GroupListObservable.groupListInfo.onNext(returnValue)
            em.onNext(returnValue)
        }
    }

}
