/*
 * Emits the session's user as an ImmutableUser, once from a refreshed app-database read and again
 * on each change the registered listener reports. UserInfoReleaser removes that listener by the
 * same thread id.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmUserObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class GetUserInfoSubscriber(private val service: DBServiceRealmImpl,
                                val thread: HandlerThread)
  : ObservableOnSubscribe<ImmutableUser> {

  override fun subscribe(em: ObservableEmitter<ImmutableUser>) {
    val session = service.getActiveSessionBlocking()
    val realm = service.dbProvider.appDatabase
    realm.refresh()
    val userInfo = realm.where(RMUser::class.java).equalTo("userId",
        session.userId).findFirst()
    // Nothing is emitted up front if no user matches the session's userId or the match is no
    // longer valid.
    if (!em.isDisposed && userInfo != null && userInfo.isValid) {
      val immutableUser = service.toUser(userInfo)
      em.onNext(immutableUser)
    }
    RealmUserObjectChangeListenerRegistry.add(thread.threadId, realm, userInfo)
    {userInfo ->
      if (!em.isDisposed && userInfo.isValid) {
        em.onNext(service.toUser(userInfo))
      }
    }

  }
}
