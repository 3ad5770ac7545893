/*
 * Serves as the shared base for the app's screens: it builds one frame of view bindings (action
 * bar, drawer, connection-status line, progress bar, gateway banner, top message banner and ad
 * slots) and places each subclass's content inside it. Lifecycle callbacks go in a fixed order to
 * the injected base presenter and then to the optional presenter from getPresenter, and the
 * presenter calls back through the IBaseMvpView overrides to navigate, show dialogs, ads and
 * banners. Cloud and local connectivity streams feed two observers that react only to changes.
 * Those changes set or clear bits in the mask on ConnectionStatusMask, which colors the status
 * line and is reported to the presenter. Subclasses must let onCreate run first, since every
 * binding and the inflater are created there.
 */
package com.lanvitix.lightify.ui.view.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import co.lokalise.android.sdk.core.LokaliseContextWrapper

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActionBarLayoutBinding
import com.lanvitix.lightify.databinding.BaseBinding
import com.lanvitix.lightify.databinding.ConnectionStatusLineBinding
import com.lanvitix.lightify.databinding.CustomProgressBinding
import com.lanvitix.lightify.databinding.GatewayOfflineViewBinding
import com.lanvitix.lightify.databinding.LayoutCustomSnackbarBinding
import com.lanvitix.lightify.r2.domain.appstate.DeleteUserDialogStatus
import com.lanvitix.lightify.r2.domain.coachmark.AppCoachMarkStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.device.INotificationManager
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.NotificationBroadcastReceiver
import com.lanvitix.lightify.ui.adapter.SettingsListAdapter
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.navigation.Navigator
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.DialogFactory.DialogButtonClickListener
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.util.ZigbeeCorruptionUtil
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.login.LoginActivity
import com.lanvitix.lightify.ui.view.notification.NotificationListActivity
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayActivity
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionActivity
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivity
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity
import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivity
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivity

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale
import java.util.Random

import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector, IBaseViewContract.IBaseMvpView {
  companion object {
    /**
     * Runs once, when the class is first initialised and before any subclass instance exists,
     * turning on AppCompat's support for vector drawables referenced from resources.
     */
    init {
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Request code that onActivityResult matches; onTermsAccepted runs only when a result with
     * this code comes back as RESULT_OK.
     */
    const val REQUEST_CODE_ACCEPT_TERMS_CONDITIONS = 3900
  }

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var notificationManager: INotificationManager

  @Inject
  lateinit var logger: ILogger

  /**
   * Receives every lifecycle callback, each connection mask change and the click events from the
   * base frame. It is attached to this view in onCreate, right after the bindings exist.
   */
  @Inject
  lateinit var basePresenterImpl: IBaseViewContract.IBasePresenter

  /**
   * Created only in setDrawerMenuList. setZigbeeCorrupted checks isInitialized before using it,
   * because a screen may get that call without ever having built a drawer list.
   */
  protected lateinit var settingsListAdapter: SettingsListAdapter

  /**
   * Set in onCreate. The setContentView(Int) override depends on it, so subclasses may call that
   * override only after super.onCreate.
   */
  lateinit var inflater: LayoutInflater

  /**
   * All six bindings are inflated together in initBinding, and the five secondary roots are then
   * added into placeholder containers of baseBinding.
   */
  lateinit var baseBinding: BaseBinding
  lateinit var actionBarBinding: ActionBarLayoutBinding
  lateinit var connectionStatusLineBinding: ConnectionStatusLineBinding
  lateinit var customProgressBinding: CustomProgressBinding
  lateinit var gatewayOfflineViewBinding: GatewayOfflineViewBinding
  lateinit var layoutCustomSnackBarBinding: LayoutCustomSnackbarBinding
  /**
   * Holds this activity, cast to SetupDrawerMenu, and is set only in enableDrawerMenu. If that
   * cast fails, the field stays unset.
   */
  private lateinit var setUpDrawerMenu: SetupDrawerMenu

  /**
   * A fresh observer is made in every onStart and disposed in onStop, so a disposed instance is
   * never subscribed again.
   */
  lateinit var internetStatusObserver: DefaultObserver<Boolean>
  lateinit var localConnectionStatusObserver: DefaultObserver<Boolean>

  /**
   * True only between onResume and onPause. While it is false, logout navigation and the optional
   * gateway update dialogs are skipped.
   */
  protected var isActivityVisible: Boolean = false
    private set
  /**
   * Set after an optional gateway update dialog is shown, and nothing in this class clears it.
   * Each activity instance therefore shows at most one WiFi or Zigbee update dialog.
   */
  private var isWifiOrZigeeUpdateDialogVisible: Boolean = false
  protected var isNotificationDialogVisible: Boolean = false
  private var notificationRequestId: Long = 0
  /**
   * Created on the thread that constructs the activity. It runs the banner auto-hide.
   */
  private val handler = Handler()
  protected var zigbeeNetworkDiagnosticDialog: Dialog? = null
  /**
   * Time of the last accepted banner, from SystemClock.elapsedRealtime. hideCustomNotification
   * resets it to 0, so the first banner after a hide is never throttled.
   */
  private var mLastClickTime: Long = 0
  var isBannerVisible: Boolean = false
  var mandatoryAppUpdateDialog: Dialog? = null
  var tapTargetView: TapTargetView? = null

  val receiver = NotificationBroadcastReceiver()
  /**
   * Start values for change detection: cloud is assumed connected and local disconnected. A first
   * emission of true from cloud, or of false from local, therefore triggers nothing. These fields
   * survive onStop, so after a restart an emission equal to the value before the stop is also
   * ignored.
   */
  private var lastInternetStatus = true
  private var lastLocalStatus = false
  private val AUTOHIDE_CUSTOM_NOTIFICATION_DELAY: Long = 3000
  /**
   * Kept as a single instance so that the swipe handler can remove exactly the pending auto-hide
   * with removeCallbacks.
   */
  private val autohideCustomNotificationRunnable = Runnable { hideCustomNotification(R.anim.slide_up) }

  /**
   * Passes a cloud status on only when it differs from lastInternetStatus. Example: starting from
   * true, the emissions true, true, false, false, true call onNetworkGone once and then
   * onNetworkAvailable once.
   */
  private inner class InternetStatusObserver : DefaultObserver<Boolean>() {
    override fun onNext(isInternetConnected: Boolean) {

      if (isInternetConnected != lastInternetStatus) {
        onInternetStatusChange(isInternetConnected)
        lastInternetStatus = isInternetConnected
      }
    }
  }
  /**
   * Maps only changes of the local status to onLocalConnected or onLocalDisconnected.
   * lastLocalStatus is updated after the callback, so a repeated value is dropped.
   */
  private inner class LocalConnectionStatusObserver : DefaultObserver<Boolean>() {
    override fun onNext(isConnected: Boolean) {
      if (lastLocalStatus != isConnected) {
        if (isConnected) {
          onLocalConnected()
        } else {
          onLocalDisconnected()
        }
        lastLocalStatus = isConnected
      }
    }
  }

  private fun onInternetStatusChange(isConnected: Boolean) {
    logger.verbose("internet status connected=$isConnected")

    if (isConnected) {
      onNetworkAvailable()
    } else {
      onNetworkGone()
    }
  }
  /**
   * Sets the cloud bit with a bitwise or and leaves the local bit untouched, then repaints the
   * line and informs the presenter. A subclass override that skips super stops the shared mask
   * from tracking cloud state.
   */
  open fun onNetworkAvailable() {
    logger.info("connection status: network available!!!")

    ConnectionStatusMask.connectionStatusMask = ConnectionStatusMask.connectionStatusMask or ConnectionStatusMask.cloudMask
    processConnectionStatusMask(ConnectionStatusMask.connectionStatusMask)
  }

  open fun onNetworkGone() {
    logger.info("connection status: network gone!!!")

    // Clears only the cloud bit: an and with the inverted cloud mask keeps every other bit as it
    // was.
    ConnectionStatusMask.connectionStatusMask = ConnectionStatusMask.connectionStatusMask and ConnectionStatusMask.cloudMask.inv()
    processConnectionStatusMask(ConnectionStatusMask.connectionStatusMask)
  }

  /**
   * Same scheme as the cloud handlers, applied to the local bit, so each pair of handlers changes
   * only its own bit.
   */
  open fun onLocalConnected() {
    logger.info("connection status: local connected!!!")

    ConnectionStatusMask.connectionStatusMask = ConnectionStatusMask.connectionStatusMask or ConnectionStatusMask.localMask
    processConnectionStatusMask(ConnectionStatusMask.connectionStatusMask)
  }

  open fun onLocalDisconnected() {
    logger.info("connection status: local disconnected!!!")

    ConnectionStatusMask.connectionStatusMask = ConnectionStatusMask.connectionStatusMask and ConnectionStatusMask.localMask.inv()
    processConnectionStatusMask(ConnectionStatusMask.connectionStatusMask)
  }


  /**
   * Turns the combined mask into a color for the status line and forwards the raw mask to the
   * presenter. The when has no else branch, so a value that matches none of the four named masks
   * keeps the current color but is still sent on. The log prints the mask in hexadecimal via
   * toString(16).
   */
  private fun processConnectionStatusMask(mask: Int) {
    val strMask = mask.toString(16)
    logger.info("connection status: mask=0x$strMask")

    // Low byte: local connection, high byte: cloud connection
    when (mask) {
      ConnectionStatusMask.noneModeMask ->
        onChangeConnectionStatusColor(ContextCompat.getColor(
            this,
            R.color.connection_status_none
        ))
      ConnectionStatusMask.localMask ->
        onChangeConnectionStatusColor(ContextCompat.getColor(
            this,
            R.color.connection_status_local_only
        ))
      ConnectionStatusMask.cloudMask ->
        onChangeConnectionStatusColor(ContextCompat.getColor(
            this,
            R.color.connection_status_cloud_only
        ))
      ConnectionStatusMask.bothModeMask ->
        onChangeConnectionStatusColor(ContextCompat.getColor(
            this,
            R.color.connection_status_both
        ))
    }

    // Called whether or not a color matched, including once from onCreate with the stored mask.
    basePresenterImpl.onConnectionModeChanged(mask)
  }

  private fun onChangeConnectionStatusColor(color: Int) {

    connectionStatusLineBinding.connectionStatusView.setBackgroundColor(color)
  }

  /**
   * Wraps the base context before the activity uses it, so resource lookups such as the getString
   * calls in this class go through the Lokalise wrapper.
   */
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
  }

  protected override fun onCreate(savedInstanceState: Bundle?) {

    // Injection comes before super.onCreate, so the lateinit fields exist before any code that
    // super.onCreate triggers asks for them.
    AndroidInjection.inject(this)

    super.onCreate(savedInstanceState)

    // The bindings are created before the presenter is attached or any listener is set, because
    // every later step in this method reads them.
    initBinding()

    basePresenterImpl.attachView(this)

    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    inflater = LayoutInflater.from(this)
    // The drawer stays locked closed unless a subclass calls enableDrawerMenu, which unlocks it.
    baseBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    setClickListeners()


    MobileAds.initialize(this, basePresenterImpl.getAdsProjectId())

    // Paints the status line from the mask left in ConnectionStatusMask, before the observers
    // subscribe in onStart.
    processConnectionStatusMask(ConnectionStatusMask.connectionStatusMask)
    // The base presenter is created first, then the subclass presenter if getPresenter returns
    // one. The start, stop, resume, pause and destroy calls below keep the same order.
    basePresenterImpl.create()
    getPresenter()?.create()

    // Consumes clicks so they don't reach the content behind the drawer
    baseBinding.drawerPane.setOnClickListener { }
    baseBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
      override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
      override fun onDrawerOpened(drawerView: View) {}
      override fun onDrawerClosed(drawerView: View) {}
      override fun onDrawerStateChanged(newState: Int) {}
    })

    // Tests the FLAG_DEBUGGABLE bit of the application flags, so only debuggable builds report
    // true.
    basePresenterImpl.setDebuggableMode((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
  }

  override fun showOfflineOption() {
    baseBinding.rlOfflineView.visibility = View.VISIBLE

  }

  /**
   * Hook for a subclass to supply a second presenter, which gets the same lifecycle calls after
   * the base presenter; null means there is none.
   */
  open fun getPresenter(): PresenterLifecycle? {
    return null
  }

  private fun setClickListeners() {
    // The edit icon and the account row both lead to the same presenter call.
    baseBinding.ivEditUserAccount.setOnClickListener(ClickListenerWithAnalytics {
      basePresenterImpl.onClickEditUserAccount()
    })
    baseBinding.linearLayoutUserAccount.setOnClickListener(ClickListenerWithAnalytics {
      basePresenterImpl.onClickEditUserAccount()
    })

    baseBinding.toggleOffline.setOnCheckedChangeListener { _, isChecked ->
      basePresenterImpl.setOfflineMode(isChecked)
    }
  }

  protected override fun onStart() {
    super.onStart()
    // The registration id is kept so onStop can unregister the same callback. Only the logged-out
    // action is handled; other notifications are ignored.
    notificationRequestId = notificationManager.register { notification ->
      if (notification.action == INotificationManager.NotificationType.ACTION_LOGGED_OUT) {
        logoutNow()
      }
    }

    internetStatusObserver = InternetStatusObserver()
    localConnectionStatusObserver = LocalConnectionStatusObserver()
    // Both streams are observed on the main thread because the observers end up changing views. An
    // upstream error becomes a single false, which counts as a disconnect only if the last value
    // was true.
    ConnectionModeStatus.cloudConnection.observeOn(AndroidSchedulers.mainThread())
        .onErrorReturnItem(false).subscribe(internetStatusObserver)
    ConnectionModeStatus.localConnection.observeOn(AndroidSchedulers.mainThread())
        .onErrorReturnItem(false).subscribe(localConnectionStatusObserver)
    basePresenterImpl.start()
    getPresenter()?.start()
  }

  /**
   * Undoes onStart: the notification callback, both observers, then the presenters. After this,
   * connection changes do not repaint the line until the next onStart.
   */
  protected override fun onStop() {
    super.onStop()
    notificationManager.unregister(notificationRequestId)
    internetStatusObserver.dispose()
    localConnectionStatusObserver.dispose()
    basePresenterImpl.stop()
    getPresenter()?.stop()
  }

  private fun logoutNow() {
    // Only the visible screen navigates, so activities in the background do not each launch
    // LoginActivity. LoginActivity itself is excluded so that it does not relaunch itself.
    if (isActivityVisible && this !is LoginActivity) {
      navigator.navigateScreen(this@BaseActivity, LoginActivity::class.java)
      finish()
    }
  }

  protected override fun onResume() {
    super.onResume()
    isActivityVisible = true
    basePresenterImpl.resume()
    getPresenter()?.resume()
  }

  protected override fun onPause() {
    super.onPause()
    isActivityVisible = false
    basePresenterImpl.pause()
    getPresenter()?.pause()
  }

  override fun onDestroy() {
    super.onDestroy()
    basePresenterImpl.destroy()
    getPresenter()?.destroy()
  }

  /**
   * Injector used by dagger-android for member injection.
   */
  override fun androidInjector(): AndroidInjector<Any> {
    return androidInjector
  }

  /**
   * Adds the fragment to the given container view.
   */
  protected fun addFragment(containerViewId: Int, fragment: Fragment) {
    val fragmentManager = supportFragmentManager
    val fragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.add(containerViewId, fragment)
    fragmentTransaction.commit()
  }

  /**
   * Unlike addFragment, this commits with commitAllowingStateLoss. It does not throw after the
   * state has been saved, but the change can be lost if the activity is recreated.
   */
  protected fun replaceFragment(containerViewId: Int, fragment: Fragment) {
    val fragmentManager = supportFragmentManager
    val fragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.replace(containerViewId, fragment)
    fragmentTransaction.commitAllowingStateLoss()

  }


  /**
   * Subclass layouts are inflated into screenContainerLayout instead of replacing the window
   * content, so the base frame stays around them. Inflating with a null root means the layout_
   * attributes on the layout's root view are not applied.
   */
  override fun setContentView(layoutResID: Int) {
    val container = inflater.inflate(layoutResID, null)
    baseBinding.screenContainerLayout.removeAllViews()
    baseBinding.screenContainerLayout.addView(container)
  }

  /**
   * Same swap as above, for a view that is already built. Earlier content is removed first, so the
   * container holds one screen view at a time.
   */
  override fun setContentView(view: View) {
    baseBinding.screenContainerLayout.removeAllViews()
    baseBinding.screenContainerLayout.addView(view)
  }

  /**
   * Shows the header when asked but never hides it here. When showBackButton is true, the listener
   * goes on both the back area and rightButtonView; when it is false, only the back area is hidden
   * and its listener cleared.
   */
  fun enableActionBarLayout(enableActionBar: Boolean, strTitleId: Int, showBackButton: Boolean,
      backClickListener: View.OnClickListener) {

    if (enableActionBar) {
      baseBinding.headerLayout.visibility = if (enableActionBar) View.VISIBLE else View.GONE
    }
    actionBarBinding.actionBarTitle.setText(strTitleId)

    if (showBackButton) {
      actionBarBinding.actionButtonBackImgLayout.visibility = View.VISIBLE
      actionBarBinding.actionButtonBackImgLayout.setOnClickListener(backClickListener)
      actionBarBinding.rightButtonView.setOnClickListener(backClickListener)
    } else {
      actionBarBinding.actionButtonBackImgLayout.visibility = View.INVISIBLE
      actionBarBinding.actionButtonBackImgLayout.setOnClickListener(null)
    }

  }

  /**
   * String-title version of the method above. Here backClickListener may be null, which leaves a
   * visible back area with no click action when showBackButton is true.
   */
  fun enableActionBarLayout(enableActionBar: Boolean, strTitle: String, showBackButton: Boolean,
      backClickListener: View.OnClickListener?) {
    if (enableActionBar) {
      baseBinding.headerLayout.visibility = if (enableActionBar) View.VISIBLE else View.GONE

    }
    actionBarBinding.actionBarTitle.text = strTitle
    if (showBackButton) {
      actionBarBinding.actionButtonBackImgLayout.visibility = View.VISIBLE
      actionBarBinding.actionButtonBackImgLayout.setOnClickListener(backClickListener)
      actionBarBinding.rightButtonView.setOnClickListener(backClickListener)
    } else {
      actionBarBinding.actionButtonBackImgLayout.visibility = View.INVISIBLE
      actionBarBinding.actionButtonBackImgLayout.setOnClickListener(null)
    }


  }

  /**
   * Shows or hides the back button.
   *
   * @param show - boolean
   */
  fun showBackButton(show: Boolean) {
    // INVISIBLE keeps the button's space, so the title position does not change when the button is
    // hidden.
    if (show) {
      actionBarBinding.actionButtonBackImgLayout.visibility = View.VISIBLE
    } else {
      actionBarBinding.actionButtonBackImgLayout.visibility = View.INVISIBLE
    }
  }

  /**
   * Shows a banner message at the top of the screen.
   *
   * @param messageType selects the banner icon
   * @param stringMessage text shown in the banner
   */
  fun showNotificationMsg(messageType: MessageType, stringMessage: String) {
    when (messageType) {
      MessageType.TYPE_SUCCESS ->
        layoutCustomSnackBarBinding.snackBarIcon.setImageResource(R.drawable.ic_success)
      MessageType.TYPE_ERROR ->
        layoutCustomSnackBarBinding.snackBarIcon.setImageResource(R.drawable.ic_fail)
      MessageType.TYPE_WARNING ->
        layoutCustomSnackBarBinding.snackBarIcon.setImageResource(R.drawable.ic_bell)
      MessageType.TYPE_ALERT ->
        layoutCustomSnackBarBinding.snackBarIcon.setImageResource(R.drawable.ic_alert)
      MessageType.TYPE_FIRMWARE_UPDATE ->
        layoutCustomSnackBarBinding.snackBarIcon.setImageResource(R.drawable.ic_firmware)
    }
    // Throttle: a call within 1000 ms of the last accepted banner returns here. Example: a banner
    // accepted at 5000 ms makes a call at 5600 return, while a call at 6200 goes on.
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
      return
    }
    mLastClickTime = SystemClock.elapsedRealtime()
    layoutCustomSnackBarBinding.tvSnackSuccessMessage.text = stringMessage
    isBannerVisible = true
    // Only a call made while the banner is hidden shows it, blocks touches and runs the slide-down
    // animation. A call while the banner is already visible just replaces the text.
    if (baseBinding.customNotification.visibility == View.GONE) {
      baseBinding.customNotification.visibility = View.VISIBLE
      this.disableWindowForBanner()
      baseBinding.customNotification.bringToFront()
      baseBinding.customNotification.startAnimation(
          AnimationUtils.loadAnimation(this, R.anim.slide_down)
      )
      // A right swipe cancels the pending auto-hide and slides the banner out to the right instead
      // of up.
      baseBinding.customNotification.setOnTouchListener(object : SwipeListener(this) {
        override fun onSwipeRight() {
          handler.removeCallbacks(autohideCustomNotificationRunnable)
          hideCustomNotification(R.anim.slide_out_to_right)
        }
      })
    }
    // Each accepted call posts another hide after 3000 ms. Once the view is GONE,
    // hideCustomNotification returns early, so the extra posts do nothing.
    handler.postDelayed(autohideCustomNotificationRunnable, AUTOHIDE_CUSTOM_NOTIFICATION_DELAY)
  }

  /**
   * Hides the banner message with the given animation.
   */
  @Synchronized
  private fun hideCustomNotification(animId: Int) {
    // Returning when the banner is already GONE makes repeated hide posts harmless. The view stays
    // visible until the animation ends; only then is it set GONE, the overlay released, the
    // throttle time reset and isBannerVisible cleared.
    if (baseBinding.customNotification.visibility == View.GONE) {
      return
    }

    val animation = AnimationUtils.loadAnimation(applicationContext, animId)
    animation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {}
      override fun onAnimationRepeat(animation: Animation?) {}
      override fun onAnimationEnd(animation: Animation?) {
        baseBinding.customNotification.visibility = View.GONE
        releaseWindowTouch()
        mLastClickTime = 0
        isBannerVisible = false
      }
    })
    baseBinding.customNotification.startAnimation(animation)
  }

  override fun showNetworkErrorMessage() {
    showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_no_internet))
  }

  /**
   * Tints the indeterminate drawable with the color resolved from colorRes. The tint stays on the
   * drawable after hideProgressDialog, until the next call sets another.
   */
  protected fun showProgressDialog(colorRes: Int) {
    customProgressBinding.simpleProgressBar.visibility = View.VISIBLE
    customProgressBinding.simpleProgressBar.indeterminateDrawable.setTint(
        ContextCompat.getColor(
            this, colorRes
        )
    )
  }

  protected fun hideProgressDialog() {
    // INVISIBLE rather than GONE, so isVisibleProgress reads false while the layout keeps the
    // bar's space.
    customProgressBinding.simpleProgressBar.visibility = View.INVISIBLE
  }

  protected fun disableWindowAfterButtonClick() {
    // Blocks both content touches and the back button. With the back image disabled, onBackPressed
    // does nothing until releaseWindowTouch runs.
    baseBinding.overlayOnActivityLayout.visibility = View.VISIBLE
    // Swallows touches while the overlay is shown
    baseBinding.overlayOnActivityLayout.setOnTouchListener { _, _ -> true }

    actionBarBinding.actionButtonBackImage.isEnabled = false
    actionBarBinding.actionButtonBackImgLayout.isEnabled = false
    actionBarBinding.actionButtonBackImage.setColorFilter(ContextCompat.getColor(this,
        R.color.disable_text_accent))
  }

  private fun disableWindowForBanner() {
    // Blocks content touches while a banner shows, but unlike disableWindowAfterButtonClick it
    // leaves the back button enabled.
    baseBinding.overlayOnActivityLayout.visibility = View.VISIBLE
    // Swallows touches while the banner is shown
    baseBinding.overlayOnActivityLayout.setOnTouchListener { _, _ -> true }
  }

  protected fun releaseWindowTouch() {
    // Undoes both kinds of lock. The banner hide also calls this, so a banner that ends while a
    // button-click lock is active lifts that lock as well and restores the accent tint.
    baseBinding.overlayOnActivityLayout.visibility = View.GONE
    actionBarBinding.actionButtonBackImgLayout.isEnabled = true
    actionBarBinding.actionButtonBackImage.isEnabled = true
    actionBarBinding.actionButtonBackImage.setColorFilter(ContextCompat.getColor(this, R.color.accent))
  }

  protected fun isVisibleProgress(): Boolean =
    customProgressBinding.simpleProgressBar.visibility == View.VISIBLE

  protected fun backNavigationAnimation() {
    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
  }

  override fun onBackPressed() {
    // System back finishes the screen only while the back image is enabled, so it is ignored
    // during a disableWindowAfterButtonClick lock. The slide animation is applied right after
    // finish.
    if (actionBarBinding.actionButtonBackImage.isEnabled) {
      finish()
      backNavigationAnimation()
    }
  }

  /**
   * Turns the action bar's back slot into a hamburger: the no-op listener set through
   * enableActionBarLayout is replaced by the presenter's hamburger handler, and the drawer is
   * unlocked. If this activity does not implement SetupDrawerMenu, the cast failure is only
   * logged.
   */
  fun enableDrawerMenu(title: Int) {
    try {
      setUpDrawerMenu = this as SetupDrawerMenu
    } catch (e: ClassCastException) {
      logger.debug("Class cast exception")
      e.printStackTrace()
    }

    this.enableActionBarLayout(true, title, true, ClickListenerWithAnalytics { })
    baseBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    actionBarBinding.actionButtonBackImage.setImageResource(R.drawable.ic_hamburger)
    actionBarBinding.actionButtonBackImgLayout.setOnClickListener(ClickListenerWithAnalytics { basePresenterImpl.onHamburgerMenuClick() })
    actionBarBinding.actionBarTitle.setText(title)
    basePresenterImpl.onDrawerMenuSetup()
  }

  override fun openDrawer() {
    // closeFloatingActionMenu is a no-op here that subclasses can override, and it runs before the
    // start drawer opens.
    this.closeFloatingActionMenu()
    baseBinding.drawerLayout.openDrawer(GravityCompat.START)
  }

  override fun closeFloatingActionMenu() {}

  fun setDrawerMenuList(list: List<MenuModel>) {
    // A new adapter is built on every call, replacing any earlier list. Only onItemClicked goes to
    // the presenter; row clicks and long clicks are ignored.
    settingsListAdapter = SettingsListAdapter(this)

    val listener: OnRecyclerObjectClickListener<MenuModel> = object : OnRecyclerObjectClickListener<MenuModel> {
      override fun onItemClicked(item: MenuModel, position: Int) {
        basePresenterImpl.onDrawerMenuItemClick(item)
      }

      override fun onRowClicked(item: MenuModel, position: Int) {}
      override fun onItemLongClicked(item: MenuModel, position: Int): Boolean {
        return false
      }
    }

    settingsListAdapter.setListener(listener)
    baseBinding.settingsDrawerList.setHasFixedSize(true)
    baseBinding.settingsDrawerList.adapter = settingsListAdapter
    settingsListAdapter.addAllItems(list)
  }

  fun closeDrawerLayout() {
    baseBinding.drawerLayout.closeDrawer(GravityCompat.START)
  }

  protected fun setUserName(username: String) {
    baseBinding.tvUserNameDrawerView.text = username
  }

  protected fun setEmail(email: String) {
    baseBinding.tvEmailDrawerView.text = email
  }

  interface SetupDrawerMenu {
    fun navigateToMenuItem(menuModel: MenuModel)
  }

  override fun navigateToWIFIForceUpdateView() {
    // Skips navigation when UpdateGatewayActivity is already running, so repeated force-update
    // signals open a single screen. The bundle marks the WiFi update type and a forced update.
    if (!UIUtils.isActivityRunning(baseContext, UpdateGatewayActivity::class.qualifiedName!!)) {
      val bundle = Bundle()
      bundle.putString("KEY_GATEWAY_UPDATE_TYPE", "WIFI_UPDATE")
      bundle.putBoolean("IS_FORCE_GATEWAY_UPDATE", true)
      navigator.navigateScreenWithNewTask(
          this, UpdateGatewayActivity::class.java, bundle
      )
    }
  }

  override fun navigateToZIGBEEForceUpdateView() {
    // Zigbee version of the method above. The four gateway navigators differ only in the update
    // type string and the force flag.
    if (!UIUtils.isActivityRunning(baseContext, UpdateGatewayActivity::class.qualifiedName!!)) {
      val bundle = Bundle()
      bundle.putString("KEY_GATEWAY_UPDATE_TYPE", "ZIGBEE_UPDATE")
      bundle.putBoolean("IS_FORCE_GATEWAY_UPDATE", true)
      navigator.navigateScreenWithNewTask(
          this, UpdateGatewayActivity::class.java, bundle
      )
    }
  }

  override fun navigateToWIFIOptionalUpdateView(mc200NewVersion: String) {
    // Optional updates show a dialog first instead of opening the update screen. The label
    // resource supplies the name shown in the dialog.
    val wifiName = getString(R.string.lbl_wifi_connection)
    showGatewayUpdateDialogForWifi(mc200NewVersion, wifiName)
  }

  override fun navigateToZIGBEEOptionalUpdateView(mz100NewVersion: String) {
    val zigbeeName = getString(R.string.lbl_zigbee)
    showGatewayUpdateDialogForZigbee(mz100NewVersion, zigbeeName)
  }

  protected open fun showGatewayUpdateDialogForZigbee(newVersionCode: String, zigbeeName: String) {
    // Shows nothing unless the activity is visible and this instance has not yet shown a gateway
    // update dialog. Proceed opens DeviceUpdatesActivity and Cancel only dismisses; neither back
    // nor an outside touch cancels the dialog.
    if (isActivityVisible && !isWifiOrZigeeUpdateDialogVisible) {

      val alertBuilder = DialogFactory.getCustomConfirmationDialog(this,
          getString(R.string.lbl_gateway_update_available_android,
              zigbeeName),
          getString(R.string.msg_gateway_update_available_android,
              newVersionCode,
              zigbeeName),
          getString(R.string.lbl_proceed),
          object : DialogButtonClickListener {
            override fun onDialogButtonClickListener(
                dialog: Dialog, view: View
            ) {
              dialog.dismiss()
              navigator.navigateScreen(this@BaseActivity, DeviceUpdatesActivity::class.java, false, null)
            }
          },
          getString(R.string.lbl_cancel),
          object : DialogButtonClickListener {
            override fun onDialogButtonClickListener(
                dialog: Dialog, view: View
            ) {
              dialog.dismiss()
            }
          }
      )
      alertBuilder.setCancelable(false)
      alertBuilder.setCanceledOnTouchOutside(false)
      alertBuilder.show()
      isWifiOrZigeeUpdateDialogVisible = true
    }
  }

  protected open fun showGatewayUpdateDialogForWifi(newVersionCode: String, zigbeeName: String) {
    // Same dialog as the Zigbee variant, with the WiFi name passed as zigbeeName filling the title
    // and message. Both variants share one visibility flag, so showing one blocks the other.
    if (isActivityVisible && !isWifiOrZigeeUpdateDialogVisible) {
      val alertBuilder = DialogFactory.getCustomConfirmationDialog(this,
          getString(R.string.lbl_gateway_update_available_android,
              zigbeeName),
          getString(R.string.msg_gateway_update_available_android,
              newVersionCode,
              zigbeeName),
          getString(R.string.lbl_proceed),
          object : DialogButtonClickListener {
            override fun onDialogButtonClickListener(
                dialog: Dialog, view: View
            ) {
              dialog.dismiss()
              navigator.navigateScreen(this@BaseActivity, DeviceUpdatesActivity::class.java, false, null)
            }
          },
          getString(R.string.lbl_cancel),
          object : DialogButtonClickListener {
            override fun onDialogButtonClickListener(
                dialog: Dialog, view: View
            ) {
              dialog.dismiss()
            }
          }
      )
      alertBuilder.setCancelable(false)
      alertBuilder.setCanceledOnTouchOutside(false)
      alertBuilder.show()
      isWifiOrZigeeUpdateDialogVisible = true
    }
  }

  override fun navigateToWifiUpdateView() {
    if (!UIUtils.isActivityRunning(baseContext, UpdateGatewayActivity::class.qualifiedName!!)) {
      val bundle = Bundle()
      bundle.putString("KEY_GATEWAY_UPDATE_TYPE", "WIFI_UPDATE")
      bundle.putBoolean("IS_FORCE_GATEWAY_UPDATE", false)
      navigator.navigateScreenWithNewTask(
          this, UpdateGatewayActivity::class.java, bundle
      )
    }
  }

  override fun navigateToZigbeeUpdateView() {
    if (!UIUtils.isActivityRunning(baseContext, UpdateGatewayActivity::class.qualifiedName!!)) {
      val bundle = Bundle()
      bundle.putString("KEY_GATEWAY_UPDATE_TYPE", "ZIGBEE_UPDATE")
      bundle.putBoolean("IS_FORCE_GATEWAY_UPDATE", false)
      navigator.navigateScreenWithNewTask(
          this, UpdateGatewayActivity::class.java, bundle
      )
    }
  }

  override fun navigateToUserAccount() {
    navigator.navigateScreen(this, UserAccountActivity::class.java, false, null)
  }

  override fun navigateToHome() {
    // Opens the dashboard only when neither DashBoardActivity nor WhatsNewActivity is running and
    // the delete-user dialog status is not true. A null status counts as not true.
    if (!UIUtils.isActivityRunning(baseContext, DashBoardActivity::class.qualifiedName!!) &&
        !UIUtils.isActivityRunning(baseContext, WhatsNewActivity::class.qualifiedName!!) &&
        DeleteUserDialogStatus.appScreenDialogStatus.value != true) {
      navigator.navigateScreen(this, DashBoardActivity::class.java, null)
    }
  }

  override fun navigateToTermsAndConditions(requestCode: Int, askForAccept: Boolean) {
    // The bundle flag decides whether the terms screen shows an accept button. REORDER_TO_FRONT
    // brings an existing instance forward instead of stacking another.
    if (!UIUtils.isActivityRunning(baseContext, TermsAndConditionActivity::class.qualifiedName!!)) {
      val bundle = Bundle()
      bundle.putBoolean("key_show_accept_button", askForAccept)
      navigator.navigateScreenWithResult(
          this, TermsAndConditionActivity::class.java, false, bundle, requestCode,
          Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
      )
    }
  }

  override fun navigateToHomeScreen() {
    // Opens WhatsNewActivity.
    navigator.navigateScreen(this, WhatsNewActivity::class.java, true, null)
  }

  override fun showAppRatingView() {
    // Both buttons dismiss the dialog first and then tell the presenter which choice was made.
    // They are found by id in the inflated app_rating_dialog layout.
    val dialog = DialogFactory.getDialogWithRoundRectLayout(this,
        R.layout.app_rating_dialog,
        null,
        getString(R.string.lbl_rate_now),
        null,
        getString(R.string.lbl_not_now),
        null,
        false
    )
    val btnRate = dialog.findViewById<Button>(R.id.btnRate)
    btnRate.setOnClickListener(ClickListenerWithAnalytics {
      dialog.dismiss()
      basePresenterImpl.onRateAppClick()
    })

    val btnNotNow = dialog.findViewById<Button>(R.id.btnNotNow)
    btnNotNow.setOnClickListener(ClickListenerWithAnalytics {
      dialog.dismiss()
      basePresenterImpl.onRateAppDismiss()
    })

    dialog.show()
  }

  override fun openPlayStore() {
    navigator.navigateToPlayStore(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Other request codes, and a cancelled terms result, only go to super.
    if (requestCode == REQUEST_CODE_ACCEPT_TERMS_CONDITIONS && resultCode == Activity.RESULT_OK) {
      onTermsAccepted()
    }
  }

  open fun onTermsAccepted() {
    // Hook for subclasses; the base version only logs.
    logger.verbose("terms and conditions ")
  }

  protected fun displayCouchMarkView(
      view: View, title: String, description: String, viewId: CoachMarkView,
      targetRadius: Int
  ) {
    // Announces a coach mark on AppCoachMarkStatus before showing it, then targets the view's
    // on-screen rectangle from getGlobalVisibleRect rather than the view itself. The result is
    // kept in tapTargetView so dismissCoachMark can close it. Dismissal, an outer-circle click and
    // a cancel each record the mark as seen through updateCoachMarkStatus, then dismiss.
    AppCoachMarkStatus.appCoachMarkStatus.onNext(true)
    val rect = Rect()
    view.getGlobalVisibleRect(rect)
    this.tapTargetView = TapTargetView.showFor(this,
        TapTarget.forBounds(rect, title, description)
            .outerCircleColor(getRandomColorCoachMark())
            .transparentTarget(true)
            .textColor(android.R.color.white)
            .titleTextColor(android.R.color.white)
            .titleTextDimen(R.dimen.text_size_coach_mark_title)
            .descriptionTextDimen(R.dimen.font_size_h3)
            .descriptionTextColor(R.color.coach_mark_desc_color)
            .descriptionTextAlpha(1f)
            .drawShadow(false)
            .tintTarget(true)
            .targetRadius(targetRadius),
        object : TapTargetView.Listener() {
          override fun onTargetDismissed(
              view: TapTargetView?, userInitiated: Boolean
          ) {
            super.onTargetDismissed(view, userInitiated)
            basePresenterImpl.updateCoachMarkStatus(viewId)
            view?.dismiss(true)
          }

          override fun onOuterCircleClick(view: TapTargetView?) {
            super.onOuterCircleClick(view)
            basePresenterImpl.updateCoachMarkStatus(viewId)
            view?.dismiss(true)
          }

          override fun onTargetCancel(view: TapTargetView?) {
            super.onTargetCancel(view)
            basePresenterImpl.updateCoachMarkStatus(viewId)
            view?.dismiss(true)
          }
        }
    )
  }

  protected fun displayFillCouchMarkView(
      view: View, title: String, description: String,
      viewId: CoachMarkView
  ) {
    // Filled variant: one random color fills both the outer circle and the target circle, the
    // radius is fixed at 30, and the target follows the view through forView. Its TapTargetView is
    // not stored, so dismissCoachMark does not close it, and nothing is emitted on
    // AppCoachMarkStatus.
    val randomColor = getRandomColorCoachMark()
    TapTargetView.showFor(this,
        TapTarget.forView(view, title, description)
            .outerCircleColor(randomColor)
            .transparentTarget(false)
            .targetCircleColor(randomColor)
            .textColor(android.R.color.white)
            .titleTextColor(android.R.color.white)
            .titleTextDimen(R.dimen.text_size_coach_mark_title)
            .descriptionTextDimen(R.dimen.font_size_h3)
            .drawShadow(false)
            .tintTarget(true)
            .targetRadius(30),
        object : TapTargetView.Listener() {
          override fun onTargetDismissed(
              view: TapTargetView?, userInitiated: Boolean
          ) {
            super.onTargetDismissed(view, userInitiated)
            basePresenterImpl.updateCoachMarkStatus(viewId)

            view?.dismiss(true)
          }

          override fun onOuterCircleClick(view: TapTargetView?) {
            super.onOuterCircleClick(view)
            basePresenterImpl.updateCoachMarkStatus(viewId)
            view?.dismiss(true)
          }

          override fun onTargetCancel(view: TapTargetView?) {
            super.onTargetCancel(view)
            basePresenterImpl.updateCoachMarkStatus(viewId)
            view?.dismiss(true)
          }
        }
    )
  }


  protected fun showHideGatewayOfflineBanner(isOnline: Boolean) {
    // The presenter decides what to show and calls back one of the gateway message methods below.
    basePresenterImpl.onShowHideGatewayReachablilityStatus(isOnline)
  }

  override fun showZigbeeNetworkCorruptionDialog(isFromHelp: Boolean) {}

  override fun showDrawerAdView(unitId: String) {
    // Sizes the drawer ad at 80% of the screen width in dp, with standard banner height. Example:
    // 1080 px at density 2.75 gives 1080 / 2.75 = 392.7 dp, times 0.80 = 314.2, truncated to 314.
    // Earlier ads are removed first, so repeated calls keep one ad.
    val adViewContainer = findViewById<FrameLayout>(R.id.drawerAd)
    adViewContainer.removeAllViews()
    val mAdView = AdView(this)
    mAdView.adUnitId = unitId
    val display: Display = windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    val density = resources.displayMetrics.density
    val adWidth = (outMetrics.widthPixels / density * 0.80).toInt()
    mAdView.setAdSize(AdSize(adWidth, AdSize.BANNER.height))
    val adRequest = AdRequest.Builder().build()
    mAdView.loadAd(adRequest)
    adViewContainer.addView(mAdView)
    adViewContainer.visibility = View.VISIBLE
  }

  override fun hideDrawerAdView() {
    baseBinding.drawerAd.visibility = View.GONE
  }

  override fun showInterstitialAdView(unitId: String, delay: Long) {
    // Loads a fresh interstitial after delay ms and shows it only once onAdLoaded fires; if
    // loading fails, nothing is shown. The Handler uses the looper of the calling thread.
    Handler().postDelayed({
      val interstitialAd = InterstitialAd(this)
      interstitialAd.adUnitId = unitId
      interstitialAd.adListener = object : AdListener() {
        override fun onAdLoaded() {
          interstitialAd.show()
        }
      }
      interstitialAd.loadAd(AdRequest.Builder().build())
    }, delay)
  }

  override fun hideInterstitialAdView() {}
  override fun showTopBannerAdView(unitId: String) {

    // Uses the fixed BANNER size, unlike the drawer ad. Any earlier ad in the container is removed
    // first.
    val adViewContainer = findViewById<FrameLayout>(R.id.adsTop)

    adViewContainer.removeAllViews()
    val mAdView = AdView(this)
    mAdView.adUnitId = unitId
    mAdView.setAdSize(AdSize.BANNER)
    val adRequest = AdRequest.Builder().build()
    mAdView.loadAd(adRequest)
    adViewContainer.addView(mAdView)
    adViewContainer.visibility = View.VISIBLE
  }

  override fun hideTopBannerAdView() {
    baseBinding.adsTop.visibility = View.GONE
  }

  override fun showBottomBannerAdView(unitId: String) {

    val adViewContainer = findViewById<FrameLayout>(R.id.adsBottom)

    adViewContainer.removeAllViews()
    val mAdView = AdView(this)
    mAdView.adUnitId = unitId
    mAdView.setAdSize(AdSize.BANNER)
    val adRequest = AdRequest.Builder().build()
    mAdView.loadAd(adRequest)
    adViewContainer.addView(mAdView)
    adViewContainer.visibility = View.VISIBLE
  }

  override fun hideBottomBannerAdView() {
    baseBinding.adsBottom.visibility = View.GONE
  }

  override fun showStatusIndicatorLine() {
    // Both the inner line view and its container are toggled, so neither can stay visible on its
    // own.
    connectionStatusLineBinding.connectionStatusView.visibility = View.VISIBLE
    baseBinding.connectionStatusLine.visibility = View.VISIBLE
  }

  override fun hideStatusIndicatorLine() {
    connectionStatusLineBinding.connectionStatusView.visibility = View.GONE
    baseBinding.connectionStatusLine.visibility = View.GONE
  }

  override fun showHideOfflineBanner(isOnline: Boolean) {}

  override fun showGatewayOfflineMessage() {
    gatewayOfflineViewBinding.tvOverlappingStatus.text = getString(R.string.lbl_gateway_offline)
    gatewayOfflineViewBinding.customStickyBanner.visibility = View.VISIBLE
  }

  override fun showGatewayUnreachableMessage() {
    gatewayOfflineViewBinding.tvOverlappingStatus.text = getString(R.string.lbl_gateway_unreachable)
    gatewayOfflineViewBinding.customStickyBanner.visibility = View.VISIBLE
  }

  override fun hideGatewayReachabilityMessage() {
    gatewayOfflineViewBinding.customStickyBanner.visibility = View.GONE
  }

  override fun setupGatewayReachabilityMessage() {
    // Brings the sticky banner above its siblings, tints its compound drawables white with
    // SRC_ATOP and sends its clicks to the presenter. filterNotNull skips the empty drawable
    // slots.
    gatewayOfflineViewBinding.customStickyBanner.bringToFront()
    val textView = gatewayOfflineViewBinding.customStickyBanner.findViewById<TextView>(
        R.id.tvOverlappingStatus
    )
    textView?.compoundDrawables?.filterNotNull()
        ?.forEach { drawable -> drawable.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_ATOP
        ) }

    this.gatewayOfflineViewBinding.customStickyBanner.setOnClickListener(ClickListenerWithAnalytics { basePresenterImpl.onGatewayReachabilityClick() })
    if (gatewayOfflineViewBinding.customStickyBanner.visibility == View.GONE) {
      gatewayOfflineViewBinding.customStickyBanner.visibility = View.VISIBLE
    }
  }

  override fun onGatewayOfflineClick() {
    navigator.navigateScreen(this, OfflineGatewayActivity::class.java, false, null)
  }

  protected fun isForceUpdateAvailable(): Boolean {
    return basePresenterImpl.setForceUpdateAvailable()
  }

  override fun notifyForceUpdateStatus(isCompleted: Boolean) {}

  override fun notifyIsMandatoryUpdateInProgress(inProgress: Boolean) {
    // While a mandatory update runs, the drawer header and the account controls are disabled and
    // the edit icon is greyed. Passing false restores them and the accent tint.
    baseBinding.menuHeader.isEnabled = !inProgress
    baseBinding.linearLayoutUserAccount.isEnabled = !inProgress
    baseBinding.ivEditUserAccount.isEnabled = !inProgress
    if(inProgress){
      baseBinding.ivEditUserAccount.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(this, R.color.accent_disabled), PorterDuff.Mode.SRC_ATOP))
    } else {
      baseBinding.ivEditUserAccount.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(this, R.color.accent), PorterDuff.Mode.SRC_ATOP))
    }
  }

  protected fun getLocale(): Locale {
    // API 24 and above reads the first entry of the locale list; older versions fall back to the
    // single, deprecated locale field.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      resources.configuration.locales[0]
    } else {
      @Suppress("DEPRECATION")
      resources.configuration.locale
    }
  }

  private fun getRandomColorCoachMark(): Int {
    // nextInt(4) returns 0 to 3, one index for each entry, so each of the four color resources is
    // equally likely. The method returns a resource id, not a resolved color.
    val n4 = Random().nextInt(4)
    val res = intArrayOf(R.color.coach_color1, R.color.coach_color2, R.color.coach_color3,
        R.color.coach_color4)
    return res[n4]
  }

  override fun showNotificationDialog() {}
  override fun showMandatoryUpdateDialog() {
    // The null check prevents a second dialog while one exists. The OK listener sets the field
    // back to null, so another dialog can be built later.
    if (mandatoryAppUpdateDialog == null) {
      mandatoryAppUpdateDialog =
          DialogFactory.getCustomConfirmationDialog(
              this,
              getString(R.string.lbl_mandatory_app_update),
              getString(R.string.mandatory_app_upgrade_msg),
              getString(R.string.lbl_ok),
              MandatoryUpdateOkButtonDefaultClickListener(),
              null,
              null, )
      if (mandatoryAppUpdateDialog != null)
        mandatoryAppUpdateDialog?.show()
    }
  }

  protected fun hideProgressBarStatusLine() {
    baseBinding.customProgressBarLayout.visibility = View.GONE
  }
  override fun navigateToMenu(item: MenuModel) {
    // Requires enableDrawerMenu to have cast this activity successfully; otherwise setUpDrawerMenu
    // is uninitialised and reading it throws.
    setUpDrawerMenu.navigateToMenuItem(item)
  }

  fun dismissCoachMark(){
    tapTargetView?.dismiss(true)
  }

  private inner class MandatoryUpdateOkButtonDefaultClickListener : DialogButtonClickListener {
    override fun onDialogButtonClickListener(
        dialog: Dialog, view: View
    ) {
      basePresenterImpl.onMandatoryOkButtonClick()
      mandatoryAppUpdateDialog = null
    }
  }

  override fun onbackPressed() {
    // Differs from onBackPressed only by letter case. It finishes this activity 3000 ms later
    // through a new Handler, so the screen stays up until then.
    Handler().postDelayed({ this@BaseActivity.finish() }, 3000)
  }

  override fun setOnlyLocalModeOn() {
    baseBinding.toggleOffline.silentlySetChecked(true)
  }

  override fun setOnlyLocalModeOff() {
    baseBinding.toggleOffline.silentlySetChecked(false)
  }

  override fun setZigbeeCorrupted(isZigbeeCorrupted: Boolean) {
    // Returns quietly when no drawer list has been built yet.
    if(!::settingsListAdapter.isInitialized){
      return
    }
    settingsListAdapter.setIsZigbeeCorruption(isZigbeeCorrupted)
  }

  override fun navigateToNotificationListScreen() {
    navigator.navigateScreen(this, NotificationListActivity::class.java, false, null)
  }

  private fun initBinding() {
    baseBinding = BaseBinding.inflate(layoutInflater)
    actionBarBinding = ActionBarLayoutBinding.inflate(layoutInflater)
    connectionStatusLineBinding = ConnectionStatusLineBinding.inflate(layoutInflater)
    customProgressBinding = CustomProgressBinding.inflate(layoutInflater)
    gatewayOfflineViewBinding = GatewayOfflineViewBinding.inflate(layoutInflater)
    layoutCustomSnackBarBinding = LayoutCustomSnackbarBinding.inflate(layoutInflater)

    // Uses super.setContentView because this class's overrides put views into
    // screenContainerLayout, which belongs to the base layout being installed here. This has to
    // run before anything reads a binding.
    super.setContentView(baseBinding.root)

    baseBinding.headerLayout.addView(actionBarBinding.root)
    baseBinding.connectionStatusLine.addView(connectionStatusLineBinding.root)
    baseBinding.customProgress.addView(customProgressBinding.root)
    baseBinding.gatewayOfflineView.addView(gatewayOfflineViewBinding.root)
    baseBinding.relativeCustomSnackbar.addView(layoutCustomSnackBarBinding.root)

  }
  protected fun navigateToUpdateGatewayActivity() {
    // Builds the update target from ZigbeeCorruptionUtil's fields and marks it as a Zigbee network
    // corruption. Unlike the other gateway navigators, it does not check whether
    // UpdateGatewayActivity is already running.
    val zigbeeCorruptionUtil = ZigbeeCorruptionUtil()
    val immutableNode = ImmutableNodeOTA(
        zigbeeCorruptionUtil.ID, zigbeeCorruptionUtil.MODEL,
        zigbeeCorruptionUtil.VERSION, zigbeeCorruptionUtil.URL
    )
    val bundle = Bundle()
    bundle.putString("KEY_GATEWAY_UPDATE_TYPE", "ZIGBEE_UPDATE")
    bundle.putBoolean("KEY_IS_ZIGBEE_NETWORK_CORRUPTION", true)
    bundle.putSerializable("KEY_IS_ZIGBEE_NETWORK_CORRUPTION_DATA", immutableNode)
    navigator.navigateScreenWithNewTask(
        this, UpdateGatewayActivity::class.java, bundle
    )
  }
}
