/*
 * Listens for changes to RMGroup results. It ignores the changed groups and rebuilds the shortcut
 * output from the list held in the shared Ref, then emits it unless the emitter is disposed. It
 * only reads the Ref, so it relies on whoever writes response.element having stored the current
 * shortcuts.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import io.reactivex.ObservableEmitter
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

internal class ShortcutGroupChangeListener(private val subscriber: GetShortcutsSubscriber,
                                           private val response: Ref.ObjectRef<List<RMShortcut>>,
                                           private val em: ObservableEmitter<Any>) : (RealmResults<RMGroup>) -> Unit {

    override fun invoke(changedData: RealmResults<RMGroup>) {
        val shortcuts = subscriber.service.processShortcutDataChange(response.element)
        if (em.isDisposed.not()) {
            em.onNext(shortcuts)
        }
    }
}
