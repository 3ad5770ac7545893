/*
 * Sets up process-wide services when the app starts, reacts to the whole app moving between
 * foreground and background, and gives screens static helpers. The init block publishes the
 * instance before any callback runs. onCreate then fills the injected fields, creates the
 * databases, curves, translations and analytics, installs the RxJava error handler and registers a
 * connectivity receiver. Lifecycle callbacks start a data sync on every resume and pause, and
 * close Realm instances on pause and destroy. The companion object wraps that instance for
 * strings, device checks, screen launches, custom action bars, toasts and logout.
 */
package com.lanvitix.lightify

import android.app.ActionBar
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import co.lokalise.android.sdk.LokaliseSDK

import com.lanvitix.lightify.factory.LightifyFactory
import com.lanvitix.lightify.module.config.Config
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker
import com.lanvitix.lightify.r2.data.db.realm.AppRealmFactory
import com.lanvitix.lightify.r2.device.analytics.AnalyticsFactory
import com.lanvitix.lightify.r2.device.di.DaggerApplicationComponent
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager
import com.lanvitix.lightify.r2.domain.curves.DynamicCurveFactory
import com.lanvitix.lightify.r2.domain.db.DbProvider
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.db.IDBUtil
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.DataSyncUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.request.DataSyncUseCaseRequest
import com.lanvitix.lightify.ui.util.NetworkReceiver
import com.lanvitix.lightify.utils.LightifyUtility
import com.lanvitix.lightify.visibility.ApplicationVisibility
import com.wellevel.appengine.Wellevel

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

/**
 * Dagger Android obtains its injector from here through HasAndroidInjector, and the
 * LifecycleObserver interface lets ProcessLifecycleOwner call the annotated methods below.
 */
class MainApplication : MultiDexApplication(), HasAndroidInjector, LifecycleObserver {

    @Inject
    lateinit var dataSync: DataSyncUseCase

    @Inject
    lateinit var userPreference: UserPreference

    /**
     * This injector is returned from androidInjector(), which is where Dagger Android gets the
     * injector for activities and other framework types.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var dbUtil: IDBUtil

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var widgetMAnager: IWidgetManager

    @Inject
    lateinit var dbProvider: IDBProviderFactory

    @Inject
    lateinit var appConfiguration: IAppConfiguration

    /**
     * Registered at the end of onCreate and unregistered in onAppDestroy.
     */
    private val networkStateChangeReceiver: BroadcastReceiver = NetworkReceiver()

    override fun onCreate() {
        super.onCreate()
        Config.init(this)
        // Registers for process-wide events, so the handlers below fire when the app as a whole is
        // resumed or paused, not when single activities change.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Must come before the lines below, because they read the fields this call fills.
        DaggerApplicationComponent.builder()
            .application(this).build().inject(this)
        // The app database is created on every launch, whether or not a user is stored.
        dbProvider.makeAppInstance(DbProvider.DB_TYPE_REALM, dbUtil)
        // A missing id, "" or "   " skips the user database, so only the app database exists until
        // this check passes on a later launch.
        if (userPreference.getString("KEY_USER_ID") != null && userPreference.getString(
                "KEY_USER_ID"
            )!!.isNotBlank()) {
            dbProvider.makeUserInstance(DbProvider.DB_TYPE_REALM, userPreference.getString(
                "KEY_USER_ID")!!, dbUtil)
        }
        DynamicCurveFactory.makeInstance(this, logger)

        // A zero FLAG_DEBUGGABLE bit means a non-debuggable build, so analytics is only created in
        // such builds.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) {
            AnalyticsFactory.makeInstance(this)
        }

        lokaliseInit()
        // RxJava sends errors that cannot reach a subscriber to this global handler. Logging them
        // here replaces the default handler, which passes them to the thread's uncaught-exception
        // handler.
        RxJavaPlugins.setErrorHandler {
            logger.error(it, true)
        }

        // This receiver is registered through the context at runtime, so it stays active for the
        // process until unregisterReceiver is called.
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(networkStateChangeReceiver, filter)
    }

    /**
     * Reads its token and project id from the injected appConfiguration, so it only works after
     * injection in onCreate.
     */
    private fun lokaliseInit() {
        val key = appConfiguration.lokalise.token
        LokaliseSDK.init(key, appConfiguration.lokalise.projectId, this)
        LokaliseSDK.setPreRelease(false)
        LokaliseSDK.updateTranslations()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Runs before onCreate, so the secondary dex files are installed before any of the code above
     * loads classes from them.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    /**
     * Undoes the Realm and receiver setup from onCreate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppDestroy() {
        AppRealmFactory.closeAll()
        unregisterReceiver(networkStateChangeReceiver)
    }

    /**
     * ProcessLifecycleOwner sends this once no activity of the app is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppBackgrounded() {
        logger.debug("MainApplication - App in background")
        // This request differs from the one made on resume only in its boolean flag. Every
        // backgrounding also closes all Realm instances, as onAppDestroy and onTerminate do.
        dataSync.execute(DefaultObserver(), DataSyncUseCaseRequest(5, false))
        AppRealmFactory.closeAll()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForegrounded() {
        logger.debug("MainApplication - App in foreground")
        // Each return to the foreground starts another sync with the flag set to true.
        dataSync.execute(DefaultObserver(), DataSyncUseCaseRequest(5, true))
    }

    /**
     * Disposes the sync use case first, then closes the app database and all Realm instances.
     */
    override fun onTerminate() {
        super.onTerminate()
        dataSync.dispose()
        dbProvider.getAppDatabase().close()
        AppRealmFactory.closeAll()
    }

    /**
     * Runs at construction, before attachBaseContext and onCreate, so getInstance works from the
     * first callback. Wellevel receives this object before its base context is attached.
     */
    init {
        instance = this
        Wellevel.getInstance().setContext(this)
    }

    /**
     * What the screens of the older app version call on the application: the instance and its
     * context, strings, starting screens, their custom action bars, and the session's end.
     */
    companion object {
        /** The action of the broadcast on which the older home screen ends the process. */
        const val UNHANDLED_EXCEPTION_ACTION = "com.lanvitix.lightify.UNHANDLED_EXCEPTION"

        /**
         * Written once by the init block, and null only before the application object exists.
         */
        private var instance: MainApplication? = null

        /**
         * The !! throws NullPointerException if this is called before the application object is
         * constructed.
         */
        @JvmStatic
        fun getInstance(): MainApplication = instance!!

        /**
         * Returns the application context, not an activity context, so the toasts and launches
         * below never hold a screen.
         */
        @JvmStatic
        fun getAppContext(): Context = getInstance().applicationContext

        @JvmStatic
        fun getContext(): Context = getAppContext()

        /**
         * Throws Resources.NotFoundException for an id that has no string.
         */
        @JvmStatic
        fun getLocalizedString(resId: Int): String = getInstance().getString(resId)

        /**
         * This and the next three accessors are aliases that return exactly what
         * getLocalizedString returns.
         */
        @JvmStatic
        fun getStringResource(resId: Int): String = getLocalizedString(resId)

        @JvmStatic
        fun getResourceString(resId: Int): String = getLocalizedString(resId)

        @JvmStatic
        fun getResString(resId: Int): String = getLocalizedString(resId)

        @JvmStatic
        fun getAppString(resId: Int): String = getLocalizedString(resId)

        /** The started activity that is in front, or null while the app is in the background. */
        @JvmStatic
        fun getCurrentActivity(): Activity? = ApplicationVisibility.getInstance().currentActivity

        /**
         * Inverts the background flag kept by ApplicationVisibility.
         */
        @JvmStatic
        fun isInForeground(): Boolean = !ApplicationVisibility.getInstance().isApplicationInBackground

        @JvmStatic
        fun isAppActive(): Boolean = isInForeground()

        /** The splash screen signs a stored user in again when the app comes back. */
        @JvmStatic
        fun shouldShowSplash(): Boolean = LightifyUtility.isUserLoggedIn()

        /**
         * Returns LightifyUtility.isAutoLogin() unchanged.
         */
        @JvmStatic
        fun isLoginRequired(): Boolean = LightifyUtility.isAutoLogin()

        @JvmStatic
        fun isInternetAvailable(): Boolean = InternetConnectionChecker.isInternetAvailable()

        /**
         * True for a camera facing either way. Permission is not checked here.
         */
        @JvmStatic
        fun isCameraAvailable(): Boolean =
            getAppContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

        @JvmStatic
        fun isAutoFocusAvailable(): Boolean =
            getAppContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)

        /**
         * Short-circuits, so the permission is only checked when a camera exists. It never
         * requests the permission.
         */
        @JvmStatic
        fun canUseCamera(): Boolean = isCameraAvailable() && ContextCompat.checkSelfPermission(
            getAppContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        /** The shortest password that the current sign-up rules score (ui.util.ValidationUtils). */
        @JvmStatic
        fun isPasswordValid(password: String): Boolean = password.length >= 6

        /**
         * For example, 16 dp at density 2.75 gives 44.0 px.
         */
        @JvmStatic
        fun dpToPx(dp: Float): Float = dp * getAppContext().resources.displayMetrics.density

        /**
         * For DIP units, applyDimension multiplies by the same density, so this matches dpToPx.
         */
        @JvmStatic
        fun dipToPixels(dip: Float): Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dip, getAppContext().resources.displayMetrics)

        /** Starts the intent from the activity, and finishes the activity when asked to. */
        @JvmStatic
        fun launchActivity(activity: Activity, intent: Intent, finish: Boolean) {
            // The new screen starts before the caller finishes. With finish set to false, Back
            // returns to the caller.
            activity.startActivity(intent)
            if (finish) {
                activity.finish()
            }
        }

        @JvmStatic
        fun launchActivity(activity: Activity, screen: Class<out Activity>, finish: Boolean) =
            launchActivity(activity, Intent(activity, screen), finish)

        /** Starts the screen from outside any activity, in a new task. */
        @JvmStatic
        fun launchActivity(screen: Class<out Activity>) = getAppContext().startActivity(
            Intent(getAppContext(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        /**
         * The flags are ORed onto the explicit intent before it is started, for example
         * FLAG_ACTIVITY_CLEAR_TOP.
         */
        @JvmStatic
        fun launchActivityWithFlags(activity: Activity, screen: Class<out Activity>, finish: Boolean, flags: Int) =
            launchActivity(activity, Intent(activity, screen).addFlags(flags), finish)

        /**
         * The five methods from here to startScreen(intent) are aliases of launchActivity with an
         * intent.
         */
        @JvmStatic
        fun launch(activity: Activity, intent: Intent, finish: Boolean) = launchActivity(activity, intent, finish)

        @JvmStatic
        fun launchIntent(activity: Activity, intent: Intent, finish: Boolean) = launchActivity(activity, intent, finish)

        @JvmStatic
        fun startIntent(activity: Activity, intent: Intent, finish: Boolean) = launchActivity(activity, intent, finish)

        @JvmStatic
        fun startActivity(activity: Activity, intent: Intent, finish: Boolean) = launchActivity(activity, intent, finish)

        @JvmStatic
        fun startScreen(activity: Activity, intent: Intent, finish: Boolean) = launchActivity(activity, intent, finish)

        /**
         * Both class-based aliases here and below build an explicit intent through launchActivity.
         */
        @JvmStatic
        fun startScreen(activity: Activity, screen: Class<out Activity>, finish: Boolean) =
            launchActivity(activity, screen, finish)

        @JvmStatic
        fun navigateTo(activity: Activity, screen: Class<out Activity>, finish: Boolean) =
            launchActivity(activity, screen, finish)

        /**
         * Inflates the layout and shows it as the activity's action bar, when the activity has one.
         */
        @JvmStatic
        fun inflateActionBar(activity: Activity, layoutId: Int): View {
            // Because the parent is null, the layout_* attributes on the layout's root are not
            // applied.
            val view = LayoutInflater.from(activity).inflate(layoutId, null)
            // When the theme gives no framework action bar, actionBar is null and the view is
            // returned without being shown.
            activity.actionBar?.let {
                // Setting only DISPLAY_SHOW_CUSTOM clears the title and home options, so only the
                // custom view appears.
                it.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
                it.customView = view
            }
            return view
        }

        /**
         * The seven methods from here to inflateView are aliases of inflateActionBar.
         */
        @JvmStatic
        fun setCustomActionBar(activity: Activity, layoutId: Int): View = inflateActionBar(activity, layoutId)

        @JvmStatic
        fun setupCustomActionBar(activity: Activity, layoutId: Int): View = inflateActionBar(activity, layoutId)

        @JvmStatic
        fun setActionBarLayout(activity: Activity, layoutId: Int): View = inflateActionBar(activity, layoutId)

        @JvmStatic
        fun inflateCustomActionBar(activity: Activity, layoutId: Int): View = inflateActionBar(activity, layoutId)

        @JvmStatic
        fun inflateActionBarView(activity: Activity, layoutId: Int): View = inflateActionBar(activity, layoutId)

        @JvmStatic
        fun inflateLayout(activity: Activity, layoutId: Int): View = inflateActionBar(activity, layoutId)

        @JvmStatic
        fun inflateView(activity: Activity, layoutId: Int): View = inflateActionBar(activity, layoutId)

        /**
         * Posting to the main looper lets any thread call this. The method returns the Boolean
         * result of post, not the toast.
         */
        @JvmStatic
        fun showMessage(resId: Int) = Handler(Looper.getMainLooper()).post {
            Toast.makeText(getAppContext(), resId, Toast.LENGTH_LONG).show()
        }

        /** Opens the older sign-in screen on its own task. */
        @JvmStatic
        fun openLoginScreen() = getAppContext().startActivity(Intent(getAppContext(), SignInActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

        /** Ends the session, shows the message (none for -1) and opens the sign-in screen. */
        @JvmStatic
        fun logoutWithMessage(resId: Int) {
            // The session is cleared and the logged-in flag reset before sign-in opens. The posted
            // toast can appear after that screen has started, and CLEAR_TASK removes the screens
            // already open.
            LightifyFactory.getSessionManager().clearSession()
            LightifyUtility.setUserLoggedIn(false)
            // -1 means no message; any other value must be a string resource id.
            if (resId != -1) {
                showMessage(resId)
            }
            openLoginScreen()
        }

        @JvmStatic
        fun onSessionRestoreFailed(resId: Int) = logoutWithMessage(resId)

        /**
         * Logs out with the fixed user_not_exist_msg string.
         */
        @JvmStatic
        fun handleUserNotExist() = logoutWithMessage(R.string.user_not_exist_msg)
    }
}
