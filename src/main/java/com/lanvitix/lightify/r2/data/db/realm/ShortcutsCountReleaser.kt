/*
 * Removes and closes the shortcut change listener registered under this thread's id, inside
 * doIfThreadAliveAndQuit. A null result from remove skips close.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmShortcutsChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

internal class ShortcutsCountReleaser(private val thread: HandlerThread) : Action {
  override fun run() {
    thread.doIfThreadAliveAndQuit {
      RealmShortcutsChangeListenerRegistry.remove(thread.threadId)?.close()
    }
  }
}
