/*
 * Holds the login session in Realm. Every new instance gets the same fixed primary key unless it
 * is changed, so only one key value is in play.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RMSession: RealmObject(){

    @PrimaryKey var pkey:String = ID_VALUE
    var userId: Int = 0
    var deviceId:Int = 0
    var deviceTypeId:Int = 0
    var sessionToken:String? = null
    /**
     * Stays zero until a poll timestamp is stored.
     */
    var lastPollTimestamp:Long = 0
    var stayLoggedIn:Boolean = true

    companion object {
        const val ID = "pkey"
        const val USER_ID = "userId"
        const val DEVICE_ID = "deviceId"
        const val DEVICE_TYPE_ID = "deviceTypeId"
        const val SESSION_TOKEN = "sessionToken"
        const val LAST_POLL_TIMESTAMP = "lastPollTimestamp"
        const val STAY_LOGGED_IN = "stayLoggedIn"
        const val ID_VALUE = "active_user"
    }

}
