/*
 * Converts one node's cloud record into a field map for the database, or removes the node when it
 * is marked for deletion. makeFieldsMap splits the comma-separated device info with the inner
 * parser into MAC, firmware, ids, model and hex-coded numbers. It then resolves a product
 * configuration through appConfig and stores it as Gson JSON. Status, config, name and group
 * membership are added only when they are non-null. The INodeParser accessors return the node id,
 * name and index, plus a model name that is parsed again from deviceInfo.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.common.INodeParser
import com.lanvitix.lightify.r2.data.common.NodeHelper
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.utils.FeatureByteCapabilityChecker
import com.lanvitix.lightify.r2.domain.utils.HexUtil

class CloudNodeParser(
        val db: IDBService,
        private val associatedDeviceId: Int,
        val deviceNumber: String, //node id
        private val markedForDelete: Boolean,
        val deviceInfo: String?,
        private val deviceInfoTimestamp: Long,
        private val nodeStatus: String?,
        var deviceName: String?,
        private val nodeConfig: String?,
        private val deviceGroupMember: String?,
        private val appConfig: IAppConfiguration,
        private val deviceStatusTimestamp: Long,// deviceStatus timestamp
        private val nodeIndex: Int): INodeParser {


    /**
     * Returns null when markedForDelete. In that case the result of removeNode is subscribed here
     * but not awaited, and no map is built.
     */
    fun makeFieldsMap(): Map<String, Any?>? {

        if (markedForDelete) {
            db.removeNode(deviceNumber).subscribe()
            return null
        }

        val fieldsMap: MutableMap<String, Any?> = mutableMapOf()

        fieldsMap["id"] = deviceNumber
        fieldsMap["associatedDeviceId"] = associatedDeviceId

        deviceInfo?.let {
            // A blank string or the literal text "null" counts as missing device info, so no
            // info-derived keys are written.
            if (it.isNotBlank() && it != "null") {

                val parser = CloudDeviceInfoParser(it)
                parser.process()

                fieldsMap["nodeMAC"] = parser.mac
                fieldsMap["firmwareVersion"] = parser.firmwareVersion
                val deviceId = parser.deviceId
                fieldsMap["deviceId"] = deviceId
                fieldsMap["zigbeeId"] = parser.zigbeeId
                val modelName = parser.modelName
                fieldsMap["modelName"] = modelName
                val featureByte = parser.featureByte
                fieldsMap["featureByte"] = featureByte
                // The node type is chosen from both the feature byte and the model name.
                fieldsMap["nodeType"] = NodeHelper(appConfig).getNodeType(featureByte, modelName)

                //save timeOfPair for new nodes and for nodes without a known model name
                val existingModelName = db.getModelName(associatedDeviceId, deviceNumber)
                val isNodeExisting = db.doesNodeExist(associatedDeviceId, deviceNumber)
                // timeOfPair is written only for a node not yet stored, or one whose stored model
                // name is blank or "000000", the value the inner parser gives when the model is
                // missing. For other nodes the key is left out of the map.
                if (!isNodeExisting || existingModelName.isNullOrBlank() || existingModelName == "000000") {
                    fieldsMap["timeOfPair"] = deviceInfoTimestamp
                }

                val modelIdentifier = parser.modelName

                val manufactureId = parser.manufactureId
                fieldsMap["manufactureId"] = manufactureId
                val zigbeeDeviceId = parser.zigbeeDeviceId
                fieldsMap["zigbeeDeviceID"] = zigbeeDeviceId

                // Lookup order is model plus device id first. If that finds nothing or finds a
                // product whose zigbeeName is "default", it tries the model alone. If there is
                // still nothing, it uses the "default" product or a new ProductConfig. Only in
                // that last case are the on/off, dim, CCT and color flags set from the feature
                // byte.
                var productConfig = appConfig.getProductForModel(modelIdentifier, deviceId)
                if (productConfig == null || productConfig.zigbeeName.equals("default")) {
                    productConfig = appConfig.getProductForModel(modelIdentifier)
                }
                if (productConfig == null) {
                    productConfig = appConfig.getProductForModel("default")
                            ?: ProductConfig()
                    productConfig!!.isOnOffSupported = FeatureByteCapabilityChecker.isOnOffSupported(featureByte)
                    productConfig!!.isDimSupported = FeatureByteCapabilityChecker.isDimSupported(featureByte)
                    productConfig!!.isCCTSupported = FeatureByteCapabilityChecker.isCCTSupported(featureByte)
                    productConfig!!.isColorSupported = FeatureByteCapabilityChecker.isColorSupported(featureByte)
                }


                val gson = Gson()
                fieldsMap["productConfigString"] = gson.toJson(productConfig)
            }
        }

        // The status and its timestamp are added together. Each optional key below is put in the
        // map only when its source is non-null.
        nodeStatus?.let {
            fieldsMap["deviceStatus"] = it
            fieldsMap["updateNodeTimeStamp"] = deviceStatusTimestamp
        }
        nodeConfig?.let {
            fieldsMap["nodeDeviceConfig"] = it
        }

        deviceName?.let {
            fieldsMap["name"] = it
        }

        deviceGroupMember?.let {
            // The group member arrives as text and is stored as an Int.
            fieldsMap["deviceGroupMember"] = it.toInt()
        }

        return fieldsMap
    }

    override fun getNodeId(): String {
        return this.deviceNumber
    }

    override fun getNodeName(): String? {
        return this.deviceName
    }

    /**
     * Parses deviceInfo again on each call. A null value becomes "", which splits into a single
     * empty field, so the result is "000000".
     */
    override fun getModelName(): String {
        val info = CloudDeviceInfoParser(deviceInfo ?: "")
        info.process()
        return info.modelName
    }

    override fun getDeviceIndex(): Int {
        return this.nodeIndex
    }

    override fun isNodeInfoAvailable(): Boolean {
        // A null deviceInfo gives false.
        return deviceInfo?.isNotBlank() ?: false
    }

    override fun setNodeName(name: String) {
        deviceName = name
    }

    /**
     * Reads fields by position from a comma-split string, and any missing position falls back to
     * "" or 0. For example, "AA,1.2,5" gives mac "AA", firmwareVersion "1.2", deviceId "5",
     * zigbeeId "", modelName "000000" and featureByte 0.
     */
    private inner class CloudDeviceInfoParser(val deviceInfo: String) {

        /**
         * Stays empty until process is called, so every getter returns its default before then.
         */
        var array: List<String> = ArrayList()

        fun process(): CloudDeviceInfoParser {
            array = deviceInfo.split(",")
            return this
        }

        val mac: String
            get() = if (array.isNotEmpty()) array[0] else ""

        val firmwareVersion: String
            get() = if (array.size > 1) array[1] else ""

        val deviceId: String
            get() = if (array.size > 2) array[2] else ""

        val zigbeeId: String
            get() = if (array.size > 3) array[3] else ""

        /**
         * A blank model field also falls back to "000000", the same as a missing one.
         */
        val modelName: String
            get() = if (array.size > 4 && array[4].isNotBlank()) array[4] else "000000"

        /**
         * This and the next two numeric fields are hex text converted with HexUtil.hexToDecimal.
         */
        val featureByte: Int
            get() = if (array.size > 5) HexUtil.hexToDecimal(array[5]) else 0

        val manufactureId: Int
            get() = if (array.size > 6) HexUtil.hexToDecimal(array[6]) else 0

        val zigbeeDeviceId: Int
            get() = if (array.size > 7) HexUtil.hexToDecimal(array[7]) else 0
    }

}
