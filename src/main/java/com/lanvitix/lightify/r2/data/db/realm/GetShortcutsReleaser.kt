/*
 * Tears down the five change-listener registrations that GetShortcutsSubscriber makes, each keyed
 * by this HandlerThread's id, when run as an RxJava Action.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmScheduleChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmShortcutsChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

internal class GetShortcutsReleaser(private val thread: HandlerThread): Action {
  override fun run() {
    thread.doIfThreadAliveAndQuit {
      // Each remove yields null when nothing is registered under this id, so the safe call skips
      // close for registrations that were never made or are already gone.
      RealmShortcutsChangeListenerRegistry.remove(thread.threadId)?.close()
      RealmNodeChangeListenerRegistry.remove(thread.threadId)?.close()
      RealmGroupChangeListenerRegistry.remove(thread.threadId)?.close()
      RealmMoodChangeListenerRegistry.remove(thread.threadId)?.close()
      RealmScheduleChangeListenerRegistry.remove(thread.threadId)?.close()
    }
  }
}
