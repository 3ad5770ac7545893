/*
 * Version 1 Wi-Fi key data, mapped from the short JSON keys "k" and "cs". It is reached only
 * through the IWIFIKeyConfigModel accessors, which read and write the two private fields directly.
 */
package com.lanvitix.lightify.r2.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WifiKeyModelV1 : IWIFIKeyConfigModel {
    @SerializedName("k")
    @Expose
    private var key: String = ""

    @SerializedName("cs")
    @Expose
    private var configStatus: Int = 0

    override fun getWifiConfigStatus(): Int {
        return configStatus
    }

    override fun setWifiConfigStatus(value: Int) {
        configStatus = value
    }

    override fun getWifiKeyAttrValue(): String {
        return key
    }

    override fun setWifiKeyAttrValue(value: String) {
        key = value
    }
}
