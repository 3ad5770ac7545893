package com.lanvitix.lightify.r2.domain.switches

import com.google.gson.annotations.SerializedName

/**
 * An Endpoint configuration press command mapping class
 */
class EndpointPressCloudJsonModel {

    /**
     * The command type
     */
    @SerializedName("cmd")
    var command: Int = 0


    /**
     * scene number
     */
    @SerializedName("scene")
    var moodNumber:String?=null


}
