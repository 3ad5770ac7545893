/*
 * Rebuilds the mood list for the active device each time the watched mood results change, and
 * pushes it to the emitter. It first re-queries the device's shortcuts into the reference it
 * shares with GetMoodsSubscriber. Then, for each valid mood with an id and a group id, it looks up
 * the group, writes each mood config's actualStatus onto the group node with the same id, and
 * converts the mood with a detached copy of the shortcuts.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

internal class GetMoodsChangeListener(private val subscriber: GetMoodsSubscriber, private val shortcuts: Ref.ObjectRef<RealmResults<RMShortcut>>, private val realm: Realm, private val deviceId: Int, private val em: ObservableEmitter<List<ImmutableMood>>): Function1<RealmResults<RMMood>, Unit> {

    override fun invoke(it: RealmResults<RMMood>) {
        print("realm: node wifiInfoList changed")
        shortcuts.element = realm.where(RMShortcut::class.java).equalTo("associatedDeviceId", deviceId).findAll()
        if (!em.isDisposed && it.isValid) {
            val moodsNow = it.filter { it.isValid && it.id != null && it.groupId != null }.mapNotNull { mood ->
                val group = subscriber.impl.getGroupBlocking(mood.groupId ?: "")
                val moodConfigs = subscriber.impl.getMoodConfigs(mood.configString ?: "")
                if (moodConfigs.isNotEmpty() && group != null) {
                    moodConfigs.forEach { moodConfig ->
                        group.nodes.find { node -> node?.id == moodConfig.id }?.apply {
                            this.actualStatus = moodConfig.actualStatus
                        }
                    }
                }
                group?.let { subscriber.impl.toMood(mood, group, moodConfigs, realm.copyFromRealm(shortcuts.element)) }
            }.filter { mood -> mood.nodeConfigs.isNotEmpty() }
            em.onNext(moodsNow)
        }
    }
}
