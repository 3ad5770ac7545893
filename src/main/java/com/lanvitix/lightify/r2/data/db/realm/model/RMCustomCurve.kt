/*
 * Realm record for a per-device curve, keyed by a primary key built from its device id and curve
 * index.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RMCustomCurve : RealmObject() {

    @PrimaryKey
    private var uniqueId: String? = null

    var associatedDeviceId: Int = 0

    var curveIndex: Int = 0

    var curveData: String = ""

    /**
     * Call after setting both ids, since the key copies their current values: device 3, curve 2
     * gives "3_2".
     */
    open fun setUniqueKey() {
        this.uniqueId = "$associatedDeviceId" + "_" + "$curveIndex"
    }
}
