/*
 * Ends a names-list subscription by removing the registry entry under the handler thread's id and
 * closing what remove returns, with the work wrapped in doIfThreadAliveAndQuit.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

class NodesNamesListDisposer(
    private val thread: HandlerThread
) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            RealmNodeChangeListenerRegistry.remove(
                thread.threadId
            )?.close()
        }
    }
}
