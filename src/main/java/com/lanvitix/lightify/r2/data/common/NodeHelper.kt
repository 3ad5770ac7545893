/*
 * Assigns generated names to unnamed nodes and maps product or feature data to numeric node types.
 * processNodeNames walks a batch of parsers against a mutable copy of the stored name map. Each
 * new name goes into both the parser and that map, so later parsers in the batch see it. The name
 * is also queued for push to the local or cloud side as a DeviceNameNN attribute. getNodeType
 * prefers the product configuration looked up by model name and uses the feature byte only when no
 * product is found.
 */
package com.lanvitix.lightify.r2.data.common

import com.lanvitix.lightify.r2.data.cloud.parser.CloudNodeParser
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalNodeParser
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.util.NodeReportType
import com.lanvitix.lightify.r2.data.utils.NodeNameUtil
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration

class NodeHelper(private val appConfig: IAppConfiguration) {

    /**
     * Calls on the same instance run one at a time, and null parsers are dropped before the loop.
     */
    @Synchronized
    fun processNodeNames(db: IDBService, nodeParsers: List<INodeParser?>) {
        db.getNodeNameListBlocking().toMutableMap().let { nodeNameMap ->
            for (parser in nodeParsers.filterNotNull()) {
                // Only local nodes of report type five and cloud nodes get a generated name here.
                if ((parser is LocalNodeParser && parser.type == NodeReportType.REPORT_TYPE_FIVE) || parser is CloudNodeParser) {
                    val node = db.getNodeByIdBlocking(parser.nodeId)
                    // Nodes that already carry a name are left alone
                    if (node != null && !node.name.isBlank()) {
                        continue
                    }
                    var updateName = false
                    val modelName = node?.modelName
                    // With no name from the parser, a name is generated in three cases: the map
                    // has no entry for this node, or its entry is blank, or its entry still starts
                    // with the default prefix. The third case also needs the stored node to have a
                    // blank or "000000" model name, and the parser to bring a non-blank node id
                    // and a model name that is neither blank nor "000000".
                    if (parser.nodeName == null) {
                        val isNewNode = (!nodeNameMap.containsKey(parser.nodeId) ) ||
                                (nodeNameMap.containsKey(parser.nodeId) && nodeNameMap.get(parser.nodeId)?.isBlank() == true) ||
                                (nodeNameMap.get(parser.nodeId)?.startsWith(NodeNameUtil.defaultDeviceNamePrefix) == true &&
                                                    (node != null && modelName?.isBlank() == true || modelName == "000000")
                                                    && !parser.nodeId.isBlank() && !parser.modelName.isBlank() && parser.modelName != "000000")
                        updateName = isNewNode
                    } else if (parser.nodeName?.isBlank() == true || parser.nodeName?.startsWith(NodeNameUtil.defaultDeviceNamePrefix) == true &&
                                                (node != null && modelName?.isBlank() == true || modelName == "000000")
                                                && !parser.modelName.isBlank() && parser.modelName != "000000") {
                        updateName = true
                    }

                    if (updateName) {

                        // The stored model name wins unless it is missing, blank or "000000"; e.g.
                        // a stored "" with parser model "ABC" looks up the product for "ABC".
                        val updatedModelName = if (node != null && !modelName.isNullOrBlank()
                                && modelName != "000000"
                        ) {
                            modelName
                        } else {
                            parser.modelName
                        }
                        val product = appConfig.getProductForModel(updatedModelName)
                        // The map passed in already holds any names assigned earlier in this
                        // batch.
                        val nameWithPrefix = NodeNameUtil.setNameForNewNode(nodeNameMap, product)

                        // Nothing is written when the generated name equals the name already
                        // stored for the node.
                        if (node?.name != nameWithPrefix) {
                            parser.nodeName = nameWithPrefix
                            nodeNameMap[parser.nodeId] = nameWithPrefix
                            // parser.nodeName and the map are updated even without node info; only
                            // the push depends on it. The index is zero-padded to two digits, so
                            // device index 7 gives the key DeviceName07.
                            if (parser.isNodeInfoAvailable) {
                                if (parser is LocalNodeParser) {
                                    val strIndex = parser.deviceIndex.let { String.format("%02d", it) }
                                    db.addAttributeToPushOnLocalBlocking(
                                        "DeviceName$strIndex",
                                        nameWithPrefix
                                    )
                                } else {
                                    val strIndex = parser.deviceIndex.let { String.format("%02d", it) }
                                    db.addAttributeToPushOnCloudBlocking(
                                        "DeviceName$strIndex", nameWithPrefix
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When a product config exists, only its node type decides, compared case-insensitively; e.g.
     * "Plug" returns 1. A missing config node type defaults to "light", which, like any unlisted
     * string, returns 0 without consulting the feature byte.
     */
    fun getNodeType(featureByte: Int, modelName: String) : Int {
        var nodeType = 0
        val config = appConfig.getProductForModel(modelName)
        if (config != null) {
            val productNodeType = config.nodeType ?: "light"
            when {
                productNodeType.equals("4B-switch-v1", true) -> return 4
                productNodeType.equals("4B-switch-v2", true) -> return 7
                productNodeType.equals("4B-switch-v4", true) -> return 9
                productNodeType.equals("3B-switch", true) -> return 3
                productNodeType.equals("2B-switch", true) -> return 2
                productNodeType.equals("plug", true) -> return 1
                productNodeType.equals("motion-sensor", true) -> return 11
                productNodeType.equals("contact-sensor", true) -> return 12
                productNodeType.equals("motion-daylight-sensor", true) -> return 13
                else -> {}
            }
        } else {
            // Only reached without a product config. Feature byte 32 is split by model name:
            // "Contact Sensor-A" gives 12 and any other model gives 11. Unlisted bytes give 0.
            when (featureByte) {
                16 -> nodeType = 1
                81 -> nodeType = 7
                97 -> nodeType = 9
                33 -> nodeType = 13
                64 -> nodeType = 2
                65 -> nodeType = 4
                66 -> nodeType = 3
                32 -> nodeType = when (modelName) {
                    "Contact Sensor-A" -> 12
                    else -> 11
                }
                else -> nodeType = 0
            }
        }
        return nodeType
    }

}
