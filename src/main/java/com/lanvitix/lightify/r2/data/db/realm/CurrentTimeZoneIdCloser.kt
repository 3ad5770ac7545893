/*
 * Disposal action for the time zone stream; it shares the device object registry with
 * AllStaticPresetsCloser, so only the entry under this handler thread's id is taken and its
 * database closed.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmDeviceObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

class CurrentTimeZoneIdCloser(private val thread: HandlerThread) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            val databaseCloud = RealmDeviceObjectChangeListenerRegistry.remove(thread.threadId)
            databaseCloud?.close()
        }
    }
}
