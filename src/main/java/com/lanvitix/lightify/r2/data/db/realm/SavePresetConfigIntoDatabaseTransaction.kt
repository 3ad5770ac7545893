/*
 * Transaction body that sets staticPresets on the device with the given id, looked up inside the
 * transaction itself.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import io.realm.Realm

/**
 * [SavePresetConfigIntoDatabaseTransaction] It is the [Realm.Transaction] used save presets into realm
 */
internal class SavePresetConfigIntoDatabaseTransaction(private val subscriber: SavePresetConfigIntoDatabaseSubscriber, private val database: Realm, private val deviceId: Int) : Realm.Transaction {

    override fun execute(realm: Realm) {

        subscriber.realmImpl.logger.verbose("inside save device")

        /*Inserting to realm*/
        val rmRecord = database.where(RMDevice::class.java).equalTo("id", deviceId).findFirst()

        // A missing or invalidated record is skipped silently, and the caller still sees true.
        if (rmRecord != null && rmRecord.isValid) {
            rmRecord.staticPresets = subscriber.json
            database.insertOrUpdate(rmRecord)
        }
    }
}
