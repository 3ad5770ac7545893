/*
 * Read-only view of the ads settings that each config version must supply.
 */
package com.lanvitix.lightify.r2.domain.ads

interface IAdsConfig{
    fun getHideAllAdsValue(): Boolean

    fun getAdsVisibilityConfig(): AdsVisibilityConfig
}
