package com.lanvitix.lightify.r2.domain.switches

import com.google.gson.annotations.SerializedName

/**
 * An Endpoint configuration mapping class
 */
class EndPointCloudJsonModel {

    /**
     * Endpoint MAC address
     */
    @SerializedName("d")
    var deviceMac: String? = null

    /**
     * Endpoint Group Id
     */
    @SerializedName("g")
    var groupId: Int? = null

    /**
     * Endpoint
     */
    @SerializedName("end")
    var endpoint: Int = 0

    /**
     * Short press command model for particular endpoint
     */
    @SerializedName("sp")
    var shortpress: EndpointPressCloudJsonModel?=null

    /**
     * Long press command model for particular endpoint
     */
    @SerializedName("lp")
    var longpress: EndpointPressCloudJsonModel?=null


    /**
     * Group id and MAC are passed through unchanged and may both be null, giving a target that
     * ConfigureEndpoint sends with zero targets.
     */
    fun getTarget(): SwitchConfigTarget {
        return SwitchConfigTarget(groupId, deviceMac)
    }
}
