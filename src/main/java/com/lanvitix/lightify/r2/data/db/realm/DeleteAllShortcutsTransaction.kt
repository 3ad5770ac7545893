/*
 * Removes every shortcut row from whichever realm runs it. It holds no state, so one shared object
 * is enough.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import io.realm.Realm

internal object DeleteAllShortcutsTransaction : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.delete(RMShortcut::class.java)
    }

}
