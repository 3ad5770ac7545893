/*
 * Releases the active-device stream. If the handler thread is still alive, it quits that thread
 * and removes the listener registered under the thread's id. When no listener is registered,
 * nothing is closed.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmDeviceObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

internal class ActiveDeviceReleaseAction(
    private val thread: HandlerThread
) : Action {

    override fun run() {
        thread.doIfThreadAliveAndQuit {
            RealmDeviceObjectChangeListenerRegistry.remove(thread.threadId)?.close()
        }
    }
}
