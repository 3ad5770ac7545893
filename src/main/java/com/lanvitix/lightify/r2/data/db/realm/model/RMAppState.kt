/*
 * Persists the app's session and onboarding state as a single Realm record. Every instance gets
 * the same fixed primary key in its init block, so saving one replaces the earlier row rather than
 * adding another. The properties cover the signed-in user, the device being onboarded, UI flags
 * and permission flags. The companion object holds their field names as strings for Realm queries
 * and updates that address fields by name.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model classes must be open and need a no-argument constructor, which the default values on
 * every property make possible.
 */
open class RMAppState : RealmObject()
{
    /**
     * Set to ID_VALUE on construction, so a lookup filtering field ID on ID_VALUE finds the one
     * state record.
     */
    @PrimaryKey
    var pkey: String = ""
    get()
    {
        return field
    }

    /**
     * Both ids start at zero on a new record; ACTIVE_USER_ID and ACTIVE_DEVICE_ID give their field
     * names for name-based access.
     */
    var currentUserId: Int = 0
    get()
    {
        return field
    }
    var currentDeviceId: Int = 0
    get()
    {
        return field
    }

    var deviceSerialNumber: String? = null
    get()
    {
        return field
    }

    var deviceWifiPassword: String? = null
    get()
    {
        return field
    }

    var userEmail: String? = null
    get()
    {
        return field
    }

    var userPassword: String? = null
    get()
    {
        return field
    }

    var userStayOnStatus: Boolean = false
    get()
    {
        return field
    }

    var isUserFirstTimeOnBoarding: Boolean = false
    get()
    {
        return field
    }

    var isUserLogged: Boolean = false
    get()
    {
        return field
    }

    var deviceRegionCode: String?  = null
    get()
    {
        return field
    }

    var userName: String? = null
    get()
    {
        return  field
    }

    var deviceName: String? = null
    get()
    {
        return field
    }

    var devicePassword: String? = null
    get()
    {
        return field
    }

    var deviceSSID: String? = null
    get()
    {
        return field
    }

    var isHomeSectionsSwapped: Boolean = false
    get()
    {
        return field
    }

    var isDeviceUpdateNotified: Boolean = false
    get()
    {
        return field
    }
    var isOfflineMode:Boolean = false
    get()
    {
        return field
    }
    var gatewayUpdateTimeStamp: Long = 0
    get()
    {
        return field
    }
    var timestampForNotification: Long = 0
    get()
    {
        return field
    }
    var notificationToken: String = ""
    get()
    {
        return field
    }
    var coachConfig: String = ""
    get()
    {
        return field
    }

    /**
     * systemUpdateConfig and timestampForNotification have no name constant in the companion
     * object, so name-based queries on them must spell the field name directly.
     */
    var systemUpdateConfig: String = ""
    get()
    {
        return field
    }

    var isLocationPermissionAsked: Boolean = false
    get()
    {
        return field
    }


    var isLocationPermissionGranted: Boolean = false
    get()
    {
        return field
    }

    var isGpsEnabled: Boolean = false
    get()
    {
        return field
    }

    /**
     * Each string must match its property's name exactly, because Realm resolves field names at
     * runtime; renaming a property without updating its constant breaks any query that uses the
     * constant.
     */
    companion object
    {
        val ID_VALUE = "app_state_for_active_user"
        val ID="pkey"
        val ACTIVE_USER_ID = "currentUserId"
        val ACTIVE_DEVICE_ID = "currentDeviceId"
        var ONBOARDING_DEVICE_SERIAL:String    ="deviceSerialNumber"
        var ONBOARDING_DEVICE_WIFI_PWD:String  ="deviceWifiPassword"
        var USER_STAY_ON_STATUS:String         = "userStayOnStatus"
        var USER_EMAIL:String                  ="userEmail"
        var USER_PASSWORD:String               ="userPassword"
        var IS_USER_FIRST_TIME_BOARDED:String  ="isUserFirstTimeOnBoarding"
        var IS_USER_LOGGED:String              ="isUserLogged"
        var LAST_USED_REGION:String            ="deviceRegionCode"
        var USER_NAME:String                   ="userName"
        var ONBOARDING_DEVICE_NAME:String      ="deviceName"
        var ONBOARDING_DEVICE_PASSWORD:String  ="devicePassword"
        var ONBOARDING_DEVICE_SSID:String      ="deviceSSID"
        var IS_HOME_SECTIONS_SWAPPED:String    ="isHomeSectionsSwapped"
        var IS_DEVICE_UPDATE_NOTIFIED:String   ="isDeviceUpdateNotified"
        var GATEWAY_UPDATE_TIME_STAMP:String   ="gatewayUpdateTimeStamp"
        var NOTIFICATION_TOKEN:String          ="notificationToken"
        var COACH_CONFIG:String                ="coachConfig"
        var IS_LOCATION_PERMISSION_ASKED:String="isLocationPermissionAsked"
        var IS_LOCATION_PERMISSION_GRANTED:String  ="isLocationPermissionGranted"
        var IS_GPS_ENABLED:String              ="isGpsEnabled"

    }

    /**
     * Runs after all property initializers, so its values take effect: a new record starts keyed
     * by ID_VALUE and marked as first-time onboarding, while the three empty strings repeat the
     * declared defaults.
     */
    init
    {
        pkey             = ID_VALUE
        isUserFirstTimeOnBoarding = true
        notificationToken = ""
        coachConfig = ""
        systemUpdateConfig = ""
    }
}
