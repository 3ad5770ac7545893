package com.lanvitix.lightify.r2.data.model.nodeotaconfig

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * Model class of Zigbee firmware OTA paclage metadata.
 */

class NodeZigbeeOTAInfoModel {

    /**
     *  Representation of the package list as JSON array.
     */
    @SerializedName("data")
    var dataElement: JsonArray? = null

    /**
     *  Represents  version number of data model ( metadata of firmware package)
     */
    @SerializedName("v")
    var version: Int = 1

    /**
     * Parses again on every call, with no caching. JSON without v keeps the default version 1.
     */
    fun getParseData(): List<INodeZigbeeOTAInfo>
       =  NodeZigbeeOTAInfoFactory().getOTAInfoList(version, dataElement)

}
