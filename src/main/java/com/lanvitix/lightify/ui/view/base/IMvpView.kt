/*
 * Base view contract to show or hide top, bottom and interstitial ads; delay defaults to 0.
 */
package com.lanvitix.lightify.ui.view.base

interface IMvpView {
    fun hideTopBannerAdView()

    fun showTopBannerAdView(unitId: String)

    fun hideBottomBannerAdView()

    fun showBottomBannerAdView(unitId: String)

    fun showInterstitialAdView(unitId: String, delay: Long = 0L)

    fun hideInterstitialAdView()
}
