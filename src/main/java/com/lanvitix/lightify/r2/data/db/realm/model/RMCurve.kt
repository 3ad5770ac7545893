/*
 * Realm record holding a device id, a curve index and the curve's data text, with no primary key.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject

open class RMCurve : RealmObject() {

    /**
     * These strings equal the property names below, so renaming a property means changing its
     * constant too.
     */
    companion object {
        @JvmField
        val ASSOCIATED_DEVICE_ID = "associatedDeviceId"
        @JvmField
        val CURVE_INDEX = "curveIndex"
        @JvmField
        val CURVE_DATA = "curveData"
    }

    var associatedDeviceId: Int = 0

    var curveIndex: Int = 0

    var curveData: String = ""
}
