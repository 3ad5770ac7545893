/*
 * Lists what fragments on a node screen delegate to their host activity: FAB menu setup, device
 * and network notices, light state and appearance updates, and showing or hiding banner and
 * interstitial ads.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

interface INodeActivityHandler {
    fun configureFABMenuForLightAppearanceTab()
    fun showDeviceIsOffNotification()
    fun showDeviceIsOfflineNotification()
    fun updateLightState(isOn: Boolean)
    fun updateLightAppearance(color: Int, nodeName: String)
    fun showNetworkError()
    fun showTopBannerAdView(adUnitId: String)
    fun hideTopBannerAdView()
    fun showBottomBannerAdView(adUnitId: String)
    fun hideBottomBannerAdView()
    fun showInterstitialAdView(adUnitId: String, delay: Long)
    fun hideInterstitialAdView()
}
