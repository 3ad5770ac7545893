/*
 * Version 1 ads config that Gson fills from the keys hideAllAds and adsVisibility. A missing
 * hideAllAds stays false, and a missing adsVisibility is replaced by a fresh AdsVisibilityConfig
 * on every read.
 */
package com.lanvitix.lightify.r2.domain.ads

import com.google.gson.annotations.SerializedName

internal class AdsConfigV1: IAdsConfig {
    @SerializedName("hideAllAds")
    var hideAllAds: Boolean = false

    @SerializedName("adsVisibility")
    var adsVisibility: AdsVisibilityConfig? = null

    override fun getHideAllAdsValue(): Boolean{
        return hideAllAds;
    }

    override fun getAdsVisibilityConfig(): AdsVisibilityConfig{
        return adsVisibility ?: AdsVisibilityConfig()
    }


}
