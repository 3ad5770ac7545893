/*
 * Deletes the single RMDevice whose id is the subscriber's id and whose associatedUserId is the
 * given user; when none matches, findFirst returns null and nothing is deleted, and records tied
 * to the device are left in place.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice

import io.realm.Realm

/**
 * RemoveDeviceTransaction structure used for calling
 * execute method on realm.
 * */
internal class RemoveDeviceTransaction (private val subscriber: RemoveDeviceSubscriber,
                                        private val userDatabase: Realm,
                                        private val userId: Int)
    : Realm.Transaction {

    override fun execute(realm: Realm?) {
        val device = userDatabase.where(RMDevice::class.java)
                .equalTo("id", subscriber.id)
                .equalTo("associatedUserId", userId)
                .findFirst()
        device?.deleteFromRealm()
    }
}
