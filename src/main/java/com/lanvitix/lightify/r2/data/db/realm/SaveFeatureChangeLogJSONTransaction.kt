package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import io.realm.Realm

/**
 * [SaveFeatureChangeLogJSONTransaction] It is the [Realm.Transaction] used save the feature change log into realm
 */
internal class SaveFeatureChangeLogJSONTransaction(private val subscriber: SaveFeatureChangeLogJSONSubscriber, private val recordToUpdate: RMDevice, private val database: Realm) : Realm.Transaction {
    /**
     * The record is written back with insertOrUpdate, so an unmanaged copy also gets its new log
     * stored.
     */
    override fun execute(realm: Realm) {
        recordToUpdate.featureChangLog = subscriber.json
        database.insertOrUpdate(recordToUpdate)
    }
}
