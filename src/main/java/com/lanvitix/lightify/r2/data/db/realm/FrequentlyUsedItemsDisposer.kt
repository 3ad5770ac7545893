/*
 * Tears down the Realm change listeners that FrequentlyUsedItemsSubscriber registers, and is run
 * as an RxJava action. All four registries are keyed by the thread id, so both classes must be
 * given the same HandlerThread.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmUsageInfoChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

internal class FrequentlyUsedItemsDisposer(private val thread: HandlerThread) : Action {

    override fun run() {
        thread.doIfThreadAliveAndQuit {
            // When no listener was registered for this thread, remove returns null and close is
            // skipped.
            RealmNodeChangeListenerRegistry.remove(thread.threadId)?.close()
            RealmGroupChangeListenerRegistry.remove(thread.threadId)?.close()
            RealmMoodChangeListenerRegistry.remove(thread.threadId)?.close()
            RealmUsageInfoChangeListenerRegistry.remove(thread.threadId)?.close()
        }
    }
}
