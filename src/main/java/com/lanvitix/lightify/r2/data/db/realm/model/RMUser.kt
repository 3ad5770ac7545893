/*
 * Defines the user record stored in Realm, keyed by email; the companion constants hold the
 * property names as strings so queries can name fields without literals.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RMUser : RealmObject() {

    /**
     * Each constant must change together with its property, or queries using it stop matching the
     * stored field.
     */
    companion object {
        const val EMAIL = "email"
        const val NAME = "name"
        const val PASSWORD = "password"
        const val USER_ID = "userId"
        const val SCREEN_NAME = "screenName"
        const val EMAIL_PREFERENCE = "emailPreference"
        const val PHONE_ID = "phoneId"
        const val USER_CONFIG = "userConfig"
    }

    /**
     * email is declared primary
     */
    @field:PrimaryKey
    var email: String? = null
    var name: String? = null
    var password: String? = null
    var userId: Int = 0
    var screenName: String?=null
    var emailPreference:Boolean=false
    var phoneId:Int = 0
    var userConfig: String?=null
    var gatewaySerialNumber: String?=null

}
