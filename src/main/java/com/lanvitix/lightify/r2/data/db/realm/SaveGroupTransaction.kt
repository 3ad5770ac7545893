/*
 * Transaction body that builds a group from the subscriber's field map and upserts it.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import io.realm.Realm

/**
 * [SaveGroupTransaction] It is the [Realm.Transaction] used save group into realm
 */
internal class SaveGroupTransaction(private val subscriber: SaveGroupSubscriber, private val rmRecord: RMGroup, private val database: Realm) : Realm.Transaction {

    override fun execute(realm: Realm) {

        // The mapping runs inside the write transaction, so a record found by query can be changed
        // here.
        val group = subscriber.realmImpl.fieldsMapToGroup(rmRecord, subscriber.map)

        database.insertOrUpdate(group)
    }
}
