/*
 * Version 2 of the stored system config, and the type the factory returns for empty input. It
 * keeps the gateway key, home SSID and time zone id in one GatewayDetails object that is created
 * when first needed. Every setter creates that object if it is missing. Every getter returns "" or
 * 0 when the object or the field is absent.
 */
package com.lanvitix.lightify.r2.domain.updates.currentsystemconfig

import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.r2.domain.updates.userconfig.CurrentTermsAndConditionConfig

class CurrentSystemConfigV2 : ICurrentSystemConfig {

    @SerializedName("gatewayInfo")
    var gatewayInfo: GatewayDetails? = null

    @SerializedName("terms")
    var terms: CurrentTermsAndConditionConfig = CurrentTermsAndConditionConfig()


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
        return gatewayInfo?.homeSSID?:""
    }

    /**
     * Like setGatewayKey, this creates the shared GatewayDetails first, so the SSID is kept even
     * before any key is set.
     */
    override fun setSSID(ssid: String) {
        if (gatewayInfo == null){
            gatewayInfo = GatewayDetails()
        }
        gatewayInfo?.homeSSID = ssid
    }
    override fun setTimeZoneId(id: Int) {
        if (gatewayInfo == null){
            gatewayInfo = GatewayDetails()
        }
        gatewayInfo?.timeZoneId = id
    }

    /**
     * Returns 0 both when gatewayInfo is absent and when timeZoneId still has its default of 0.
     */
    override fun getTimeZoneId(): Int {
        return gatewayInfo?.timeZoneId?:0
    }
}
