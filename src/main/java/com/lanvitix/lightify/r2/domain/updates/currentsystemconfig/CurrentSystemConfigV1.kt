/*
 * Version 1 of the stored system config holds only the gateway key and the terms. It keeps no SSID
 * or time zone, so those setters do nothing and those getters return "" and 0.
 */
package com.lanvitix.lightify.r2.domain.updates.currentsystemconfig

import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.r2.domain.updates.userconfig.CurrentTermsAndConditionConfig

class CurrentSystemConfigV1 : ICurrentSystemConfig {
    @SerializedName("gatewayInfo")
    var gatewayInfo: GatewayDetails? = null

    @SerializedName("terms")
    var terms: CurrentTermsAndConditionConfig = CurrentTermsAndConditionConfig()


    /**
     * Creates GatewayDetails on first use, so the key is kept even when "gatewayInfo" was missing
     * from the JSON.
     */
    override fun setGatewayKey(serialNumber: String) {
        if (gatewayInfo == null){
            gatewayInfo = GatewayDetails()
        }
        gatewayInfo?.gwKey = serialNumber
    }

    override fun getDeviceKey(): String {
        return gatewayInfo?.gwKey?:""
    }

    override fun getSSID(): String {
        return ""
    }

    override fun setSSID(ssid: String) {}

    override fun setTimeZoneId(id: Int) {}

    override fun getTimeZoneId(): Int {
        return 0
    }
}
