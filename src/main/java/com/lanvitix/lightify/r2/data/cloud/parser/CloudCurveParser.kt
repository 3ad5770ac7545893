/*
 * Packs one curve's device id, index and data into a field map. When the curve data is null the
 * map is empty, and CloudDeviceDataContainer drops empty maps before saving.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.db.IDBService

class CloudCurveParser(val db: IDBService,
                       private val associatedDeviceId: Int,
                       private val curveIndex: Int,
                       private val curveData: String?) {

    fun makeFieldsMap(): Map<String, Any> {

        val fields = mutableMapOf<String, Any>()

        // All three keys are added together or none is added, so a non-empty map always holds all
        // three.
        curveData?.let {
            fields["associatedDeviceId"] = associatedDeviceId
            fields["curveIndex"] = curveIndex
            fields["curveData"] = curveData
        }

        return fields
    }
}
