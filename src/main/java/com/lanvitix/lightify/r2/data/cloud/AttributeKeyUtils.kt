/*
 * A stateless set of compile-time string constants, grouped by subject, used as attribute and
 * action key names. They cover device status and actions, system versions, OTA URLs and status,
 * configuration blocks, gateway settings and app-level flags.
 */
package com.lanvitix.lightify.r2.data.cloud

object AttributeKeyUtils {

    const val KEY_DEVICE_ACTION = "DeviceAction"
    const val KEY_DEVICE_STATUS = "DeviceStatus"
    /**
     * The -1, -2 and -3 suffixes run in parallel across the version, OTA URL, OTA status and
     * new-version keys, so a given suffix number is shared by each of those series.
     */
    const val KEY_SYS_VERSION_1 = "sys-version-1"
    const val KEY_SYS_VERSION_2 = "sys-version-2"
    const val KEY_SYS_UPDATE_CONFIG = "SystemUpdateConfig"
    const val KEY_SYS_OTA_URL_1 = "sys-ota-url-1"
    const val KEY_SYS_OTA_URL_2 = "sys-ota-url-2"
    const val KEY_SYS_OTA_URL_3 = "sys-ota-url-3"
    const val KEY_ZB_OTA_MODELNAME = "zb-ota-modelname"
    const val KEY_SYS_NEW_OTA_URL_1 = "sys-new-ota-url-1"
    const val KEY_SYS_NEW_OTA_URL_2 = "sys-new-ota-url-2"
    const val KEY_SYS_OTA_STATUS_1 = "sys-ota-status-1"
    const val KEY_SYS_OTA_STATUS_2 = "sys-ota-status-2"
    const val KEY_SYS_NEW_VERSION_1 = "sys-new-version-1"
    const val KEY_SYS_NEW_VERSION_2 = "sys-new-version-2"
    const val KEY_SYS_OTA_CHIPNAME_3 = "sys-ota-chipname-3"

    const val KEY_CUSTOM_DYNAMIC_CURVE = "CustomDynamicCurve"

    const val KEY_ADVERTISEMENT_CONFIG = "AdvertisementConfig"
    /**
     * The string is "SceneConfig" and does not match the constant's name, so search for the string
     * when matching incoming keys.
     */
    const val KEY_MOOD_CONFIG = "SceneConfig"
    const val KEY_SCHEDULE_CONFIG = "DeviceScheduleConfig"
    const val KEY_SWITCH_CONFIG = "SwitchConfig"
    const val KEY_CURRENT_SYSTEM_CONFIG = "CurrentSystemConfig"

    const val KEY_GROUP = "group"
    const val KEY_WIFIKEY = "wifiKey"
    /**
     * This is a format pattern, not a literal key: %02d pads the number to two digits, so
     * String.format(KEY_GROUP_NAME, 3) gives "GroupName03".
     */
    const val KEY_GROUP_NAME = "GroupName%02d"

    const val KEY_CURVE = "Curve"

    /**
     * These two action values are lowercase words, unlike the CamelCase attribute keys, so send
     * them exactly as written.
     */
    const val KEY_ACTION_SET_GATEWAY_WAKE_UP = "wakeup"
    const val KEY_ACTION_SET_GATEWAY_GO_TO_SLEEP = "gotosleep"

    const val KEY_REFRESH_NOW = "refresh-now"

    const val KEY_GATEWAY_BOOT_TIME = "BootTime"

    const val KEY_GATEWAY_READY = "GatewayReady"

    const val KEY_REMOTE_UPDATE = "remoteUpdateFlag"

    const val KEY_DEVICE_DST = "GatewayDST"
    const val KEY_DEVICE_TIMEZONE = "GatewayTimezone"
    const val KEY_GATEWAY_LAN_SETTINGS = "GatewayLanSettings"
    const val KEY_GATEWAY_WIFI_SETTINGS = "GatewayWiFiSettings"
    const val KEY_DEVICE_NAME = "DeviceName"
    const val KEY_GATEWAY_TIME = "GatewayEpochTime"
    const val KEY_FAVORITES = "Favorites"
    /**
     * The constant's name and its string differ here as well; the string sent is
     * "eTrackerEnabled".
     */
    const val KEY_ETRACK_STATUS = "eTrackerEnabled"
    const val KEY_FATCORY_RESET = "FactoryReset"
    const val KEY_GATEWAY_LOCATION = "GatewayLocation"
    const val KEY_GATEWAY_SUNSET = "GatewaySunset"
    const val KEY_USER_CONFIG = "UserConfig"
    const val KEY_MIN_APP_VERSION = "MinAppVersion"

    const val KEY_FEATURE_CHANGE_LOG = "FeatureChangeLog"
}
