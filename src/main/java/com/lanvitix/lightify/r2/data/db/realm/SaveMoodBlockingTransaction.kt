package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import io.realm.Realm

/**
 * [SaveMoodBlockingTransaction] It is the [Realm.Transaction] used save mood into realm
 */
internal class SaveMoodBlockingTransaction(private val database: Realm, private val record: RMMood) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // This is the same write as SaveMoodTransaction: the record is stored with insertOrUpdate
        // on the given database.
        database.insertOrUpdate(record)
    }
}
