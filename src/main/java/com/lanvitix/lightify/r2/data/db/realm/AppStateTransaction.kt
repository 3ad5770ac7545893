/*
 * Copies whichever app-state values are present in the subscriber's map onto the shared app-state
 * record and writes it back, as the transaction body that AppStateSubscriber runs. The subscriber
 * finds or creates the record and passes it in through the reference; this class only assigns
 * fields and calls insertOrUpdate. Keys missing from the map leave the stored field unchanged, so
 * callers can send partial updates such as only the login flag.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.ACTIVE_DEVICE_ID
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.ACTIVE_USER_ID
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.COACH_CONFIG
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.IS_GPS_ENABLED
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.IS_HOME_SECTIONS_SWAPPED
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.IS_LOCATION_PERMISSION_ASKED
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.IS_LOCATION_PERMISSION_GRANTED
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.IS_USER_FIRST_TIME_BOARDED
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.IS_USER_LOGGED
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.LAST_USED_REGION
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.ONBOARDING_DEVICE_NAME
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.ONBOARDING_DEVICE_PASSWORD
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.ONBOARDING_DEVICE_SERIAL
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.ONBOARDING_DEVICE_SSID
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.ONBOARDING_DEVICE_WIFI_PWD
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.USER_EMAIL
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.USER_NAME
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.USER_PASSWORD
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.Companion.USER_STAY_ON_STATUS

import io.realm.Realm

import kotlin.jvm.internal.Ref

/**
 * When built by AppStateSubscriber, rmRecord never holds null, because a missing record is
 * replaced with a new one. targetRealm is also the realm the transaction runs on, so writes
 * through it stay inside this transaction.
 */
class AppStateTransaction(val subscriber: AppStateSubscriber, val rmRecord: Ref.ObjectRef<RMAppState?>, val targetRealm: Realm) : Realm.Transaction {
    /**
     * Fields are assigned inside execute because a record returned by the query is managed, and a
     * managed record can only change within a write transaction.
     */
    override fun execute(realm: Realm) {

        // Each value is cast to its field's type. A present key with a null value, or with a value
        // of another type, throws; Realm then cancels the transaction and none of the earlier
        // assignments are kept.
        if(subscriber.map.containsKey(ACTIVE_USER_ID))
            (rmRecord.element as RMAppState).currentUserId = subscriber.map[ACTIVE_USER_ID] as Int
        if(subscriber.map.containsKey(ACTIVE_DEVICE_ID))
            (rmRecord.element as RMAppState).currentDeviceId = subscriber.map[ACTIVE_DEVICE_ID] as Int
        if(subscriber.map.containsKey(ONBOARDING_DEVICE_SERIAL))
            (rmRecord.element as RMAppState).deviceSerialNumber = subscriber.map[ONBOARDING_DEVICE_SERIAL] as String
        if(subscriber.map.containsKey(ONBOARDING_DEVICE_WIFI_PWD))
            (rmRecord.element as RMAppState).deviceWifiPassword = subscriber.map[ONBOARDING_DEVICE_WIFI_PWD] as String
        if(subscriber.map.containsKey(IS_USER_FIRST_TIME_BOARDED))
            (rmRecord.element as RMAppState).isUserFirstTimeOnBoarding =
                subscriber.map[IS_USER_FIRST_TIME_BOARDED] as Boolean
        if(subscriber.map.containsKey(USER_STAY_ON_STATUS))
            (rmRecord.element as RMAppState).userStayOnStatus =
                subscriber.map[USER_STAY_ON_STATUS] as Boolean
        if(subscriber.map.containsKey(IS_USER_LOGGED))
            (rmRecord.element as RMAppState).isUserLogged = subscriber.map[IS_USER_LOGGED] as Boolean
        if(subscriber.map.containsKey(USER_EMAIL))
            (rmRecord.element as RMAppState).userEmail = subscriber.map[USER_EMAIL] as String
        if(subscriber.map.containsKey(USER_PASSWORD))
            (rmRecord.element as RMAppState).userPassword = subscriber.map[USER_PASSWORD] as String
        if(subscriber.map.containsKey(USER_NAME))
            (rmRecord.element as RMAppState).userName = subscriber.map[USER_NAME] as String
        if(subscriber.map.containsKey(LAST_USED_REGION))
            (rmRecord.element as RMAppState).deviceRegionCode = subscriber.map[LAST_USED_REGION] as String
        if(subscriber.map.containsKey(ONBOARDING_DEVICE_NAME))
            (rmRecord.element as RMAppState).deviceName = subscriber.map[ONBOARDING_DEVICE_NAME] as String
        if(subscriber.map.containsKey(ONBOARDING_DEVICE_PASSWORD))
            (rmRecord.element as RMAppState).devicePassword = subscriber.map[ONBOARDING_DEVICE_PASSWORD] as String
        if(subscriber.map.containsKey(ONBOARDING_DEVICE_SSID))
            (rmRecord.element as RMAppState).deviceSSID = subscriber.map[ONBOARDING_DEVICE_SSID] as String
        if(subscriber.map.containsKey(IS_HOME_SECTIONS_SWAPPED))
            (rmRecord.element as RMAppState).isHomeSectionsSwapped =  subscriber.map[IS_HOME_SECTIONS_SWAPPED] as Boolean
        if(subscriber.map.containsKey(COACH_CONFIG))
            (rmRecord.element as RMAppState).coachConfig = subscriber.map[COACH_CONFIG] as String
        if(subscriber.map.containsKey(IS_LOCATION_PERMISSION_ASKED))
            (rmRecord.element as RMAppState).isLocationPermissionAsked =  subscriber.map[IS_LOCATION_PERMISSION_ASKED] as Boolean
        if(subscriber.map.containsKey(IS_LOCATION_PERMISSION_GRANTED))
            (rmRecord.element as RMAppState).isLocationPermissionGranted =  subscriber.map[IS_LOCATION_PERMISSION_GRANTED] as Boolean
        if(subscriber.map.containsKey(IS_GPS_ENABLED))
            (rmRecord.element as RMAppState).isGpsEnabled =  subscriber.map[IS_GPS_ENABLED] as Boolean
        // These three keys are plain strings rather than RMAppState constants, so the map must use
        // exactly "isOfflineMode", "systemUpdateConfig" and "timestampNotification".
        if(subscriber.map.containsKey("isOfflineMode"))
            (rmRecord.element as RMAppState).isOfflineMode =  subscriber.map["isOfflineMode"] as Boolean
        if(subscriber.map.containsKey("systemUpdateConfig"))
            (rmRecord.element as RMAppState).systemUpdateConfig =  subscriber.map["systemUpdateConfig"] as String
        // The timestamp must be boxed as a Long. An Int value such as 1000 fails the cast, while
        // 1000L passes.
        if(subscriber.map.containsKey("timestampNotification"))
            (rmRecord.element as RMAppState).timestampForNotification =  subscriber.map["timestampNotification"] as Long
        // This one call serves both cases: a newly created record is added, and a record found by
        // the query is written back with its changed fields.
        targetRealm.insertOrUpdate((rmRecord.element as RMAppState))
    }
}
