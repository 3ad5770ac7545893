/*
 * Listens for changes to RMNode results. It ignores the changed nodes and reprocesses the shortcut
 * list last stored in the shared Ref, so node edits refresh the emitted shortcut output; nothing
 * is emitted after disposal.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import io.reactivex.ObservableEmitter
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

internal class ShortcutNodeChangeListener(private val subscriber: GetShortcutsSubscriber,
                                          private val response: Ref.ObjectRef<List<RMShortcut>>,
                                          private val em: ObservableEmitter<Any>) : (RealmResults<RMNode>) -> Unit {
    override fun invoke(changedData: RealmResults<RMNode>) {
        val shortcuts = subscriber.service.processShortcutDataChange(response.element)
        if (em.isDisposed.not()) {
            em.onNext(shortcuts)
        }
    }
}
