/*
 * Deletes the given shortcut record. The record must be a managed object of the realm running the
 * transaction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import io.realm.Realm

internal class DeleteShortcutTransaction(
    private val rmRecord: RMShortcut
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        rmRecord.deleteFromRealm()
    }

}
