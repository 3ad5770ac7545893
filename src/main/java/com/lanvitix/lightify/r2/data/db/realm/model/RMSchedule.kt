/*
 * Defines the Realm record for one schedule of a device, keyed by a string id. It holds two
 * optional status links, start and stop strings, a config string and a shortcut flag. The
 * companion holds matching field-name strings.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RMSchedule:RealmObject() {

    @PrimaryKey var id: String? = null
    var associatedDeviceId: Int = 0
    /**
     * These are two separate status links, and either may be null. The mapper turns a null status
     * into a disabled one.
     */
    var scheduleStateStatusCached: RMScheduleStateStatus? = null
    var scheduleStateStatusActual: RMScheduleStateStatus? = null
    var scheduleIndex: Int = 0
    var startScheduleSlotNumber: Int = 0
    var startSchedule: String? = null
    var stopSchedule: String? = null
    var associatedCurveIndex: Int = 0
    /**
     * Unlike start and stop, config and name default to empty strings rather than null.
     */
    var scheduleConfig: String = ""
    var isShortcut: Boolean = false
    var scheduleName:String = ""

    companion object {

        /**
         * Each string equals its property's name, so Realm queries can name fields through these
         * constants.
         */
        const val ID = "id"
        const val ASSOCIATED_DEVICE_ID = "associatedDeviceId"
        const val IS_SHORTCUT = "isShortcut"

        val NODE_STATE_CACHED_STATUS = "scheduleStateStatusCached"
        val NODE_STATE_ACTUAL_STATUS = "scheduleStateStatusActual"

        const val SCHEDULE_INDEX = "scheduleIndex"
        const val START_SCHEDULE_SLOT_NUMBER = "startScheduleSlotNumber"
        const val SCHEDULE_START = "startSchedule"
        const val SCHEDULE_STOP = "stopSchedule"
        const val ASSOCIATED_CURVE_INDEX = "associatedCurveIndex"
        const val SCHEDULE_CONFIG = "scheduleConfig"
        const val SCHEDULE_NAME = "scheduleName"
    }
}
