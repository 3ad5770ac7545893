/*
 * Handles a change in the device's node results by rebuilding the group list from the group
 * results given at construction. Each call re-queries the shortcuts into the reference box. Then,
 * for each valid group with an id, it keeps the valid changed nodes with an id whose member data
 * include that group's index, converts and sorts them, and builds the group with the shortcut
 * results. Empty groups are dropped, and the list is emitted unless the emitter is disposed.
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

internal class DBServiceRealmImplGetGroups12(
        private val parent: GetGroupsSubscriber,
        private val shortcuts: Ref.ObjectRef<RealmResults<RMShortcut>>,
        private val realm: Realm,
        private val deviceId: Int,
        private val emitter: ObservableEmitter<List<ImmutableGroup>>,
        private val result: RealmResults<RMGroup>
) : (RealmResults<RMNode>) -> Unit
{
    override fun invoke(changedData: RealmResults<RMNode>) {

        // Shortcuts are refreshed on each node change, before the disposal check.
        shortcuts.element = realm.where(RMShortcut::class.java)
                .equalTo(RMShortcut::associatedDeviceId.name, deviceId)
                .findAll()

        if (!emitter.isDisposed) {
            // Groups come from the constructor's results, not from changedData, which holds nodes.
            val newData = result
                    .toList()
                    .filter { it.isValid && it.id != null }
                    .map { group ->
                        val removePartiallyLoadedNode = changedData
                                .toList()
                                .filter { it.isValid && it.id != null }

                        val nodes = removePartiallyLoadedNode
                                .filter {
                                    CloudGroupDeviceMemberParser.isGroupMemberSet(group.groupIndex, it.deviceGroupMember)
                                }
                                .map {
                                    if (it.isValid) {
                                        parent.dbService.toNode(realm, it)
                                    } else {
                                        null
                                    }
                                }
                                .filterNotNull()

                        val notifyGroup = parent.dbService.toGroup(
                                group,
                                parent.dbService.sortGroupNodes(nodes),
                                shortcuts.element
                        )

                        return@map notifyGroup
                    }
                    .filter { it.nodes.isNotEmpty() }
            emitter.onNext(newData)
        }
    }
}
