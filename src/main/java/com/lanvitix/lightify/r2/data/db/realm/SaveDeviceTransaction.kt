/*
 * Finds the device whose id matches the map's id, or creates one with that id, and writes back the
 * record returned by fieldsMapToDevice after it applies the map.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice

import io.realm.Realm

class SaveDeviceTransaction(val subscriber: SaveDeviceSubscriber, val targetRealm: Realm) : Realm.Transaction {
    override fun execute(realm: Realm) {
        subscriber.impl.logger.verbose("inside save device")
        // The map must hold an Int under "id". A missing or non-Int id throws, and the transaction
        // is cancelled.
        val rmRecord = targetRealm.where(RMDevice::class.java)
            .equalTo("id", subscriber.map["id"] as Int)
            .findFirst()
            ?: RMDevice().apply {
                id = subscriber.map["id"] as Int
            }

        val updatedRMRecord = subscriber.impl.fieldsMapToDevice(rmRecord, subscriber.map)

        targetRealm.insertOrUpdate(updatedRMRecord!!)
    }
}
