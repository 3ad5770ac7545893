/*
 * Parses a Wi-Fi key string into the key and a configured flag, all inside the constructor.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.model.WIFIKeyModel

class DeviceWifiKeyParser(wifiKeyStringData: String) {

    var wifiKey: String = ""
    var isWIFIConfigured: Boolean = false

    /**
     * Blank input means not configured. JSON without parsed data counts as configured with an
     * empty key, and a config status of 0 means not configured. If parsing throws, the raw string
     * becomes the key and configured is set to true.
     */
    init {
        val hasData = wifiKeyStringData.isNotBlank()
        if (hasData) {
            try {
                val wifiInfoModel = Gson().fromJson(wifiKeyStringData, WIFIKeyModel::class.java)
                val parsedData = wifiInfoModel.parseData
                isWIFIConfigured = parsedData == null || parsedData.getWifiConfigStatus() != 0
                wifiKey = parsedData?.getWifiKeyAttrValue() ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                wifiKey = wifiKeyStringData
                isWIFIConfigured = true
            }

        } else {
            wifiKey = ""
            isWIFIConfigured = false
        }
    }
}
