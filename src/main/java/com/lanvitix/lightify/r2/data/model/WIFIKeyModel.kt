/*
 * Wraps a versioned Wi-Fi key payload. The "v" field decides which IWIFIKeyConfigModel the private
 * factory builds: either an empty instance, or one parsed from the raw "data" JSON. Only version 1
 * is recognised, and any other version makes both paths return null.
 */
package com.lanvitix.lightify.r2.data.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class WIFIKeyModel {
    @SerializedName("v")
    var version:Int = 1

    @SerializedName("data")
    var dataElement: JsonElement? = null


    fun getWifiKeyConfigModel(): IWIFIKeyConfigModel? {
        return WifiKeyModelFactory().getWifiKeyConfigModel(version)
    }

    /**
     * Parses dataElement again on every access, because nothing is cached.
     */
    val parseData: IWIFIKeyConfigModel?
        get() = WifiKeyModelFactory().getWifiKeyConfigModel(version, dataElement)

    private class WifiKeyModelFactory {
        fun getWifiKeyConfigModel(versionType: Int): IWIFIKeyConfigModel? {
            return if (versionType == 1) {
                WifiKeyModelV1()
            } else null
        }

        fun getWifiKeyConfigModel(versionType: Int, jsonElement: JsonElement?): IWIFIKeyConfigModel? {
            return if (versionType == 1) {
                Gson().fromJson(jsonElement, WifiKeyModelV1::class.java)
            } else null
        }
    }
}
