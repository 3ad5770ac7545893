/*
 * Forwards each change of the watched session record to an observable stream as an immutable
 * session, skipping the change once the subscriber is disposed or the record is deleted.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMSession
import com.lanvitix.lightify.r2.data.model.ImmutableSession
import io.reactivex.ObservableEmitter

internal class ActiveSessionListener(
    private val service: DBServiceRealmImpl,
    private val sessionEmitter: ObservableEmitter<ImmutableSession>
) : (RMSession) -> Unit {

    override fun invoke(it: RMSession) {
        if (!sessionEmitter.isDisposed && it.isValid)
            sessionEmitter.onNext(service.toSession(it))
    }

}
