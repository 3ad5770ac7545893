package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm persists each private field below as a column and reaches it through generated proxy
 * subclasses, which is why the class is open. Once an instance is managed, its getters read the
 * stored row and its setters must run inside a write transaction, on the thread that owns the
 * Realm.
 */
open class RMDevice : RealmObject() {

    /**
     * The id must be unique among devices. Inserting a second object with an existing id throws,
     * while the insert-or-update path overwrites the stored row. An unset id is 0, so two unset
     * objects collide.
     * Realm rejects a change to the primary key of a managed object, so set the id only before the
     * object is first copied in.
     */
    @PrimaryKey
    var id: Int = 0
    /**
     * Nullable fields are stored as nullable columns, so null stays distinct from an empty string.
     */
    var name: String? = null
    var typeId: Int = 0
    var typeName: String? = null
    /**
     * Non-null primitives default to 0 or false, so a value that was never written looks the same
     * as a real 0 or false.
     * The getter keeps the field's name, while the setter drops the "is" prefix. The field name
     * stays "isOnline", which is the string in ONLINE.
     */
    var isOnline: Boolean = false
    var mz100Version: String? = null
    var mc200Version: String? = null
    var sysOtaChipName3: String? = null
    var mz100VersionURL: String? = null
    var mc200VersionURL: String? = null
    var staticPresets: String? = null
    var advertisementConfig: String? = null
    var currentSystemConfig: String? = null
    var systemUpdateConfig: String? = null
    var associatedUserId: Int = 0
    var sunriseSunsetTime: String? = null
    /**
     * A default of 0 here and in the other Long timestamps cannot be told apart from a stored
     * zero.
     */
    var epochTime: Long = 0
    var featureChangLog: String? = null
    /**
     * Boxed Boolean and Int fields keep null as a separate "not set" state, which false or 0 would
     * lose.
     * get the dst value of the gateway
     *
     * @return DST status, null if not set
     * set the dst flag to gateway
     */
    var gatewayDST: Boolean? = null
    /**
     * get the timezone value of the gateway
     * set the timezone to gateway
     */
    var gatewayTimezone: String? = null
    /**
     * get gateway location
     * set gateway location
     */
    var gatewayLocation: String? = null
    /**
     * get gateway lan configuration
     * Set gateway lan settings
     */
    var gatewayLanSettings: String? = null
    /**
     * get the wifi settings of the gateway
     * set gateway wifi settings
     */
    var gatewayWifiSettings: String? = null
    /**
     * Returns null until readiness has been stored, so callers must treat null separately from
     * false.
     */
    var gatewayReady: Boolean? = null
    var wifiKey: String? = null
    var lastTimeStampForNotifyUpdate: Long = 0
    var timeElapsedForMZ100: Long = 0
    var timeElapsedForMC200: Long = 0
    var minMZ100Supported: String? = null
    var minMC200Supported: String? = null
    var mz100NewVersion: String? = null
    var mc200NewVersion: String? = null
    var mz100VersionNewURL: String? = null
    var mc200VersionNewURL: String? = null
    var mz100VersionURLTimeStamp: Long = 0
    var mc200VersionURLTimeStamp: Long = 0
    /**
     * A null status means none has been stored yet, which is not the same as any numeric status.
     */
    var mz100UpdateStatus: Int? = null
    var mc200UpdateStatus: Int? = null
    /**
     * Null here means no remote-update choice has been stored.
     */
    var remoteUpdate: Boolean? = null

    /**
     * These strings name stored fields for use as field-name keys. Realm resolves them against the
     * field names at runtime, so renaming a field without changing its string only fails when a
     * lookup runs.
     */
    companion object {
        /**
         * The value must match the field declaration exactly, including case.
         */
        const val ASSOCIATED_USER_ID = "associatedUserId"
        const val NAME = "name"
        const val ID = "id"
        const val TYPE_NAME = "typeName"
        const val TYPE_ID = "typeId"
        /**
         * This names the backing field, not the accessor function.
         */
        const val ONLINE = "isOnline"
        const val MC_200_VERSION = "mc200Version"
        const val MZ_100_VERSION = "mz100Version"
        const val MC_200_ELAPSED_TIME = "timeElapsedForMC200"
        const val MZ_100_ELAPSED_TIME = "timeElapsedForMZ100"
        const val MC_200_VERSION_URL = "mc200VersionURL"
        const val MZ_100_VERSION_URL = "mz100VersionURL"
        const val CURRENT_SYSTEM_CONFIG = "currentSystemConfig"
        const val SYSTEM_UPDATE_CONFIG = "systemUpdateConfig"
        const val STATIC_PRESET = "staticPresets"
        /**
         * Like the other nullable Boolean columns, this field can match a null comparison as well
         * as true or false.
         */
        const val GATEWAY_DST = "gatewayDST"
        const val ADVERTISEMENT_CONFIG = "advertisementConfig"
        const val GATEWAY_LOCATION = "gatewayLocation"
        const val GATEWAY_TIMEZONE_OFFSET = "gatewayTimezone"
        const val SUNRISE_SUNSET_TIME = "sunriseSunsetTime"
        const val WIFI_KEY = "wifiKey"
        const val LAST_TIME_STAMP_NOTIFY_UPDATE = "lastTimeStampForNotifyUpdate"
        const val MC_200_NEW_VERSION = "mc200NewVersion"
        const val MZ_100_NEW_VERSION = "mz100NewVersion"
        /**
         * This constant and its MC 200 counterpart name the Long timestamp fields, whose unset
         * value is 0 rather than null.
         */
        const val MZ_100_VERSION_URL_TIMESTAMP = "mz100VersionURLTimeStamp"
        const val MC_200_VERSION_URL_TIMESTAMP = "mc200VersionURLTimeStamp"
        /**
         * Status fields are nullable Int columns, so comparisons on them must allow for null.
         */
        const val MC_200_UPDATE_STATUS = "mc200UpdateStatus"
        const val MZ_100_UPDATE_STATUS = "mz100UpdateStatus"
        const val REMOTE_UPDATE = "remoteUpdate"
        const val MZ_100_VERSION_NEW_URL = "mz100VersionNewURL"
        const val MC_200_VERSION_NEW_URL = "mc200VersionNewURL"
        const val MIN_MZ100_VERSION_SUPPORTED = "minMZ100Supported"
        const val MIN_MC200_VERSION_SUPPORTED = "minMC200Supported"
    }
}
