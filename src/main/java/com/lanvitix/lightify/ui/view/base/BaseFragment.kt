/*
 * Abstract fragment base that forwards its lifecycle callbacks to an optional presenter, hands
 * every banner and interstitial ad request to the hosting BaseActivity, and offers helpers for the
 * current locale and localized colour-temperature names. A subclass opts into lifecycle forwarding
 * only by overriding getPresenter; the default null turns every forwarded call into a no-op. The
 * ad methods cast the host activity, so this fragment must be attached to a BaseActivity before
 * they run, or the cast throws ClassCastException.
 */
package com.lanvitix.lightify.ui.view.base

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.device.config.FriendlyCCTNameConfig
import java.util.Locale

abstract class BaseFragment : Fragment(), IMvpView {

    /**
     * Replaces known colour-temperature keys with localized string resources in place; filter
     * returns the same element references, so the caller's config objects end up holding the
     * translated names.
     */
    protected fun updateCCTLokalisedFriendlyNames(nameConfig: List<FriendlyCCTNameConfig>) {

        var friendlyNames = nameConfig.filter { it.name != null }

        for (config: FriendlyCCTNameConfig in friendlyNames) {
            // Names matching none of these keys, including names that are already localized, are
            // left unchanged.
            when(config.name) {
                "skywhite" -> config.name = resources.getString(R.string.lbl_skywhite)
                "neutral_white" -> config.name = resources.getString(R.string.lbl_neutral_white)
                "cool_day_node" -> config.name = resources.getString(R.string.lbl_cool_day_light)
                "warm_comfort_node" -> config.name = resources.getString(R.string.lbl_warm_comfort_light)
                "cool_white" -> config.name = resources.getString(R.string.lbl_cool_white)
                "sunset" -> config.name = resources.getString(R.string.lbl_sunset)
                "warm_white" -> config.name = resources.getString(R.string.lbl_warm_white)
                "warm_candle_node" -> config.name = resources.getString(R.string.lbl_warm_candle_light)
            }
        }

    }

    /**
     * Each lifecycle override calls super first and then the matching presenter method, so the
     * presenter always sees the fragment's updated state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPresenter()?.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        getPresenter()?.destroy()
    }

    override fun onStart() {
        super.onStart()
        getPresenter()?.start()
    }

    override fun onStop() {
        super.onStop()
        getPresenter()?.stop()
    }

    override fun onResume() {
        super.onResume()
        getPresenter()?.resume()
    }

    override fun onPause() {
        super.onPause()
        getPresenter()?.pause()
    }

    abstract fun refresh(data: Bundle?)

    abstract fun onBackPressed()

    /**
     * Returning null skips every presenter call in the lifecycle overrides above.
     */
    open fun getPresenter(): PresenterLifecycle? = null

    /**
     * From API 24 the first entry of the configuration's locale list is used; older versions read
     * the single deprecated locale field.
     */
    protected fun getLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            resources.configuration.locales.get(0)
        else
            @Suppress("deprecation") resources.configuration.locale
    }

    override fun showTopBannerAdView(unitId: String) {
        (activity as BaseActivity).showTopBannerAdView(unitId)
        // Showing the top banner hides the bottom one, so at most one banner is left visible by
        // these two show methods.
        hideBottomBannerAdView()
    }

    override fun hideTopBannerAdView() {
        (activity as BaseActivity).hideTopBannerAdView()
    }

    override fun showBottomBannerAdView(unitId: String) {
        (activity as BaseActivity).showBottomBannerAdView(unitId)
        // The reverse of showTopBannerAdView: showing the bottom banner hides the top one.
        hideTopBannerAdView()
    }

    override fun hideBottomBannerAdView() {
        (activity as BaseActivity).hideBottomBannerAdView()
    }

    override fun showInterstitialAdView(unitId: String, delay: Long) {
        (activity as BaseActivity).showInterstitialAdView(unitId, delay)
    }

    override fun hideInterstitialAdView() {
        (activity as BaseActivity).hideInterstitialAdView()
    }

    /**
     * Empty hooks for subclasses that react to connectivity changes.
     */
    open fun onNetworkAvailable() {}

    open fun onNetworkGone() {}

}
