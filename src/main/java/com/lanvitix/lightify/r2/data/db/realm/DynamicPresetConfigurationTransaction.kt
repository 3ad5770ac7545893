/*
 * Inside a Realm write transaction, copies the request's agility, brightness, CCT value and two
 * averaging flags onto a held system preset and writes it back.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset
import com.lanvitix.lightify.r2.domain.interactor.request.SetDynamicPresetCustomCurveRequest

import io.realm.Realm

import kotlin.jvm.internal.Ref

/**
 * Transaction class for Dynamic Preset Configuration
 */
class DynamicPresetConfigurationTransaction(private val rmRecordSystem: Ref.ObjectRef<RMDynamicSystemPreset?>, private val request: SetDynamicPresetCustomCurveRequest, private val dbRealm: Realm) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // If the holder's element is null, or the record is invalid because it was deleted or its
        // realm was closed, the transaction ends without writing anything.
        rmRecordSystem.element?.let { record ->
            if(!record.isValid) return
            record.apply {
                agility = request.agility
                brightness = request.brightness
                cctValue = request.cctValue
                avgBrightnessCheck = request.isAvgBrightNessCheck
                avgCCTCheck = request.isAvgCCTCheck
            }
            dbRealm.insertOrUpdate(record)
        }
    }
}
