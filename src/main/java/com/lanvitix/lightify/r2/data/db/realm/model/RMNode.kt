/*
 * Persists one node as a Realm record: string and integer identifiers, pairing and update times,
 * type and feature numbers, configuration strings, and a link to an RMNodeStateStatus holding its
 * light state. The companion constants give each persisted property's name as a string, so code
 * can name fields without spelling them out. The init block leaves every string field empty rather
 * than null on a new record.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model for a node. Realm subclasses every model at run time, so the class stays open.
 */
open class RMNode : RealmObject() {

    /**
     * Primary key, so each stored node has a distinct id; it stays null until assigned.
     */
    @PrimaryKey
    var id: String? = null

    var associatedDeviceId: Int = 0

    var name: String? = null

    var deviceGroupMember: Int = 0

    var nodeMAC: String = ""

    var firmwareVersion: String? = null

    var deviceId: String? = null

    var zigbeeId: String = ""

    var modelName: String = ""

    var featureByte: Int = 0

    var nodeType: Int = 0

    var timeOfPair: Long = 0

    var updateNodeTimeStamp: Long = 0

    var deviceStatus: String? = null

    var isShortcut: Boolean = false

    var nodeDeviceConfig: String? = null

    var nodeStateStatusActual: RMNodeStateStatus? = null

    var productConfigString: String? = null

    var manufactureId: Int = 0

    var zigbeeDeviceId: Int = 0

    /**
     * Each value must equal its property's exact name; two constant names differ from their
     * fields: UPDATED_NODE_TIMESTAMP names updateNodeTimeStamp and NODE_STATUS names deviceStatus.
     */
    companion object {
        const val ID = "id"
        const val ASSOCIATED_DEVICE_ID = "associatedDeviceId"
        const val NAME = "name"
        const val DEVICE_GROUP_MEMBER = "deviceGroupMember"
        const val NODE_MAC = "nodeMAC"
        const val FIRMWARE_VERSION = "firmwareVersion"
        const val DEVICE_ID = "deviceId"
        const val ZIGBEE_ID = "zigbeeId"
        const val MODEL_NAME = "modelName"
        const val FEATURE_BYTE = "featureByte"
        const val NODE_TYPE = "nodeType"
        const val TIME_OF_PAIR = "timeOfPair"
        const val UPDATED_NODE_TIMESTAMP = "updateNodeTimeStamp"
        const val NODE_STATUS = "deviceStatus"
        const val IS_SHORTCUT = "isShortcut"
        const val NODE_DEVICE_CONFIG = "nodeDeviceConfig"
        const val NODE_STATE_ACTUAL_STATUS = "nodeStateStatusActual"
        const val PRODUCT_CONFIG_STRING = "productConfigString"
        const val MANUFACTURE_ID = "manufactureId"
        const val ZIGBEE_DEVICE_ID = "zigbeeDeviceId"
    }

    /**
     * Runs after the property initializers, so firmwareVersion, deviceId, deviceStatus,
     * nodeDeviceConfig and productConfigString begin as "" instead of null.
     */
    init {
        nodeMAC = ""
        firmwareVersion = ""
        deviceId = ""
        zigbeeId = ""
        modelName = ""
        deviceStatus = ""
        nodeDeviceConfig = ""
        productConfigString = ""
    }
}
