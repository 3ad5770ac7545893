/*
 * Hosts the splash screen: it inflates the layout, attaches itself to the injected presenter and
 * passes on whether the launch came from a notification. Lifecycle calls are forwarded so the
 * presenter can start and cancel its delayed navigation. The presenter later calls one of the four
 * navigate methods, each of which hands the target screen to the navigator. The ad show and hide
 * methods are empty.
 */
package com.lanvitix.lightify.ui.view.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanvitix.lightify.databinding.ActivitySplashScreenBinding
import com.lanvitix.lightify.ui.navigation.Navigator
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.landing.LandingActivity
import com.lanvitix.lightify.ui.view.notification.NotificationListActivity
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Class represents the Splash Screen view.
 */
class SplashActivity : AppCompatActivity(), ISplashContract.ISplashMvpView {

    lateinit var binding: ActivitySplashScreenBinding
    @Inject lateinit var splashPresenter: ISplashContract.ISplashPresenter
    @Inject lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate, so the presenter and navigator fields are set
        // before any lifecycle code reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Finish when the launch only brought an existing task to the front.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // Finishing inside onCreate means onResume and onPause are not reached, so the
            // presenter is never attached or resumed for this instance.
            finish()
            return
        }
        splashPresenter.attachView(this)
        if (intent != null && intent.extras != null) {
            // A missing key yields false; when true, the presenter sends a logged-in, stay-on user
            // to the notification list instead of What's New or Home.
            splashPresenter.setNotificationData(intent.extras!!.getBoolean(" KEY_IS_FROM_NOTIFICATION", false))
        }
    }

    override fun onResume() {
        super.onResume()
        splashPresenter.resume()
    }

    override fun onPause() {
        // The presenter cancels the pending delayed navigation and clears the notification flag
        // here, so no screen change fires while paused.
        splashPresenter.pause()
        super.onPause()
    }

    override fun navigateToLandingScreen() {
        navigator.navigateScreen(this@SplashActivity, LandingActivity::class.java, true, null)
    }

    override fun navigateToHomeScreen() {
        val bundle = Bundle()
        // Home is the only target that gets a bundle of extras.
        bundle.putBoolean("IS_LOAD_HOME", true)
        navigator.navigateScreen(this@SplashActivity, DashBoardActivity::class.java, bundle)
    }

    override fun navigateToWhatsNewScreen() {
        navigator.navigateScreen(this@SplashActivity, WhatsNewActivity::class.java, true, null)
    }

    override fun navigateToNotificationListScreen() {
        navigator.navigateScreen(this@SplashActivity, NotificationListActivity::class.java)
    }

    /**
     * function to hide Bottom Banner, stub.
     */
    override fun hideBottomBannerAdView() {

    }

    /**
     * function to hide Interstitial Ad, stub.
     */
    override fun hideInterstitialAdView() {

    }

    /**
     * function to hide Top Banner, stub.
     */
    override fun hideTopBannerAdView() {

    }

    /**
     * function to show Bottom Banner, stub.
     */
    override fun showBottomBannerAdView(unitId: String) {

    }

    /**
     * function to show Interstitial Ad, stub.
     */
    override fun showInterstitialAdView(unitId: String, delay: Long) {

    }

    /**
     * function to show Top Banner, stub.
     */
    override fun showTopBannerAdView(unitId: String) {

    }

}
