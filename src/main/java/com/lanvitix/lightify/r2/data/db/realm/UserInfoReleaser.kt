/*
 * Removes and closes the user-object listener that GetUserInfoSubscriber registered under this
 * thread's id. A null result from remove skips close.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmUserObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

internal class UserInfoReleaser(private val thread: HandlerThread): Action {
  override fun run() {
    thread.doIfThreadAliveAndQuit {
      RealmUserObjectChangeListenerRegistry.remove(thread.threadId)?.close()
    }
  }
}
