/*
 * Realm transaction that deletes the given attribute record, doing nothing when the record is
 * null.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute

import io.realm.Realm

internal class LocalAttributeDeleteTransaction(private val record: RMLocalAttribute?) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        record?.deleteFromRealm()
    }
}
