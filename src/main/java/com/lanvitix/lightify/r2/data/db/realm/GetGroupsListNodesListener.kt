/*
 * Rebuilds the device's group list whenever the watched node results change, and pushes it to the
 * subscriber's emitter. GetGroupsSubscriber registers it with the live group results from its
 * subscription. It relies on the subscriber's dbService for node conversion, sorting and group
 * building, and it refreshes the shortcut reference it shares with the group-change listener.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

internal class GetGroupsListNodesListener(private val subscriber: GetGroupsSubscriber,
                                          private val shortcuts: Ref.ObjectRef<RealmResults<RMShortcut>>,
                                          private val realm: Realm,
                                          private val userId: Int,
                                          private val em: ObservableEmitter<Any>,
                                          private val groupsResult: RealmResults<RMGroup>) : (RealmResults<RMNode>) -> Unit {
    override fun invoke(changedData: RealmResults<RMNode>) {
        // This runs before the disposal check, so the shared reference is updated even when
        // nothing is emitted.
        shortcuts.element = realm.where(RMShortcut::class.java)
                .equalTo("associatedDeviceId", userId).findAll()
        if (!em.isDisposed) {
            // Keep valid groups that have an id
            val returnValue = groupsResult.filter {
                it.isValid && it.id != null
            }.map { group ->
                val nodes = changedData.filter {
                    it.isValid && it.id != null
                }.filter {
                    CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupIndex, it.deviceGroupMember)
                }.map {
                    if (it.isValid) subscriber.dbService.toNode(realm, it) else null
                }.filterNotNull()

                val immutableGroupNodeList: List<ImmutableNode> = subscriber.dbService.sortGroupNodes(nodes)

                subscriber.dbService.toGroup(group, immutableGroupNodeList, shortcuts.element)

            }.filterNot {
                // Remove empty group
                it.nodes.isEmpty()
            }
            // For example, if three groups are valid but one has no member nodes, a list of two
            // groups is emitted.
            em.onNext(returnValue)
        }
    }
}
