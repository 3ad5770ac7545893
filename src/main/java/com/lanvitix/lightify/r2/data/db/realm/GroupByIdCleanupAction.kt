/*
 * Through doIfThreadAliveAndQuit on the given handler thread, this action removes the group and
 * node change listeners registered under that thread's id and closes them, which ends the updates
 * started by GroupByIdSubscriber.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

/**
 * Realm DB cleanup action for DeviceGroup with specified id.
 */
private class GroupByIdCleanupAction(private val thread: HandlerThread) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            // Both registries are keyed by the same thread id, so removing one entry does not
            // touch the other. The safe calls skip any registry that has no entry for this thread.
            RealmGroupObjectChangeListenerRegistry.remove(thread.threadId)?.close()
            RealmNodeChangeListenerRegistry.remove(thread.threadId)?.close()
        }
    }
}
