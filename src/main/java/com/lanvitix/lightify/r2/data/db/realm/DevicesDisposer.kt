/*
 * Disposal action for the device list stream: it removes the list listener registered under this
 * HandlerThread's id, inside doIfThreadAliveAndQuit.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmDeviceListChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

internal class DevicesDisposer(private val thread: HandlerThread) : Action {

    override fun run() {
        // The safe call skips close when no entry exists for that thread id.
        thread.doIfThreadAliveAndQuit {
            // Remove the listener and close its Realm instance
            RealmDeviceListChangeListenerRegistry.remove(thread.threadId)?.close()
        }
    }

}
