/*
 * Disposal action for the custom dynamic curve list stream: it unregisters, by the HandlerThread's
 * id, the listener that the subscriber registered, inside doIfThreadAliveAndQuit.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmCustomDynamicCurveListChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

internal class CustomDynamicCurveListDisposer(private val thread: HandlerThread) : Action {

    override fun run() {
        // The safe call means nothing is closed when no entry exists for this thread id.
        thread.doIfThreadAliveAndQuit {
            // Remove the listener and close its Realm instance
            RealmCustomDynamicCurveListChangeListenerRegistry.remove(thread.threadId)?.close()
        }
    }
}
