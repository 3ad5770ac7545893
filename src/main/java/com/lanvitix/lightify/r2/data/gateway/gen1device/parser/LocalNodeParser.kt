/*
 * Decodes a raw node report into a string-keyed field map, with the byte layout chosen by the
 * report type given to the constructor. REPORT_TYPE_FOUR yields identity data: id, MAC, model
 * name, feature byte, firmware, ZigBee and manufacturer ids, a JSON product config, and a pair
 * time when the node is new or its stored model is empty. REPORT_TYPE_FIVE yields live status,
 * which is passed to a LightDeviceStatusLocalParser along a switch, sensor or light path and
 * stored under deviceStatus. All parsing runs in the constructor, so makeFieldsMap and the getters
 * only read the shared map afterwards. Any other report type leaves only associatedDeviceId.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.parser

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.common.INodeParser
import com.lanvitix.lightify.r2.data.common.NodeHelper
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.util.NodeReportType
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.util.NodeTypeEnum
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.utils.FeatureByteCapabilityChecker
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

class LocalNodeParser(
    private val db: IDBService,
    private val nodeData: ByteArray,
    val type: NodeReportType,
    private val logger: ILogger,
    private val appConfig: IAppConfiguration
) : LocalBaseParser(db, nodeData, logger), INodeParser {
    /**
     * Filled by the init block that follows; associatedDeviceId takes the base class's deviceId at
     * construction, before any report bytes are parsed.
     */
    val map =
        mutableMapOf<String, Any?>(
            "associatedDeviceId" to deviceId
        )

    init {
        // Unlisted report types fall into the empty else branch, so getNodeId would then fail its
        // cast because no id is ever stored.
        when (type) {
            NodeReportType.REPORT_TYPE_FOUR -> initFieldsTypeFour()
            NodeReportType.REPORT_TYPE_FIVE -> initFieldsTypeFive()
            else -> {
            }
        }
    }

    override fun makeFieldsMap(): Map<String, Any?> {
        return map
    }

    private fun initFieldsTypeFour() {
        // Resets the read position so the sequential reads start at byte 0, in this order: index
        // (1), MAC (8), model name (33), feature byte (1), firmware (4), ZigBee id (2), ZigBee
        // device id (2), manufacturer id (2).
        startIndexForRead = 0

        // Example: an index byte of 7 gives nodeIdPrefix + "07"; the format pads to two digits but
        // does not cut off larger values.
        val id = appConfig.nodeIdPrefix + String.format("%02d", read())
        map["id"] = id
        map["nodeMAC"] = getHexString(read(8))

        val modelName = read(33)
        map["modelName"] = getStringDataFromHexArray(modelName)

        val featureByte = read().toInt()
        map["featureByte"] = featureByte.toInt()

        map["firmwareVersion"] = getHexString(read(4))

        val zigbeeIdArray = read(2)
        map["zigbeeId"] = getHexString(zigbeeIdArray)

        val zigbeeDeviceIDArray = read(2)
        map["zigbeeDeviceID"] = getZigbeeId(zigbeeDeviceIDArray)

        val manufactureIdArray = read(2)
        map["manufactureId"] = getManufacturerId(manufactureIdArray)

        // A model with its own config is used as is; only the fallback config (the "default" entry
        // or a new ProductConfig) gets its on/off, dim, CCT and color flags set from the feature
        // byte.
        val modelConfig = appConfig.getProductForModel(map["modelName"] as String)
            ?: (appConfig.getProductForModel("default") ?: ProductConfig()).apply {
                isOnOffSupported = FeatureByteCapabilityChecker.isOnOffSupported(featureByte)
                isDimSupported = FeatureByteCapabilityChecker.isDimSupported(featureByte)
                isCCTSupported = FeatureByteCapabilityChecker.isCCTSupported(featureByte)
                isColorSupported = FeatureByteCapabilityChecker.isColorSupported(featureByte)
            }
        map["productConfigString"] = Gson().toJson(modelConfig)
        map["nodeType"] =
            NodeHelper(appConfig).getNodeType(featureByte, map["modelName"] as String)

        // With no active device the lookups below use device id 0.
        var deviceId = 0
        val dev = db.getActiveDeviceBlocking()
        if (dev != null) {
            deviceId = dev.id
        }
        val model = db.getModelName(deviceId, id)
        // timeOfPair is only set when the node is unknown for this device or its stored model is
        // blank or "000000", so an already paired node keeps its old pair time.
        if (!db.doesNodeExist(deviceId, id) || model.isBlank() || model == "000000") {
            map["timeOfPair"] = System.currentTimeMillis()
        }
    }

    private fun initFieldsTypeFive() {
        startIndexForRead = 0
        // Sequential layout from byte 0: index (1), name (16), power state (1), OTA status (2),
        // downloaded size (4), total size (4), node type (1), unused (1), color mode (1); later
        // fields are read at fixed offsets by the parse helpers.
        val indexVal = String.format("%02d", read())
        val id = appConfig.nodeIdPrefix + indexVal
        val nodeNameArray = read(16)
        val nodeName = getStringDataFromHexArray(nodeNameArray)
        val nodePowerState = read().toInt()
        val otaStatus = littleEndianConversion(read(2))
        val otaDownloadedSize = littleEndianConversion(read(4))
        val otaTotalSize = littleEndianConversion(read(4))

        val nodeType = read().toInt()
        // this byte is not used
        read()
        val nodeColorMode = read().toInt()
        val nodeDeviceStatusParser = LightDeviceStatusLocalParser(nodeType)

        map["id"] = id

        // Nodename
        map["name"] = nodeName

        // Two-, three- and four-button switches share one path and read battery at offsets 31-32,
        // config mask at 33-34 and timestamp at 35-38.
        if (nodeType == NodeTypeEnum.FOUR_BTN_SWITCH.type || nodeType == NodeTypeEnum.THREE_BTN_SWITCH.type || nodeType == NodeTypeEnum.TWO_BTN_SWITCH.type) {
            nodeDeviceStatusParser.updateLocalPollingDataForSwitch(
                formattedIndex = indexVal,
                isOnline = nodePowerState,
                configMode = nodeColorMode,
                batteryStatus = parseBatteryVoltage(nodeData),
                endPointConfig = parseSwitchConfigurationMask(nodeData),
                otaUpdateStatus = otaStatus,
                downloadFileSize = otaDownloadedSize,
                totalFileSize = otaTotalSize,
                lastReportedTimestamp = parseLastReportTimestampSwitch(nodeData)
            )
        } else if (nodeType == NodeTypeEnum.MOTION_CONTACT_SENSOR.type || nodeType == NodeTypeEnum.MOTION_DAYLIGHT_SENSOR.type) {
            // Sensor layout: last alarm 30, battery 31-32, state 33, creation mask 34-35, enable
            // mask 36-37, temperature 38-39, timestamp 41-44.
            val lastAlarm = parseLastAlarm(nodeData)
            val nodeBatteryVoltage = parseBatteryVoltage(nodeData)
            val nodeSensorState = parseSensorState(nodeData)
            nodeDeviceStatusParser.updateLocalPollingDataForSensor(
                formattedIndex = indexVal,
                isOnline = nodePowerState,
                lastAlarm = lastAlarm,
                batteryStatus = nodeBatteryVoltage,
                activityCreationMask = parseSensorActivityCreationMask(nodeData),
                activityEnableMask = parseActivityEnableMask(nodeData),
                otaStatusCode = otaStatus,
                otaOffset = otaDownloadedSize,
                otaSize = otaTotalSize,
                isOn = nodeSensorState,
                temperature =  parseSensorTemperature(nodeData),
                lastReportedTimestamp =  parseLastReportTimestampSensor(nodeData)
            )
        } else {
            // Any node type that is not a switch or sensor is parsed as a light: dim 31,
            // temperature 32-33, color 34-37, last op 38, power-cycle state 40, OTA state 41, fade
            // on 42, group member 44-45.
            val nodeLightLevel = parseDimLevel(nodeData)
            val nodeColor = parseNodeColor(nodeData)
            val nodeTemperature = parseNodeTemperature(nodeData)
            val lastOnOpBit = parseLastOpBit(nodeData)
            val deviceGroupMember = parseDeviceGroupMember(nodeData)
            val fadeOn = parseFadeOn(nodeData)
            val fadeOff = parseFadeOff(nodeData)
            val stateAfterOTA = parseStateAfterOTA(nodeData)
            val stateAfterPowerCycle = parseStateAfterPowerCycle(nodeData)
            val defstate = parseDefState(nodeData)
            // Only the light path writes deviceGroupMember to the map.
            map["deviceGroupMember"] = deviceGroupMember
            nodeDeviceStatusParser.updateLocalPollingData(
                formattedIndex = indexVal,
                isOn = nodeColorMode,
                color = nodeColor,
                temperature = nodeTemperature,
                dimLevel = nodeLightLevel,
                lastOperation = lastOnOpBit,
                isOnline = nodePowerState,
                otaUpdateStatus = otaStatus,
                downloadFileSize = otaDownloadedSize,
                totalFileSize = otaTotalSize,
                fadeOn = fadeOn,
                stateAfterOTA = stateAfterOTA,
                stateAfterPowerCycle = stateAfterPowerCycle,
            )
        }
        // Built after whichever update call ran, so deviceStatus reflects the path chosen above.
        val deviceStatus = nodeDeviceStatusParser.toDeviceStatus()
        map["deviceStatus"] = deviceStatus
    }

    /**
     * Reads bytes 31-32 as a signed little-endian short; bytes 0x2C, 0x01 give 0x012C = 300.
     */
    private fun parseBatteryVoltage(nodeData: ByteArray): Int {
        val nodeReport = nodeData
        val buffer = ByteBuffer.allocate(2)
        // order() only affects the later short read, not the put, so the two raw bytes are copied
        // unchanged and then decoded low byte first.
        buffer.put(nodeReport, 31, 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.rewind()
        return buffer.short.toInt()
    }

    private fun parseSwitchConfigurationMask(nodeData: ByteArray): String {
        val nodeReport = nodeData
        val buffer = ByteBuffer.allocate(2)
        buffer.put(nodeReport, 33, 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.rewind()
        var switchConfigMask = ""

        // Reversing puts the high byte first, so bytes 0x0F, 0x01 at offsets 33-34 become "010F".
        val arr = buffer.array().reversedArray()
        for (data in arr) {
            switchConfigMask += HexUtil.intToHexString(data.toInt(), 2)
        }


        return switchConfigMask.uppercase(Locale.ENGLISH)
    }


    private fun parseLastReportTimestampSwitch(nodeData: ByteArray): Long {

        // Four bytes at offsets 35-38 turned into a hex string and parsed base 16; eight hex
        // digits always fit in a Long.
        val timeStampData = nodeData.copyOfRange(35, 39)
        return getHexString(timeStampData).toLong(16)
    }

    private fun parseLastAlarm(
        nodeData: ByteArray
    ): Int {
        return littleEndianConversion(nodeData.copyOfRange(30, 31))
    }

    private fun parseSensorState(
        nodeData: ByteArray
    ): Int {
        return littleEndianConversion(nodeData.copyOfRange(33, 34))
    }

    /**
     * Same reversal as the switch mask, using offsets 34-35; the result is logged before
     * returning.
     */
    private fun parseSensorActivityCreationMask(nodeData: ByteArray): String {
        val nodeReport = nodeData
        val buffer = ByteBuffer.allocate(2)
        buffer.put(nodeReport, 34, 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.rewind()

        var activityCreationMask = ""
        val arr = buffer.array().reversedArray()
        for (data in arr) {
            activityCreationMask += HexUtil.intToHexString(data.toInt(), 2)
        }

        activityCreationMask = activityCreationMask.uppercase(Locale.ENGLISH)
        logger.info("Activity creation mask value is - $activityCreationMask")
        return activityCreationMask
    }

    /**
     * Offsets 36-37, decoded and logged like the activity creation mask.
     */
    private fun parseActivityEnableMask(nodeData: ByteArray): String {
        val nodeReport = nodeData
        val buffer = ByteBuffer.allocate(2)
        buffer.put(nodeReport, 36, 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.rewind()

        var activityEnableMask = ""
        val arr = buffer.array().reversedArray()
        for (data in arr) {
            activityEnableMask += HexUtil.intToHexString(data.toInt(), 2)
        }

        activityEnableMask = activityEnableMask.uppercase(Locale.ENGLISH)
        logger.info("Activity enable mask value is - $activityEnableMask")
        return activityEnableMask
    }

    /**
     * Signed value, so negatives are possible: bytes 0xF6, 0xFF give -10.
     */
    private fun parseSensorTemperature(nodeData: ByteArray): Int {
        val nodeReport = nodeData
        val buffer = ByteBuffer.allocate(2)
        buffer.put(nodeReport, 38, 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.rewind()
        return buffer.short.toInt()
    }

    /**
     * Like the switch timestamp, but the sensor layout keeps it at offsets 41-44.
     */
    private fun parseLastReportTimestampSensor(nodeData: ByteArray): Long {
        val timeStampData = nodeData.copyOfRange(41, 45)
        return getHexString(timeStampData).toLong(16)
    }

    // 31
    private fun parseDimLevel(
        nodeData: ByteArray
    ): Int {
        return littleEndianConversion(nodeData.copyOfRange(31, 32))
    }

    // 34
    private fun parseNodeColor(
        responseArray: ByteArray
    ): Long {
        // Four bytes at 34-37 read as one hex number, in the byte order given by getHexString.
        return getHexString(responseArray.copyOfRange(34, 38)).toLong(16)
    }

    // 32
    private fun parseNodeTemperature(
        nodeData: ByteArray
    ): Int {
        // Bytes 32-33 as a signed little-endian short, decoded like the battery voltage.
        val nodeReport = nodeData
        val buffer = ByteBuffer.allocate(2)
        buffer.put(nodeReport, 32, 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.rewind()
        return buffer.short.toInt()
    }

    // 38
    private fun parseLastOpBit(
        nodeData: ByteArray
    ): Int {
        return littleEndianConversion(nodeData.copyOfRange(38, 39))
    }

    // 44
    private fun parseDeviceGroupMember(
        nodeData: ByteArray
    ): Int {
        // Bytes 44-45 as a signed little-endian short.
        val nodeReport = nodeData
        val buffer = ByteBuffer.allocate(2)
        buffer.put(nodeReport, 44, 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.rewind()
        return buffer.short.toInt()
    }

    // 42
    private fun parseFadeOn(
        nodeData: ByteArray
    ): Int {
        return littleEndianConversion(nodeData.copyOfRange(42, 43))
    }

    // 43
    private fun parseFadeOff(
        nodeData: ByteArray
    ): Int {
        return littleEndianConversion(nodeData.copyOfRange(43, 44))
    }

    // 41
    private fun parseStateAfterOTA(
        nodeData: ByteArray
    ): Int {
        return littleEndianConversion(nodeData.copyOfRange(41, 42))
    }

    // 40
    private fun parseStateAfterPowerCycle(
        nodeData: ByteArray
    ): Int {
        return littleEndianConversion(nodeData.copyOfRange(40, 41))
    }

    // 39
    private fun parseDefState(
        nodeData: ByteArray
    ): Int {
        return littleEndianConversion(nodeData.copyOfRange(39, 40))
    }

    private fun getOTAUpdateStatus(responseArray: ByteArray): Int {
        return littleEndianConversion(responseArray.copyOfRange(0, responseArray.size))
    }

    /**
     * The first two bytes of the slice as a signed little-endian short: 0x0B, 0x10 give 0x100B =
     * 4107, and values of 0x8000 or more come out negative.
     */
    private fun getManufacturerId(singleNodeArray: ByteArray): Int {
        val buffer = ByteBuffer.allocate(2)
        buffer.put(singleNodeArray, 0, 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.rewind()
        return buffer.short.toInt()
    }

    /**
     * Decoded exactly like getManufacturerId.
     */
    private fun getZigbeeId(singleNodeArray: ByteArray): Int {
        val buffer = ByteBuffer.allocate(2)
        buffer.put(singleNodeArray, 0, 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.rewind()
        return buffer.short.toInt()
    }

    override fun getNodeId(): String {
        // Throws if no id was stored, which happens for report types other than four and five.
        return map["id"] as String
    }

    override fun getNodeName(): String? {
        return map["name"] as String?
    }

    override fun getModelName(): String {
        return if (map.containsKey("modelName")) {
            map["modelName"] as String
        } else ""
    }

    /**
     * Resets the shared read position and rereads byte 0, so any sequential read after this starts
     * from byte 1.
     */
    override fun getDeviceIndex(): Int {
        startIndexForRead = 0
        return read().toInt()
    }

    /**
     * Only type-four reports store modelName and featureByte, so a type-five parser always returns
     * false here.
     */
    override fun isNodeInfoAvailable(): Boolean {
        val modelName = map["modelName"] as String?
        val featureByte = map["featureByte"] as Int?
        return (modelName != null && modelName.isNotBlank() && modelName != "000000" && featureByte != null && featureByte != 0)
    }

    /**
     * Writes to the same map that makeFieldsMap returns, so callers holding that map see the new
     * name.
     */
    override fun setNodeName(name: String) {
        map["name"] = name
    }
}
