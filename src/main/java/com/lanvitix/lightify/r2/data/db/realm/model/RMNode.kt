package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model for a node. Realm subclasses every model at run time, so the class stays open, and
 * fields are reached only through the accessors below.
 */
open class RMNode : RealmObject() {

    /**
     * Realm keeps one object per id. A null id is allowed for a nullable String key, but only one
     * object can hold it.
     */
    @PrimaryKey
    private var id: String? = null

    private var associatedDeviceId: Int = 0

    private var name: String? = null

    private var deviceGroupMember: Int = 0

    private var nodeMAC: String? = null

    private var firmwareVersion: String? = null

    private var deviceId: String? = null

    private var zigbeeId: String? = null

    private var modelName: String? = null

    private var featureByte: Int = 0

    private var nodeType: Int = 0

    private var timeOfPair: Long = 0

    private var updateNodeTimeStamp: Long = 0

    private var deviceStatus: String? = null

    private var isShortcut: Boolean = false

    private var nodeDeviceConfig: String? = null

    /**
     * Stored as a link to a separate RMNodeStateStatus object. Null means no state has been saved,
     * and the mapper then returns fixed defaults.
     */
    private var nodeStateStatusActual: RMNodeStateStatus? = null

    private var productConfigString: String? = null

    private var manufactureId: Int = 0

    private var zigbeeDeviceId: Int = 0

    /**
     * These are property names for Realm queries. Each one must match a declared field exactly, or
     * the query fails at run time.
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
        const val ZIGBEE_DEVICE_ID = "zigbeeDeviceID"
    }

    /**
     * Text fields start as "" so a new node reads non-null. id and name are not set here and stay
     * null until they are assigned.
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

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getAssociatedDeviceId(): Int {
        return associatedDeviceId
    }

    fun setAssociatedDeviceId(associatedDeviceId: Int) {
        this.associatedDeviceId = associatedDeviceId
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getDeviceGroupMember(): Int {
        return deviceGroupMember
    }

    fun setDeviceGroupMember(deviceGroupMember: Int) {
        this.deviceGroupMember = deviceGroupMember
    }

    fun getNodeMAC(): String? {
        return nodeMAC
    }

    /**
     * This setter and the other text setters take a non-null String, so these fields cannot go
     * back to null through them. The getters still return String? because the fields are declared
     * nullable.
     */
    fun setNodeMAC(nodeMAC: String) {
        this.nodeMAC = nodeMAC
    }

    fun getFirmwareVersion(): String? {
        return firmwareVersion
    }

    fun setFirmwareVersion(firmwareVersion: String) {
        this.firmwareVersion = firmwareVersion
    }

    fun getDeviceId(): String? {
        return deviceId
    }

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    fun getZigbeeId(): String? {
        return zigbeeId
    }

    fun setZigbeeId(zigbeeId: String) {
        this.zigbeeId = zigbeeId
    }

    fun getModelName(): String? {
        return modelName
    }

    fun setModelName(modelName: String) {
        this.modelName = modelName
    }

    fun getFeatureByte(): Int {
        return featureByte
    }

    fun setFeatureByte(featureByte: Int) {
        this.featureByte = featureByte
    }

    fun getNodeType(): Int {
        return nodeType
    }

    fun setNodeType(nodeType: Int) {
        this.nodeType = nodeType
    }

    fun getTimeOfPair(): Long {
        return timeOfPair
    }

    fun setTimeOfPair(timeOfPair: Long) {
        this.timeOfPair = timeOfPair
    }

    fun getUpdateNodeTimeStamp(): Long {
        return updateNodeTimeStamp
    }

    fun setUpdateNodeTimeStamp(updateNodeTimeStamp: Long) {
        this.updateNodeTimeStamp = updateNodeTimeStamp
    }

    fun getDeviceStatus(): String? {
        return deviceStatus
    }

    fun setDeviceStatus(deviceStatus: String) {
        this.deviceStatus = deviceStatus
    }

    fun isShortcut(): Boolean {
        return isShortcut
    }

    fun setShortcut(shortcut: Boolean) {
        isShortcut = shortcut
    }

    fun getNodeDeviceConfig(): String? {
        return nodeDeviceConfig
    }

    fun setNodeDeviceConfig(nodeDeviceConfig: String) {
        this.nodeDeviceConfig = nodeDeviceConfig
    }

    fun getNodeStateStatusActual(): RMNodeStateStatus? {
        return nodeStateStatusActual
    }

    fun setNodeStateStatusActual(nodeStateStatus: RMNodeStateStatus?) {
        this.nodeStateStatusActual = nodeStateStatus
    }

    fun getProductConfigString(): String? {
        return productConfigString
    }

    fun setProductConfigString(productConfigString: String) {
        this.productConfigString = productConfigString
    }

    fun getManufactureId(): Int {
        return manufactureId
    }

    fun setManufactureId(manufactureId: Int) {
        this.manufactureId = manufactureId
    }

    fun getZigbeeDeviceId(): Int {
        return zigbeeDeviceId
    }

    fun setZigbeeDeviceId(zigbeeDeviceID: Int) {
        this.zigbeeDeviceId = zigbeeDeviceID
    }
}
