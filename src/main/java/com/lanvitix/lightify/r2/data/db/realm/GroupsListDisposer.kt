/*
 * Runs as an RxJava Action that tears down a groups-list subscription. Inside
 * doIfThreadAliveAndQuit on the given HandlerThread, it removes the group and node listeners
 * stored under that thread's id and closes each one it finds.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

internal class GroupsListDisposer(private val thread: HandlerThread) : Action {

    override fun run() {
        thread.doIfThreadAliveAndQuit {
            RealmGroupChangeListenerRegistry.remove(thread.threadId)?.close()
            RealmNodeChangeListenerRegistry.remove(thread.threadId)?.close()
        }
    }
}
