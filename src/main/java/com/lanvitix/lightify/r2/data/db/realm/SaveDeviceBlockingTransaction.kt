/*
 * Writes the device record from the shared reference only when the shared flag is true. With the
 * flag set, a null record throws and cancels the transaction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice

import io.realm.Realm

import kotlin.jvm.internal.Ref

class SaveDeviceBlockingTransaction(val isUpdateRequired: Ref.BooleanRef, val targetRealm: Realm, val rmRecord: Ref.ObjectRef<RMDevice?>) : Realm.Transaction {
    override fun execute(realm: Realm){
        if(isUpdateRequired.element){
            targetRealm.insertOrUpdate(rmRecord.element!!)
        }
    }
}
