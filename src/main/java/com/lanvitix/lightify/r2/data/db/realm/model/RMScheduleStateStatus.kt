/*
 * Stores a schedule's enabled flag and the timestamp of its last update as an embedded Realm
 * object.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject

open class RMScheduleStateStatus: RealmObject(){

    var isScheduleEnable: Boolean = false
    var lastUpdatedTimestamp: Long = 0

    override fun toString(): String {
        return "RMScheduleStateStatus [on=$isScheduleEnable,updatedOn=$lastUpdatedTimestamp]"
    }
}
