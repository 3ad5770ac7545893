/*
 * Gson fills the three JSON-named fields of one OTA entry, and the interface properties read them
 * back; absent keys keep the empty-string default.
 */
package com.lanvitix.lightify.r2.data.model.nodeotaconfig

import com.google.gson.annotations.SerializedName

class NodeZigbeeOTAInfoV1: INodeZigbeeOTAInfo {

    @SerializedName("modelName")
    var modelName: String = ""

    @SerializedName("version")
    var  version : String = ""

    @SerializedName("url")
    var  url : String = ""

    override val URL: String
        get() =url

    override val modelname: String
        get() = modelName

    override val versionNumber: String
        get() = version

}
