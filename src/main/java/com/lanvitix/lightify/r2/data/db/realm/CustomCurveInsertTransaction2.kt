/*
 * Runs insertOrUpdate for the given custom-curve record on the realm passed in at construction,
 * within a Realm write transaction.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve

import io.realm.Realm

class CustomCurveInsertTransaction2(val record: RMCustomCurve, val impl: DBServiceRealmImpl, val targetRealm: Realm, val deviceId: Int) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        targetRealm.insertOrUpdate(record)
    }
}
