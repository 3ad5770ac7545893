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
     */
    @PrimaryKey
    private var id: Int = 0
    /**
     * Nullable fields are stored as nullable columns, so null stays distinct from an empty string.
     */
    private var name: String? = null
    private var typeId: Int = 0
    private var typeName: String? = null
    /**
     * Non-null primitives default to 0 or false, so a value that was never written looks the same
     * as a real 0 or false.
     */
    private var isOnline: Boolean = false
    private var mz100Version: String? = null
    private var mc200Version: String? = null
    private var sysOtaChipName3: String? = null
    private var mz100VersionURL: String? = null
    private var mc200VersionURL: String? = null
    private var staticPresets: String? = null
    private var advertisementConfig: String? = null
    private var currentSystemConfig: String? = null
    private var systemUpdateConfig: String? = null
    private var associatedUserId: Int = 0
    private var sunriseSunsetTime: String? = null
    /**
     * A default of 0 here and in the other Long timestamps cannot be told apart from a stored
     * zero.
     */
    private var epochTime: Long = 0
    private var featureChangLog: String? = null
    /**
     * Boxed Boolean and Int fields keep null as a separate "not set" state, which false or 0 would
     * lose.
     */
    private var gatewayDST: Boolean? = null
    private var gatewayTimezone: String? = null
    private var gatewayLocation: String? = null
    private var gatewayLanSettings: String? = null
    private var gatewayWifiSettings: String? = null
    private var gatewayReady: Boolean? = null
    private var wifiKey: String? = null
    private var lastTimeStampForNotifyUpdate: Long = 0
    private var timeElapsedForMZ100: Long = 0
    private var timeElapsedForMC200: Long = 0
    private var minMZ100Supported: String? = null
    private var minMC200Supported: String? = null
    private var mz100NewVersion: String? = null
    private var mc200NewVersion: String? = null
    private var mz100VersionNewURL: String? = null
    private var mc200VersionNewURL: String? = null
    private var mz100VersionURLTimeStamp: Long = 0
    private var mc200VersionURLTimeStamp: Long = 0
    /**
     * A null status means none has been stored yet, which is not the same as any numeric status.
     */
    private var mz100UpdateStatus: Int? = null
    private var mc200UpdateStatus: Int? = null
    private var remoteUpdate: Boolean? = null

    fun getId(): Int {
        return id
    }

    /**
     * Realm rejects a change to the primary key of a managed object, so set the id only before the
     * object is first copied in.
     */
    fun setId(id: Int) {
        this.id = id
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getTypeId(): Int {
        return typeId
    }

    fun setTypeId(typeId: Int) {
        this.typeId = typeId
    }

    fun getTypeName(): String? {
        return typeName
    }

    fun setTypeName(typeName: String?) {
        this.typeName = typeName
    }

    /**
     * The getter keeps the field's name, while the setter drops the "is" prefix. The field name
     * stays "isOnline", which is the string in ONLINE.
     */
    fun isOnline(): Boolean {
        return isOnline
    }

    /**
     * As with every setter here, calling this on a managed object outside a write transaction
     * throws.
     */
    fun setOnline(online: Boolean) {
        isOnline = online
    }

    fun getMz100Version(): String? {
        return mz100Version
    }

    fun setMz100Version(mz100Version: String?) {
        this.mz100Version = mz100Version
    }

    fun getMc200Version(): String? {
        return mc200Version
    }

    fun setMc200Version(mc200Version: String?) {
        this.mc200Version = mc200Version
    }

    fun getSysOtaChipName3(): String? {
        return sysOtaChipName3
    }

    fun setSysOtaChipName3(sysOtaChipName3: String?) {
        this.sysOtaChipName3 = sysOtaChipName3
    }

    fun getMz100VersionURL(): String? {
        return mz100VersionURL
    }

    fun setMz100VersionURL(mz100VersionURL: String?) {
        this.mz100VersionURL = mz100VersionURL
    }

    fun getMc200VersionURL(): String? {
        return mc200VersionURL
    }

    fun setMc200VersionURL(mc200VersionURL: String?) {
        this.mc200VersionURL = mc200VersionURL
    }

    fun getStaticPresets(): String? {
        return staticPresets
    }

    fun setStaticPresets(staticPresets: String?) {
        this.staticPresets = staticPresets
    }

    fun getAdvertisementConfig(): String? {
        return advertisementConfig
    }

    fun setAdvertisementConfig(advertisementConfig: String?) {
        this.advertisementConfig = advertisementConfig
    }

    fun getCurrentSystemConfig(): String? {
        return currentSystemConfig
    }

    fun setCurrentSystemConfig(currentSystemConfig: String?) {
        this.currentSystemConfig = currentSystemConfig
    }

    fun getSystemUpdateConfig(): String? {
        return systemUpdateConfig
    }

    fun setSystemUpdateConfig(systemUpdateConfig: String?) {
        this.systemUpdateConfig = systemUpdateConfig
    }

    fun getAssociatedUserId(): Int {
        return associatedUserId
    }

    fun setAssociatedUserId(associatedUserId: Int) {
        this.associatedUserId = associatedUserId
    }

    fun getSunriseSunsetTime(): String? {
        return sunriseSunsetTime
    }

    fun setSunriseSunsetTime(sunriseSunsetTime: String?) {
        this.sunriseSunsetTime = sunriseSunsetTime
    }

    fun getEpochTime(): Long {
        return epochTime
    }

    fun setEpochTime(epochTime: Long) {
        this.epochTime = epochTime
    }

    fun getFeatureChangLog(): String? {
        return featureChangLog
    }

    fun setFeatureChangLog(featureChangLog: String?) {
        this.featureChangLog = featureChangLog
    }


    /**
     * get the dst value of the gateway
     *
     * @return DST status, null if not set
     */
    fun getGatewayDST(): Boolean? {
        return this.gatewayDST
    }


    /**
     * set the dst flag to gateway
     */
    fun setGatewayDST(gatewayDST: Boolean?) {
        this.gatewayDST = gatewayDST
    }


    /**
     * get the timezone value of the gateway
     */
    fun getGatewayTimezone(): String? {
        return this.gatewayTimezone
    }

    /**
     * set the timezone to gateway
     */
    fun setGatewayTimezone(strGatewayTimezone: String?) {
        this.gatewayTimezone = strGatewayTimezone
    }

    /**
     * get gateway location
     */
    fun getGatewayLocation(): String? {
        return this.gatewayLocation

    }

    /**
     * set gateway location
     */
    fun setGatewayLocation(strGatewayLocation: String?) {
        this.gatewayLocation = strGatewayLocation
    }

    /**
     * get gateway lan configuration
     */
    fun getGatewayLanSettings(): String? {
        return this.gatewayLanSettings
    }

    /**
     * Set gateway lan settings
     */
    fun setGatewayLanSettings(strLanSettings: String?) {
        this.gatewayLanSettings = strLanSettings
    }

    /**
     * get the wifi settings of the gateway
     */
    fun getGatewayWifiSettings(): String? {
        return this.gatewayWifiSettings
    }

    /**
     * set gateway wifi settings
     */
    fun setGatewayWifiSettings(strWifiSettings: String?) {
        this.gatewayWifiSettings = strWifiSettings
    }

    /**
     * Returns null until readiness has been stored, so callers must treat null separately from
     * false.
     */
    fun getGatewayReady(): Boolean? {
        return this.gatewayReady
    }

    fun setGatewayReady(gatewayReady: Boolean?) {
        this.gatewayReady = gatewayReady
    }
    fun getWifiKey(): String? {
        return this.wifiKey
    }

    fun setWifiKey(wifiKey: String?) {
        this.wifiKey = wifiKey
    }

    fun getLastTimeStampForNotifyUpdate(): Long {
        return lastTimeStampForNotifyUpdate
    }

    fun setLastTimeStampForNotifyUpdate(lastTimeStampForNotifyUpdate: Long) {
        this.lastTimeStampForNotifyUpdate = lastTimeStampForNotifyUpdate
    }

    fun getTimeElapsedForMZ100(): Long {
        return timeElapsedForMZ100
    }

    fun setTimeElapsedForMZ100(timeElapsedForMZ100: Long) {
        this.timeElapsedForMZ100 = timeElapsedForMZ100
    }

    fun getTimeElapsedForMC200(): Long {
        return timeElapsedForMC200
    }

    fun setTimeElapsedForMC200(timeElapsedForMC200: Long) {
        this.timeElapsedForMC200 = timeElapsedForMC200
    }

    fun getMinMZ100Supported(): String? {
        return minMZ100Supported
    }

    fun setMinMZ100Supported(minMZ100Supported: String?) {
        this.minMZ100Supported = minMZ100Supported
    }

    fun getMinMC200Supported(): String? {
        return minMC200Supported
    }

    fun setMinMC200Supported(minMC200Supported: String?) {
        this.minMC200Supported = minMC200Supported
    }

    fun getMz100NewVersion(): String? {
        return mz100NewVersion
    }

    fun setMz100NewVersion(mz100NewVersion: String?) {
        this.mz100NewVersion = mz100NewVersion
    }

    fun getMc200NewVersion(): String? {
        return mc200NewVersion
    }

    fun setMc200NewVersion(mc200NewVersion: String?) {
        this.mc200NewVersion = mc200NewVersion
    }

    fun getMz100VersionNewURL(): String? {
        return mz100VersionNewURL
    }

    fun setMz100VersionNewURL(mz100VersionNewURL: String?) {
        this.mz100VersionNewURL = mz100VersionNewURL
    }

    fun getMc200VersionNewURL(): String? {
        return mc200VersionNewURL
    }

    fun setMc200VersionNewURL(mc200VersionNewURL: String?) {
        this.mc200VersionNewURL = mc200VersionNewURL
    }

    fun getMz100VersionURLTimeStamp(): Long {
        return mz100VersionURLTimeStamp
    }

    fun setMz100VersionURLTimeStamp(mz100VersionURLTimeStamp: Long) {
        this.mz100VersionURLTimeStamp = mz100VersionURLTimeStamp
    }

    fun getMc200VersionURLTimeStamp(): Long {
        return mc200VersionURLTimeStamp
    }

    fun setMc200VersionURLTimeStamp(mc200VersionURLTimeStamp: Long) {
        this.mc200VersionURLTimeStamp = mc200VersionURLTimeStamp
    }

    fun getMz100UpdateStatus(): Int? {
        return mz100UpdateStatus
    }

    fun setMz100UpdateStatus(mz100UpdateStatus: Int?) {
        this.mz100UpdateStatus = mz100UpdateStatus
    }

    fun getMc200UpdateStatus(): Int? {
        return mc200UpdateStatus
    }

    fun setMc200UpdateStatus(mc200UpdateStatus: Int?) {
        this.mc200UpdateStatus = mc200UpdateStatus
    }

    /**
     * Null here means no remote-update choice has been stored.
     */
    fun getRemoteUpdate(): Boolean? {
        return remoteUpdate
    }

    fun setRemoteUpdate(remoteUpdate: Boolean?) {
        this.remoteUpdate = remoteUpdate
    }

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
        const val MC_200_ELAPSED_TIME = "timeElapsedForMZ100"
        const val MZ_100_ELAPSED_TIME = "timeElapsedForMZ100"
        const val MC_200_VERSION_URL = "mc200VersionURL"
        const val MZ_100_VERSION_URL = "mz100VersionURL"
        const val CURRENT_SYSTEM_CONFIG = "CurrentSystemConfig"
        const val SYSTEM_UPDATE_CONFIG = "SystemUpdateConfig"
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
