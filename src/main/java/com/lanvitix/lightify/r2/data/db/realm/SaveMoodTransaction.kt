package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import io.realm.Realm

/**
 * [SaveMoodTransaction] It is the [Realm.Transaction] used save mood into realm
 */
internal class SaveMoodTransaction(private val database: Realm, private val record: RMMood) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // The record is stored with insertOrUpdate on database, the Realm given at construction,
        // not realm.
        database.insertOrUpdate(record)
    }
}
