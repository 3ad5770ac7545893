/*
 * Cleanup action that, through doIfThreadAliveAndQuit on the handler thread, removes the group and
 * node listener registry entries stored under that thread's id and closes them; the ?. skips an id
 * that has no entry.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

class DBServiceRealmImplGetGroupByNumber2(
        private val thread: HandlerThread
) : Action
{
    override fun run ()
    {
        thread.doIfThreadAliveAndQuit {
            RealmGroupObjectChangeListenerRegistry.remove(thread.threadId)?.close()
            RealmNodeChangeListenerRegistry.remove(thread.threadId)?.close()
        }
    }
}
