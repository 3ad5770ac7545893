/*
 * Rebuilds the ImmutableMood list whenever the device's mood results change. It publishes the list
 * first to MoodListObservable.moodListInfo and then to the emitter. It shares the shortcut results
 * holder with MoodsListSubscriber and replaces its element with a fresh query on each change. It
 * uses the subscriber's impl for group lookup, config parsing and conversion to moods.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmResults

import kotlin.jvm.internal.Ref

internal class MoodsListChangeHandler(private val subscriber: MoodsListSubscriber,
                                      private val shortcuts: Ref.ObjectRef<RealmResults<RMShortcut>>,
                                      private val realm: Realm,
                                      private val deviceId: Int,
                                      private val emitter: ObservableEmitter<List<ImmutableMood>>) : (RealmResults<RMMood>) -> Unit {
    override fun invoke(moodResult: RealmResults<RMMood>) {
        print("realm: node wifiInfoList changed")

        // The shortcut query runs before the disposal check, so the shared holder is updated even
        // when nothing is emitted.
        shortcuts.element = realm.where(RMShortcut::class.java)
            .equalTo(RMShortcut::associatedDeviceId.name, deviceId)
            .findAll()

        if (emitter.isDisposed || !moodResult.isValid) {
            return
        }
        // A mood is dropped when its group is not found (mapNotNull) or when the converted mood
        // has no nodeConfigs. Each kept mood receives its own detached copy of the shortcuts.
        val immutableMoods = moodResult.filter { it.isValid && it.id != null && it.groupId != null }.mapNotNull { mood ->
            val groupNodes = subscriber.impl.getGroupBlocking(mood.groupId ?: "")
            val moodNodes = subscriber.impl.getMoodConfigs(mood.configString ?: "")
            if (moodNodes.isNotEmpty() && groupNodes != null) {
                // Each config's actualStatus is copied onto the group node with the same id. For
                // example, a config with id 7 sets the status of node 7; configs with no matching
                // node are ignored.
                moodNodes.forEach { moodConfig ->
                    val node = groupNodes.nodes.firstOrNull { it.id == moodConfig.id}
                    node?.actualStatus = moodConfig.actualStatus
                }
            }

            groupNodes?.let { subscriber.impl.toMood(mood, it, moodNodes, realm.copyFromRealm(shortcuts.element)) }
        }.filter { it.nodeConfigs.isNotEmpty() }
        // Disposal was checked above. The shared subject receives the list before this subscriber
        // does.
        MoodListObservable.moodListInfo.onNext(immutableMoods)

        emitter.onNext(immutableMoods)
    }
}
