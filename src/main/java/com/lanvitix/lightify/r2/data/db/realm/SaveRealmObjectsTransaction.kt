package com.lanvitix.lightify.r2.data.db.realm

import io.realm.Realm

/**
 * [SaveRealmObjectsTransaction] It is used for execute Realm Transaction to save list of Real Objects
 */
internal class SaveRealmObjectsTransaction(private val subscriber: SaveRealmObjectsSubscriber, private val database: Realm) : Realm.Transaction {

    override fun execute(realm: Realm) {

        // All objects from the subscriber go in one insertOrUpdate, so the list commits together.
        database.insertOrUpdate(subscriber.objects)

    }
}
