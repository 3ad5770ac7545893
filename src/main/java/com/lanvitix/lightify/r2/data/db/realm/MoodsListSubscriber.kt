/*
 * Builds the ImmutableMood list for the active session's device on subscription. It queries moods
 * and shortcuts in the user Realm, converts valid moods through impl and publishes the result. It
 * then registers a MoodsListChangeHandler on the live mood results, keyed by the thread id.
 * isDataFetched is set on the first emission and read by MoodsListPredicate. The shortcut holder
 * is handed to the handler, which refreshes it.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.RealmResults

import kotlin.jvm.internal.Ref

internal class MoodsListSubscriber(internal val impl: DBServiceRealmImpl,
                                    private val isDataFetched: Ref.BooleanRef,
                                    private val thread: HandlerThread) : ObservableOnSubscribe<List<ImmutableMood>> {
    override fun subscribe(emitter: ObservableEmitter<List<ImmutableMood>>) {

        val deviceId = impl.getActiveSessionBlocking().deviceId

        val userDatabase = impl.dbProvider.userDatabase

        userDatabase.refresh()

        // Run initial query to set the initial dataset.
        var moods = userDatabase.where(RMMood::class.java)
            .equalTo(RMMood::associatedDeviceId.name, deviceId).findAll()

        // A holder is used so the change handler can swap in new shortcut results and this
        // subscriber and the handler keep seeing the same reference.
        val shortcutResult = Ref.ObjectRef<RealmResults<RMShortcut>>()
        shortcutResult.element = userDatabase.where(RMShortcut::class.java)
            .equalTo(RMShortcut::associatedDeviceId.name, deviceId).findAll()

        val moodsResult = moods.filter { it.isValid && it.id != null && it.groupId != null }

        // Statuses from the mood configs are written onto the group's nodes before toMood runs.
        // Moods with a missing group or empty nodeConfigs are dropped.
        var immutableMoods = moodsResult.mapNotNull { mood ->
            val groupNodes = impl.getGroupBlocking(mood.groupId ?: "")
            val moodNodes = impl.getMoodConfigs(mood.configString ?: "")
            if (moodNodes.isNotEmpty() && groupNodes != null) {
                moodNodes.forEach { moodConfig ->
                    val node = groupNodes.nodes.firstOrNull { it.id == moodConfig.id}
                    node?.actualStatus = moodConfig.actualStatus
                }
            }

            groupNodes?.let { impl.toMood(mood, it, moodNodes, userDatabase.copyFromRealm(shortcutResult.element)) }
        }.filter { it.nodeConfigs.isNotEmpty() }
        if (!emitter.isDisposed) {
            // The flag, the shared subject and the emitter are updated only while still
            // subscribed. If already disposed, the flag stays false for the predicate.
            isDataFetched.element = true
            MoodListObservable.moodListInfo.onNext(immutableMoods)
            emitter.onNext(immutableMoods)
        }

        // Registration runs whether or not the emitter is disposed; the handler checks disposal on
        // each change.
        RealmMoodChangeListenerRegistry.add(
            thread.threadId,
            userDatabase, moods,
            MoodsListChangeHandler(
                this,
                shortcutResult,
                userDatabase,
                deviceId,
                emitter
            )
        )
    }
}
