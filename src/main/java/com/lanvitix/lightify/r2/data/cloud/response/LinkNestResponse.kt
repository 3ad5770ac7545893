/*
 * Gson maps the JSON key DeviceId onto deviceId; @Expose matters only when Gson is built to
 * require that annotation.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class LinkNestResponse : Serializable {

    @Expose
    @SerializedName("DeviceId")
        /**
         * ID given to the Nest device.
         */
    var deviceId: String? = null
}
