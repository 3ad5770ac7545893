/*
 * Sets the device record's notify-update timestamp from the subscriber's request and writes the
 * record back. A null record skips the assignment but throws at the write, which cancels the
 * transaction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice

import io.realm.Realm

internal class NotifyTimeStampTransaction(val subscriber: SaveDeviceUpdateNotifyTimeStampSubscriber, val rmRecord: RMDevice?, val targetRealm: Realm) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        rmRecord?.lastTimeStampForNotifyUpdate = subscriber.request.timeStamp
        targetRealm.insertOrUpdate(rmRecord!!)
    }
}
