/*
 * Version 2 mood config body that turns the stored per-node configs into database nodes carrying
 * the mood's state. Each config's numeric id becomes a "device" id for a blocking lookup, and
 * configs with no matching node are dropped. The colour set on each node depends on what it
 * supports. Colour nodes get the hex string minus its last two characters, CCT-only nodes get a
 * colour built from the temperature, and other nodes get none.
 */
package com.lanvitix.lightify.r2.data.model.moodconfig

import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.r2.data.cloud.parser.CloudCCTParser
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.converter.ColorConverter
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeStateStatus

class MoodConfigModelV2 : IMoodConfigModel {

    @SerializedName("config")
    var nodeConfigs: List<NodeConfigModel>? = null

    override fun getNodeConfigList(db: IDBService
    ): List<ImmutableNode> {
        val nodeList= ArrayList<ImmutableNode>()
        for (nodeConfigModel in nodeConfigs ?: emptyList()) {
            // For example, id 7 becomes device07 and id 123 becomes device123.
            val nodeId = String.format("device%02d", nodeConfigModel.id)
            var nodeFromDB: ImmutableNode? = db.getNodeByIdBlocking(nodeId)

            if (nodeFromDB != null) {
                var hexColorWithAlpha: String? = nodeConfigModel.color
                if (nodeFromDB.config.isColorSupported) {
                    // If the colour is blank or fails the alpha check, the raw string is passed on
                    // unchanged.
                    if (
                        nodeConfigModel.color?.isBlank() == false && ColorConverter().isValidColorWithAlpha(
                            nodeConfigModel.color
                        )
                    ) {
                        // Strip the trailing alpha component
                        hexColorWithAlpha =
                            nodeConfigModel.color?.substring(0, nodeConfigModel.color!!.length - 2)
                    }
                } else if (nodeFromDB.config.isCCTSupported) {
                    hexColorWithAlpha = CloudCCTParser.toHexColor(nodeConfigModel.cctValue)
                } else {
                    hexColorWithAlpha = null
                }

                // The same lastOperation == 2 test feeds both this status and isLastOperationCCT
                // below.
                val nodeStateStatus = NodeStateStatus(
                    nodeConfigModel.isOn,
                    ColorConverter().toInt(hexColorWithAlpha),
                    nodeConfigModel.cctValue,
                    nodeConfigModel.dim,
                    nodeConfigModel.lastOperation == 2
                )
                nodeFromDB.actualStatus = nodeStateStatus
                nodeFromDB.isLastOperationCCT = nodeConfigModel.lastOperation == 2
                nodeList.add(nodeFromDB)
            }
        }
        return nodeList
    }

    override fun setNodeConfigList(nodeConfigModels: List<NodeConfigModel>) {
        nodeConfigs = nodeConfigModels;
    }

}
