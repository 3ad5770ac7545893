/*
 * Holds one device's state in a single model: identity, type, product config, firmware, OTA
 * progress and two status snapshots, where the cached snapshot wins over the actual one until it
 * expires. The type checks on nodeType decide which branch each derived value takes. OTA progress
 * uses the switch mapper for switch types and the node mapper for all others, and toJSON writes
 * light/plug, switch or sensor fields to match. Power-cycle, post-OTA and fade values and the
 * switch and sensor models come from an attached NodeStatusParser. Call setNodeStatusParser before
 * refreshDeviceConfig or those getters, which otherwise return 0 or set the models to null.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.lanvitix.lightify.r2.data.cloud.parser.NodeStatusParser
import com.lanvitix.lightify.r2.data.cloud.parser.NodeUpdateOTAStatusMapper
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.converter.ByteArrayConverter
import com.lanvitix.lightify.r2.domain.converter.CCTConverter
import com.lanvitix.lightify.r2.domain.utils.FeatureByteCapabilityChecker
import com.lanvitix.lightify.r2.domain.utils.VersionUtils
import com.lanvitix.lightify.r2.domain.utils.update.SwitchUpdateOTAStatusMapper

class ImmutableNode(
    @Expose override var id: String,
    @Expose var macAddress: String,
    @Expose var name: String,
    @Expose var isOnline: Boolean,
    @Expose val deviceGroupMember: Int,
    @Expose val nodeType: NodeTypeEnum,
    @Expose val modelName: String,
    override var usedCount: Long = 0,
    val createdNodeTimeStamp: Long,
    val updateNodeTimeStamp: Long,
    @Expose var isLastOperationCCT: Boolean,

    @Expose
    var config: ProductConfig,

    var switchStatus: SwitchModel?,
    val firmwareVersion: String,
    @Expose
    override var isAddedToShortcut: Boolean,
    @Expose var nodeOTAStatus: Int,
    var downloadedOTAFileSize: Long,
    val totalOTAFileSize: Long,
    @Expose
    private var nodeStatusActual: NodeStateStatus,
    @Expose
    var nodeStatusCached: NodeStateStatus,
    @Expose
    val featureByte: Int = 0,
    val manufactureId: Int = 0,
    val zigbeeDeviceId: Int = 0
) : IControllableItem {
    /**
     * Shows only identity and online fields, leaving out status and config.
     */
    override fun toString(): String {
        return "Node [id=$id, mac=$macAddress, name=$name, online=$isOnline]"
    }

    fun isLight(): Boolean {
        return nodeType == NodeTypeEnum.LIGHT
    }

    fun isPlug(): Boolean {
        return nodeType == NodeTypeEnum.PLUG
    }

    fun isLightOrPlug(): Boolean {
        return (isLight() || isPlug())
    }

    fun isSwitch(): Boolean {
        // Four types count as switches; a new switch type must be added here so that OTA mapping,
        // refresh and JSON take the switch path.
        return nodeType == NodeTypeEnum.SWITCH || nodeType == NodeTypeEnum.TWO_BUTTON_SWITCH || nodeType == NodeTypeEnum.THREE_BUTTON_SWITCH || nodeType == NodeTypeEnum.FOUR_BUTTON_SWITCH
    }

    fun isSensor(): Boolean {
        // Four types count as sensors; a type missing here gets no sensor refresh and no sensor
        // JSON fields.
        return nodeType == NodeTypeEnum.SENSOR || nodeType == NodeTypeEnum.MOTION_SENSOR || nodeType == NodeTypeEnum.CONTACT_SENSOR || nodeType == NodeTypeEnum.MOTION_DAYLIGHT_SENSOR
    }

    /**
     * Support depends on both the product config and the installed firmware string.
     */
    fun isDynamicPresetSupported() = config.isDynamicCurveSupported(firmwareVersion)

    /**
     * Copies every constructor field in order; only the two status snapshots are cloned
     * themselves, so config, switchStatus and other references stay shared with the source.
     */
    fun clone(): ImmutableNode {
        val target: ImmutableNode = ImmutableNode(
            id,
            macAddress,
            name,
            isOnline,
            deviceGroupMember,
            nodeType,
            modelName,
            usedCount,
            createdNodeTimeStamp,
            updateNodeTimeStamp,
            isLastOperationCCT,
            config,
            switchStatus,
            firmwareVersion,
            isAddedToShortcut,
            nodeOTAStatus,
            downloadedOTAFileSize,
            totalOTAFileSize,
            nodeStatusActual.clone(),
            nodeStatusCached.clone(),
            featureByte,
            manufactureId,
            zigbeeDeviceId
        )
        // These properties sit outside the constructor and are assigned after it, sharing
        // references; nodeStatusParser and nodeConfigString are not copied, so the clone starts
        // with no parser and an empty config string.
        target.sensorStatus = sensorStatus
        target.otaInfo = otaInfo
        target.switchTypeWithVersion = switchTypeWithVersion
        return target
    }

    /**
     * Transient, so Java serialization and Gson's default modifier exclusion skip this field.
     */
    @Transient
    var otaInfo: ImmutableNodeOTA? = null

    /**
     * Recomputed on every read: an empty list when sensorStatus is null, otherwise the result of
     * getValidActivityList.
     */
    val sensorActivities: List<SensorActivityModel>
        get() = sensorStatus?.getValidActivityList() ?: mutableListOf()

    /**
     * Searches in order and returns the first match, or null when nothing matches or no sensor
     * status is attached.
     */
    fun getActivityById(activityId: Int): SensorActivityModel? {
        return sensorActivities.firstOrNull { it.id == activityId }
    }

    /**
     * Returns 0 when no parser is attached, so callers cannot tell a missing parser from a stored
     * 0.
     */
    fun getStatusAfterPowerCycle(): Int {
        return nodeStatusParser?.deviceStateAfterPowerCycle ?: 0
    }

    fun getStatusAfterOTA(): Int {
        return nodeStatusParser?.deviceStateAfterOTAUpdate ?: 0
    }

    fun getFadeOnOffValue(): Int {
        return nodeStatusParser?.fadeOnOffValue ?: 0
    }


    @Transient
    var sensorStatus: SensorStatusModel? = null

    /**
     * Can be changed only through setNodeStatusParser, which takes a non-null parser, so once set
     * it stays non-null on this instance.
     */
    var nodeStatusParser: NodeStatusParser? = null
        private set

    var switchTypeWithVersion = ""

    public fun setNodeStatusParser(parser: NodeStatusParser) {
        this.nodeStatusParser = parser
    }

    fun toNodeId(): ByteArray {
        return ByteArrayConverter().toBytes(this.macAddress)
    }

    /**
     * Returns false whenever no OTA info is attached; otherwise it compares the installed firmware
     * with the offered version.
     */
    fun isNodeUpdateAvailable(): Boolean {
        if (this.otaInfo != null) {
            return VersionUtils.isNewVersionHigher(this.firmwareVersion, this.otaInfo!!.newVersion)
        }
        return false
    }

    /**
     * Recomputed on every read from the raw OTA code and the downloaded and total byte counts.
     */
    val nodeStatus: Int
        get() = if (!this.isSwitch()) {
            NodeUpdateOTAStatusMapper.getNodeStatus(
                this.nodeOTAStatus,
                this.downloadedOTAFileSize,
                this.totalOTAFileSize
            )
        } else {
            SwitchUpdateOTAStatusMapper.getSwitchOTAStatus(
                this.nodeOTAStatus,
                this.downloadedOTAFileSize,
                this.totalOTAFileSize
            )
        }

    // The cached status takes precedence until it expires
    val status: NodeStateStatus
        get() = if (nodeStatusCached.notExpired()) nodeStatusCached else nodeStatusActual

    /**
     * The setter replaces only the actual snapshot, so status keeps returning the cached one until
     * that expires.
     */
    var actualStatus: NodeStateStatus
        get() = this.nodeStatusActual
        set(status) {
        this.nodeStatusActual = status;
    }

    val cachedStatus: NodeStateStatus
        get() = this.nodeStatusCached

    /**
     * Both conditions must hold: the zigbeeName must be "default" and the feature byte must be
     * reported unknown.
     */
    fun isUnknown(): Boolean {
            return this.config.zigbeeName.equals("default") && FeatureByteCapabilityChecker.isFeatureByteUnknown(this.featureByte);
    }

    /**
     * Flags the parser for a full parse before the models are rebuilt. Without a parser, the
     * switch or sensor model is set to null. Lights and plugs get only the flag.
     */
    fun refreshDeviceConfig() {
        nodeStatusParser?.isFullParseRequired = true
        if (this.isSwitch()) {
            nodeStatusParser?.parseSwitchStatus()
            switchStatus = nodeStatusParser?.getSwitchStatusModel()
        } else if (isSensor()) {
            this.sensorStatus = nodeStatusParser?.getSensorStatusModel(this)
        }
    }

    /**
     * Removes every occurrence of prefix and then parses the rest. For example, "sw" with "sw3"
     * gives 3, and with "sw1sw2" gives 12. It throws NumberFormatException if anything non-numeric
     * remains.
     */
    fun getIndexFromDeviceId(prefix: String, deviceId: String): Int {
        return deviceId.replace(prefix, "").toInt()
    }

    /**
     * Common fields are written first. The type fields come from the first matching branch,
     * checked in the order light/plug, switch, sensor.
     */
    override fun toJSON(): JsonObject {
        val json = JsonObject()

        json.addProperty("id", id)
        json.addProperty("name", name)
        json.addProperty("macAddress", macAddress)
        json.addProperty("isOnline", isOnline)
        json.addProperty("nodeType", nodeType.toString())
        json.addProperty("productConfig", config.toString())
        json.addProperty("firmwareVersion", firmwareVersion)
        json.addProperty("nodeOTAStatus", nodeOTAStatus)
        json.addProperty("totalOTAFileSize", totalOTAFileSize)
        json.addProperty("featureByte", featureByte)
        json.addProperty("zigbeeDeviceId", zigbeeDeviceId)
        json.addProperty("manufactureId", manufactureId)
        json.addProperty("isAddedToShortcut", isAddedToShortcut)

        if(isLightOrPlug()) {
            json.addProperty("deviceGroupMember", deviceGroupMember)
            // Reads status, so an unexpired cached snapshot is reported instead of the actual one.
            json.addProperty("onOffState", status.isOn)
            json.addProperty("dimLevel", status.dim)
            json.addProperty("isLastOperationCCT", isLastOperationCCT)
            json.addProperty("color", status.colorValue)
            json.addProperty("CCT", status.cct)
            json.addProperty("CCTColor",  CCTConverter().toColor(status.cct))
            json.addProperty("isDynamicPresetSupported", isDynamicPresetSupported())
            json.addProperty("fadeOnoff", status.fadeOnoff)
            json.addProperty("deviceStatusAfterOTA", status.deviceStatusAfterOTA)
            json.addProperty("deviceStatusAfterPowerCycle", status.deviceStatusAfterPowerCycle)
        }
        else if(isSwitch()) {
            // With no switch status or battery parser, Gson stores these as JSON nulls rather than
            // leaving them out.
            json.addProperty("batteryLevel", switchStatus?.batteryParser?.batteryState)
            json.addProperty("batteryPercentage", switchStatus?.batteryParser?.getBatteryPercentage())
            json.addProperty("isInConfigMode", switchStatus?.isInConfigMode)
            json.addProperty("endpointConfigMask", switchStatus?.endpointConfigMask)
            json.addProperty("switchConfig", nodeConfigString)
        }
        else if(isSensor()) {
            json.addProperty("batteryLevel", sensorStatus?.batteryParser?.batteryState)
            json.addProperty("batteryPercentage", sensorStatus?.batteryParser?.getBatteryPercentage())
            json.addProperty("lastAlarm", sensorStatus?.lastAlarm)
            json.addProperty("isSensorInConfigMode", sensorStatus?.isSensorInConfigMode)
            json.addProperty("activityMaskValue", sensorStatus?.activityMaskValue)
            json.addProperty("invalidActivityMaskValue", sensorStatus?.invalidActivityMaskValue)
            json.addProperty("isTemperatureSupported", sensorStatus?.isTemperatureSupported)
            // Temperature is written only when support is explicitly true; a null sensorStatus
            // skips it.
            if(sensorStatus?.isTemperatureSupported == true) {
                json.addProperty("temperature", sensorStatus?.temperature)
            }
            // Only the motion-daylight sensor type reports ambientLevel.
            if (nodeType == NodeTypeEnum.MOTION_DAYLIGHT_SENSOR) {
                json.addProperty("ambientLevel", sensorStatus?.ambientLevel)
            }
            json.addProperty("senesorConfig", nodeConfigString)
        }

        return json
    }

    /**
     * Empty until setNodeConfigString is called, and clone does not copy it.
     */
    private var nodeConfigString: String = ""
    fun setNodeConfigString(configString: String) { nodeConfigString = configString }
}
