/*
 * Holds the four switch endpoints read from JSON keys "1" to "4". getEndpoint picks one by that
 * same number and throws IllegalArgumentException for any other value, such as 0 or 5.
 */
package com.lanvitix.lightify.r2.device.config.switchconfig

import com.google.gson.annotations.SerializedName

data class DefaultSwitchConfig(
        @SerializedName("1")
        private val firstEndPoint: EndPoint,
        @SerializedName("2")
        private val secondEndPoint: EndPoint,
        @SerializedName("3")
        private val thirdEndPoint: EndPoint,
        @SerializedName("4")
        private val fourEndPoint: EndPoint) {

    fun getEndpoint(endpoint: Int): EndPoint {
        return when (endpoint) {
            1 -> firstEndPoint
            2 -> secondEndPoint
            3 -> thirdEndPoint
            4 -> fourEndPoint
            else -> throw IllegalArgumentException("Invalid endpoint number $endpoint")
        }
    }


}
