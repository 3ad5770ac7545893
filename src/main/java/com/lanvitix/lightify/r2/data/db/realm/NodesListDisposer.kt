package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

/**
 * An action that closes the realm instance created in [NodesListSubscriber]
 * and stops the dedicated [HandlerThread].
 */
class NodesListDisposer(
    private val thread: HandlerThread
) : Action {
    override fun run() {
        // Nothing happens unless the thread is alive. The registry is keyed by thread id, the key
        // NodesListSubscriber registered under.
        thread.doIfThreadAliveAndQuit {
            RealmNodeChangeListenerRegistry.remove(
                thread.threadId
            )?.close()
        }
    }
}
