/*
 * Holds the string keys that database code uses to name stored fields, so that writers and readers
 * spell them the same way.
 */
package com.lanvitix.lightify.r2.data.db

object DatabaseKeyMapper {

	const val ACTIVE_DEVICE_ID = "currentDeviceId"

	/**
	 * This value equals the literal key that SysOTANodeParser writes, so changing it breaks
	 * agreement with code that spells the key out.
	 */
	const val ASSOCIATED_DEVICE_ID = "associatedDeviceId"

	const val CURVE_INDEX = "curveIndex"
	const val CURVE_DATA = "curveData"

	const val EPOCH_TIME = "epochTime"

	const val FEATURE_CHANGE_LOG = "featureChangeLog"

	const val GATEWAY_LAN_SETTINGS = "gatewayLanSettings"

	const val GATEWAY_WIFI_SETTINGS = "gatewayWifiSettings"

	const val GATEWAY_READY = "gatewayReady"

	const val GATEWAY_SERIAL_NUMBER = "gatewaySerialNumber"

	const val IS_LOCAL = "isLocal"

	const val ATTR_KEY = "attrKey"

	const val ATTR_VALUE = "attrValue"

	const val IS_OFFLINE_MODE = "isOfflineMode"

	const val SYSTEM_UPDATE_CONFIG = "systemUpdateConfig"

	const val SYS_OTA_CHIPNAME_3 = "sysOtaChipName3"

	const val TIMESTAMP_NOTIFICATION = "timestampNotification"

}
