package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice

import io.realm.Realm

/**
 * RemoveAllUserDevicesTransaction structure used for calling
 * execute method on realm.
 * */
internal class RemoveAllUserDevicesTransaction(private val userDatabase: Realm,
                                               private val userId: Int)
    : Realm.Transaction {

    /**
     * Deletes every RMDevice of this user found by the query. Child records are left
     * untouched.
     */
    override fun execute(realm: Realm?) {
        val devices = userDatabase.where(RMDevice::class.java)
                .equalTo("associatedUserId", userId)
                .findAll()
        devices.deleteAllFromRealm()
    }
}
