/*
 * Disposal action for the static presets stream: takes the database registered in the device
 * object registry under the handler thread's id and closes it; a null entry is skipped.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmDeviceObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

class AllStaticPresetsCloser(private val thread: HandlerThread) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            val databaseUser = RealmDeviceObjectChangeListenerRegistry.remove(thread.threadId)
            databaseUser?.close()
        }
    }
}
