/*
 * Builds the active-session stream. On subscribe it reads the session row keyed active_user from
 * the app database and emits it once if it exists. It then registers a listener so later changes
 * reach the same emitter. The registry entry is keyed by the handler thread id, and
 * ActiveSessionDisposeAction removes it.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.RMSession
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmSessionObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.data.model.ImmutableSession

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ActiveSessionSubscribe(
    private val impl: DBServiceRealmImpl,
    private val thread: HandlerThread
) : ObservableOnSubscribe<ImmutableSession> {

    @Throws(Exception::class)
    override fun subscribe(em: ObservableEmitter<ImmutableSession>) {
        val realm = impl.dbProvider.appDatabase
        // refresh brings the Realm up to the latest committed state before the query runs.
        realm.refresh()
        val rmSession = realm.where(RMSession::class.java)
            .equalTo("pkey", "active_user")
            .findFirst()
        val session = if (rmSession != null && rmSession.isValid)
            impl.toSession(rmSession)
        else
            impl.toSession(RMSession())

        if (!em.isDisposed && rmSession != null && rmSession.isValid) em.onNext(session)

        RealmSessionObjectChangeListenerRegistry.add(thread.threadId, realm, rmSession,
            ActiveSessionListener(impl, em)
        )

    }
}
