/*
 * Deletes each RMDevice of the given user whose id matches no devId in the subscriber's
 * validDeviceList; related records are not touched.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice

import io.realm.Realm

/**
 * RemoveInvalidDevicesTransaction structure used for calling
 * execute method on realm.
 * */
internal class RemoveInvalidDevicesTransaction (private val subscriber: RemoveInvalidDevicesSubscriber,
                                                private val userDatabase: Realm,
                                                private val userId: Int)
    : Realm.Transaction {

    override fun execute(realm: Realm?) {
        val deviceList = userDatabase.where(RMDevice::class.java)
                .equalTo("associatedUserId", userId)
                .findAll()

        if (!deviceList.isNullOrEmpty()) {
            // Example: stored ids 1, 2 and 3 with valid devIds 2 and 4 delete devices 1 and 3; an
            // empty valid list deletes all of the user's devices.
            deviceList.forEach { device ->
                if (subscriber.validDeviceList.none { it.devId == device.id }) {
                    device.deleteFromRealm()
                }
            }
        }
    }
}
