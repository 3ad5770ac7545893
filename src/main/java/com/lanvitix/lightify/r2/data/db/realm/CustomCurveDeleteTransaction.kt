/*
 * Deletes the custom curve held in the reference. The record must be managed by a realm, and the
 * deletion only happens inside this transaction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve

import io.realm.Realm

import kotlin.jvm.internal.Ref

class CustomCurveDeleteTransaction(val rmRecord: Ref.ObjectRef<RMCustomCurve>) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        (rmRecord.element as RMCustomCurve).deleteFromRealm()
    }
}
