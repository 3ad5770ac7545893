package com.lanvitix.lightify.r2.domain.switches

import com.google.gson.annotations.SerializedName

/**
 * A json mapping model class for switch config.
 */
class CloudSwitchConfigJsonModel {

    /**
     * The JSON format version used for this switch configuration.
     */
    @SerializedName("v")
    var version = 2

    /**
     * switch type
     */
    @SerializedName("type")
    var type: Int = 0

    /**
     * list of endpoint configurations
     */
    @SerializedName("ends")
    var endpoints: MutableList<EndPointCloudJsonModel> = ArrayList()

    /**
     * Time stamp
     */
    @SerializedName("timestamp")
    var epochTime: Long = 0


}
