package com.lanvitix.lightify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import co.lokalise.android.sdk.LokaliseSDK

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

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

class MainApplication : MultiDexApplication(), HasAndroidInjector, LifecycleObserver {

    @Inject
    lateinit var dataSync: DataSyncUseCase

    @Inject
    lateinit var userPreference: UserPreference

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

    private val networkStateChangeReceiver: BroadcastReceiver = NetworkReceiver()

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Every @Inject field below is lateinit, so injection has to finish before any of them is
        // read.
        DaggerApplicationComponent.builder()
            .application(this).build().inject(this)
        // The app-wide database is created before the per-user one.
        dbProvider.makeAppInstance(DbProvider.DB_TYPE_REALM, dbUtil)
        // A user database is opened only when a stored, non-blank user id exists.
        if (userPreference.getString("KEY_USER_ID") != null && userPreference.getString(
                "KEY_USER_ID"
            )!!.isNotBlank()) {
            dbProvider.makeUserInstance(DbProvider.DB_TYPE_REALM, userPreference.getString(
                "KEY_USER_ID")!!, dbUtil)
        }
        DynamicCurveFactory.makeInstance(this, logger)

        // Analytics starts only in non-debuggable builds.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) {
            AnalyticsFactory.makeInstance(this)
        }

        lokaliseInit()
        // Without a global handler, RxJava sends undeliverable errors to the thread's
        // uncaught-exception handler, which crashes the app; here they are logged instead.
        RxJavaPlugins.setErrorHandler {
            logger.error(it, true)
        }

        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(networkStateChangeReceiver, filter)
    }

    private fun lokaliseInit() {
        val key = appConfiguration.lokalise.token
        LokaliseSDK.init(key, appConfiguration.lokalise.projectId, this)
        LokaliseSDK.setPreRelease(false)
        LokaliseSDK.updateTranslations()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppDestroy() {
        AppRealmFactory.closeAll()
        unregisterReceiver(networkStateChangeReceiver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppBackgrounded() {
        logger.debug("MainApplication - App in background")
        // On each ON_PAUSE a sync is requested and all Realm instances are closed.
        dataSync.execute(DefaultObserver(), DataSyncUseCaseRequest(5, false))
        AppRealmFactory.closeAll()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForegrounded() {
        logger.debug("MainApplication - App in foreground")
        // The same sync runs on resume with the flag set to true, where the background call passes
        // false.
        dataSync.execute(DefaultObserver(), DataSyncUseCaseRequest(5, true))
    }

    /**
     * Android calls this only in emulated process environments. Sync is disposed before the
     * databases it may use are closed.
     */
    override fun onTerminate() {
        super.onTerminate()
        dataSync.dispose()
        dbProvider.getAppDatabase().close()
        AppRealmFactory.closeAll()
    }
}
