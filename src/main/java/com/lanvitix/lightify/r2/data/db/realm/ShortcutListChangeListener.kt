/*
 * Listens for changes to the RMShortcut results. It stores the valid shortcuts in the shared Ref,
 * passes them through the service's processShortcutDataChange and emits the result unless the
 * emitter is disposed.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import io.reactivex.ObservableEmitter
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

internal class ShortcutListChangeListener(private val subscriber: GetShortcutsSubscriber,
                                          private val response: Ref.ObjectRef<List<RMShortcut>>,
                                          private val em: ObservableEmitter<Any>) : (RealmResults<RMShortcut>) -> Unit {
    override fun invoke(changedData: RealmResults<RMShortcut>) {
        print("realm: shortcut list changed")
        // Drops objects that are no longer valid before storing them, so the other listeners
        // reading this Ref never process them.
        response.element = changedData.filter { it.isValid }

        val shortcuts = subscriber.service.processShortcutDataChange(response.element)
        if (em.isDisposed.not()) {
            em.onNext(shortcuts)
        }
    }
}
