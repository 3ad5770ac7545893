/*
 * Shows the landing screen: a fragment-backed ViewPager slider above create-account, login and
 * offline-mode controls. onCreate builds the binding, attaches itself to the injected presenter,
 * sets up the pager, wires the listeners and then calls the presenter's create(). Resume, pause
 * and destroy are forwarded from the matching lifecycle callbacks. Clicks and page selections go
 * to the presenter, which drives the screen back through the view methods. The pager's scroller is
 * swapped by reflection so that page changes animate with a set duration.
 */
package com.lanvitix.lightify.ui.view.landing

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityLandingBinding
import com.lanvitix.lightify.view.LandingPageSweeper
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidNotificationListActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivity
import com.lanvitix.lightify.ui.view.login.LoginActivity
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivity
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field
import javax.inject.Inject

class LandingActivity : AvoidNotificationListActivity(),
        IlandingContract.ILandingMvpView,
        ViewPager.OnPageChangeListener {

    lateinit var binding: ActivityLandingBinding
    private lateinit var sliderAdapter: SliderAdapter
    /**
     * Name of ViewPager's private scroller field; getDeclaredField throws NoSuchFieldException if
     * the ViewPager class in use has no field of that name.
     */
    private val pagerScroller = "mScroller"
    /**
     * Passed to the replacement scroller's setScrollDuration.
     */
    private val swipeDuration = 1500

    /**
     * Must be set before onCreate reaches attachView, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var landingPresenter: IlandingContract.ILandingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(false, R.string.lbl_login_title, false, View.OnClickListener { onBackPressed() })
        landingPresenter.attachView(this)
        hideProgressBarStatusLine()
        initViewFlipper()
        (binding.btnLogin as TextView).paintFlags = (binding.btnLogin as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        (binding.tvOfflineMode as TextView).paintFlags = (binding.tvOfflineMode as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnCreateAccountLandingScreen.setOnClickListener(ClickListenerWithAnalytics { landingPresenter.createAccountButtonClick() })
        binding.btnLogin.setOnClickListener(ClickListenerWithAnalytics { landingPresenter.loginButtonClick() })
        // Returning true consumes every touch on this layout, so it never reaches views below it.
        binding.landingViewLayout.setOnTouchListener { _, _ -> true }
        // Runs after attachView and after the pager and click listeners are wired.
        landingPresenter.create()
        binding.tvOfflineMode.setOnClickListener { landingPresenter.onOfflineModeClick() }
    }

    override fun setViewPagerAdapter(adapter: SliderAdapter) {
        binding.viewpagerView.adapter = adapter
    }

    /**
     * Registers this activity as page listener, so each page selection reaches onPageSelected and
     * then the presenter.
     */
    private fun initViewFlipper() {
        sliderAdapter = SliderAdapter(supportFragmentManager)
        setViewPagerAdapter(sliderAdapter)
        binding.viewpagerView.addOnPageChangeListener(this)
        // Set the scrolling speed
        val viewPagerField = ViewPager::class.java.getDeclaredField(pagerScroller)
        // The field is private, so without this the Field.set call in setLandingSweeper throws
        // IllegalAccessException.
        viewPagerField.isAccessible = true
        val viewPagerSweeper = LandingPageSweeper(binding.viewpagerView.context)
        viewPagerSweeper.setScrollDuration(swipeDuration)
        // Field.set also throws IllegalArgumentException if the sweeper is not assignable to the
        // field's type.
        setLandingSweeper(viewPagerField, viewPagerSweeper)
    }

    override fun showGetStartedAsPriority() {
        binding.tvLoginAlreadyHaveAccountMsg.visibility = View.VISIBLE
        binding.tvRegisterAlreadyHaveAccountMsg.visibility = View.GONE
        // Only texts and hint visibility change; each button keeps the click listener set in
        // onCreate.
        binding.btnCreateAccountLandingScreen.setText(R.string.lbl_getstarted)
        binding.btnLogin.setText(R.string.lbl_login)
    }

    override fun showLoginAsPriority() {
        binding.tvRegisterAlreadyHaveAccountMsg.visibility = View.VISIBLE
        binding.tvLoginAlreadyHaveAccountMsg.visibility = View.GONE
        binding.btnCreateAccountLandingScreen.setText(R.string.lbl_login)
        binding.btnLogin.setText(R.string.lbl_getstarted)
    }

    override fun showStatusIndicatorLine() {
    }

    override fun navigateToRegistrationFlow() {
        // Touch is turned off here and turned back on by releaseWindowTouch in onResume, when the
        // user returns.
        disableWindowAfterButtonClick()
        navigator.navigateScreen(this@LandingActivity, QRScannerActivity::class.java, false, null)
    }

    override fun navigateToLoginFlow() {
        disableWindowAfterButtonClick()
        navigator.navigateScreen(this@LandingActivity, LoginActivity::class.java, false, null)
    }

    /**
     * Unlike the other two flows, this one leaves window touch enabled.
     */
    override fun navigateToOfflineGatewayFlow() {
        navigator.navigateScreen(this@LandingActivity, DiscoverGatewayActivity::class.java, false, null)
    }

    override fun onResume() {
        super.onResume()
        releaseWindowTouch()
        landingPresenter.resume()
        hideStatusIndicatorLine()
    }

    override fun onPause() {
        // The presenter is paused before the activity's own onPause runs.
        landingPresenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // The presenter is destroyed before super.onDestroy.
        landingPresenter.destroy()
        super.onDestroy()
    }

    override fun setLandingSweeper(landingPageFlipper: Field, newSweeper: LandingPageSweeper) {
        landingPageFlipper.set(binding.viewpagerView, newSweeper)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        landingPresenter.setCurrentPosition(position)
    }

    override fun setCurrentItem(position: Int) {
        // Smooth scrolling uses the replaced scroller. If the page changes, ViewPager fires
        // onPageSelected, which reports the position back to the presenter.
        binding.viewpagerView.setCurrentItem(position, true)
    }

    override fun showNoInternetMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_no_internet_use_offlne_mode))
    }

    override fun showServerUnreachableMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_server_unreachable_use_offline_mode))
    }
}
