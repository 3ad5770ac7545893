package com.lanvitix.lightify.r2.data.db.realm

import io.realm.Realm
import io.realm.RealmModel

/**
 * [SaveNodesTransaction] It is the [Realm.Transaction] used save nodes into realm
 */
internal class SaveNodesTransaction(private val database: Realm, private val rmList: MutableList<RealmModel>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // The whole list is written by a single insertOrUpdate call inside this transaction.
        database.insertOrUpdate(rmList)
    }
}
