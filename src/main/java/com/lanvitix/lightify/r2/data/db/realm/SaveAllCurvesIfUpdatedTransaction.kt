/*
 * Writes a curve built from fieldsMap and the existing record, but only when the caller's
 * isUpdateRequired flag is set. When the built curve has null or blank curveData and the existing
 * record is a valid managed Realm object, that record is deleted instead and nothing is inserted.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMCurve

import io.realm.Realm

import kotlin.jvm.internal.Ref

/**
 * SaveAllCurvesIfUpdatedTransaction structure used for calling execute method on realm
 * on the saveAllCurvesIfUpdatedBlocking method.
 * */
internal class SaveAllCurvesIfUpdatedTransaction(private val isUpdateRequired: Ref.BooleanRef,
                                                 private val rmRecord: Ref.ObjectRef<RMCurve>,
                                                 private val fieldsMap: Map<String, Any>,
                                                 private val dbService: DBServiceRealmImpl,
                                                 private val userDatabase: Realm,
                                                 private val deviceId: Int)
    : Realm.Transaction {

    override fun execute(realm: Realm?) {
        // With the flag false the transaction commits without changes.
        if (isUpdateRequired.element) {
            val insert = dbService.fieldsMapToCurve(rmRecord.element, fieldsMap)

            if (insert.isValid()) {
                // A curve without data is removed instead of being stored
                if (insert.curveData.isNullOrBlank() && rmRecord.element.isValid && rmRecord.element.isManaged) {
                    dbService.logger.verbose("Curve at index${insert.curveIndex} " +
                            "deleted: ${insert.curveData}")

                    rmRecord.element.deleteFromRealm()
                    return
                }
            }

            userDatabase.insertOrUpdate(insert)

            dbService.logger.verbose("New curve data inserted: ${insert.curveData}")
        }
    }
}
