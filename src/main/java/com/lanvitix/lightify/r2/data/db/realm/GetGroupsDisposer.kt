/*
 * An RxJava Action that, through thread.doIfThreadAliveAndQuit on the HandlerThread given at
 * construction, removes and closes the group and node change-listener entries that
 * GetGroupsSubscriber registered under that thread's id.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

/**
 * Realm GetGroupsDisposer
 * Free up resource
 */
internal class GetGroupsDisposer(private val thread: HandlerThread) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            RealmGroupChangeListenerRegistry.remove(thread.threadId)?.close()
            RealmNodeChangeListenerRegistry.remove(thread.threadId)?.close()
        }
    }
}
