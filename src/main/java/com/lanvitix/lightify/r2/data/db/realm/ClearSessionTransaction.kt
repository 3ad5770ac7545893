/*
 * Deletes the given session record. The record must belong to the realm running the transaction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMSession
import io.realm.Realm

internal class ClearSessionTransaction(
    private val rmRecord: RMSession
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        rmRecord.deleteFromRealm()
    }

}
