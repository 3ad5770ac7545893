package com.lanvitix.lightify.r2.data.model.nodeotaconfig

/**
 *
 * Interface represents the the presence of minimal set data for
 * zigbee  firmware OTA paclage.
 *
 * Example  json content:
 *
 * {"data":[
 * {"modelName":"DBZB100","version":"0.0.0.3","url":"..."
 * ,}],
 * "v":1}
 */

interface INodeZigbeeOTAInfo {


    /**
     * Model name the package targets, such as DBZB100 in the example above.
     */
    val modelname : String

    /**
     * Value for current metadata
     */
    val versionNumber :String

    /**
     * Location link to file located on  server
     */
    val URL : String

}
