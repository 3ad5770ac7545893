/*
 * Produces all moods of the active device as an observable, each converted together with the
 * device's shortcuts. On subscribe it queries moods and shortcuts, emits the converted list once,
 * then registers a GetMoodsChangeListener keyed by the handler thread's id. That listener reuses
 * this realm, device id and emitter, and GetMoodsDisposeAction removes it by the same id.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

internal class GetMoodsSubscriber(val impl: DBServiceRealmImpl, val thread: HandlerThread): ObservableOnSubscribe<List<ImmutableMood>> {

    override fun subscribe(em: ObservableEmitter<List<ImmutableMood>>) {
        val deviceId = impl.getActiveSessionBlocking().deviceId
        // The realm is refreshed first so the initial query sees the latest committed data. The
        // same instance is then handed to the listener and to the registry.
        val ctx = impl.dbProvider.userDatabase.apply {
            refresh()
        }
        val moods = ctx.where(RMMood::class.java).equalTo("associatedDeviceId", deviceId).findAll()
        // shared with the change listener, which reloads the shortcuts on every change
        val shortcuts = Ref.ObjectRef<RealmResults<RMShortcut>>()
        shortcuts.element = ctx.where(RMShortcut::class.java).equalTo("associatedDeviceId", deviceId).findAll()
        // Moods with a null groupId are skipped here, so no group lookup is made with the
        // empty-string fallback.
        val result = moods.filter { it.isValid && it.id != null && it.groupId != null }.mapNotNull { mood ->
            val group = impl.getGroupBlocking(mood.groupId ?: "")
            val moodConfigs = impl.getMoodConfigs(mood.configString ?: "")
            if (moodConfigs.isNotEmpty() && group != null) {
                moodConfigs.forEach { moodConfig ->
                    group.nodes.find { node -> node?.id == moodConfig.id }?.apply {
                        this.actualStatus = moodConfig.actualStatus
                    }
                }
            }
          group?.let { impl.toMood(mood, group , moodConfigs, ctx.copyFromRealm(shortcuts.element) ) }
        }.filter { mood -> mood.nodeConfigs.isNotEmpty() }
        if (!em.isDisposed) {
            em.onNext(result)
        }
        RealmMoodChangeListenerRegistry.add(thread.threadId, ctx, moods, GetMoodsChangeListener(this, shortcuts, ctx, deviceId, em))
    }
}
