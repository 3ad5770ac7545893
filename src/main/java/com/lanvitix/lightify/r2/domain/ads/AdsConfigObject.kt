/*
 * Keeps one process-wide ads config. Setting a new JSON string reparses it at once through
 * AdsConfigFactory, and getAdsConfig returns the last parsed object, which is the factory default
 * until a string is set.
 */
package com.lanvitix.lightify.r2.domain.ads

object AdsConfigObject {
    private var advertisementConfig: String = ""
    private var config : IAdsConfig = AdsConfigFactory.fromCloudJson(advertisementConfig)

    fun setAdvertisementConfigString(configString: String){
        advertisementConfig = configString
        refreshConfigObject()
    }

    private fun refreshConfigObject(){
        config = AdsConfigFactory.fromCloudJson(advertisementConfig)
    }

    fun getAdsConfig(): IAdsConfig{
        return config
    }
}
