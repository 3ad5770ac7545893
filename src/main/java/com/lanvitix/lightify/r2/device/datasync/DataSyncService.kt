/*
 * Runs the app's background sync as an Android Service, driven by six java.util.Timer schedules.
 * The schedules cover cloud sync, mDNS discovery, user config and device fetch, local gateway
 * polling, local command push, and update-config polling, and each hands injected use cases to a
 * task. onCreate must inject the dependencies before anything else touches the lateinit fields. It
 * also registers a Wi-Fi callback that rebuilds the local socket path when the SSID changes. A
 * start intent carrying "shouldStart" starts the timers once, and any other intent cancels them,
 * clears Glide caches and stops the service.
 */
package com.lanvitix.lightify.r2.device.datasync

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.bumptech.glide.Glide
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.gateway.SocketChannelFactory
import com.lanvitix.lightify.r2.device.di.DaggerApplicationComponent
import com.lanvitix.lightify.r2.device.mdns.MdnsService
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManager
import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.device.INetwork
import com.lanvitix.lightify.r2.domain.device.INotificationManager
import com.lanvitix.lightify.r2.domain.interactor.CheckCloudReachabilityUseCase
import com.lanvitix.lightify.r2.domain.interactor.ClearLocalCommandQueueUseCase
import com.lanvitix.lightify.r2.domain.interactor.ClearUserDataUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchAllCDMsUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchCurrentUserInfoUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchDeviceDataUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchDeviceInfoUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchDevicesUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchEpochTimeForPairingUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchFeatureChangeLogJsonUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeInfoListUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeOTAConfigJsonUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeStatusListUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchNotificationConfigJsonUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchProductConfigJsonUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchSceneListUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchScheduleListUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchSystemUpdateConfigUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase
import com.lanvitix.lightify.r2.domain.interactor.LocalFetchZoneListUseCase
import com.lanvitix.lightify.r2.domain.interactor.LoginUseCase
import com.lanvitix.lightify.r2.domain.interactor.PushAttributeUseCase
import com.lanvitix.lightify.r2.domain.interactor.PushLocalAttributeUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.FetchDevicesUseCaseRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.utils.UserConfigUtil
import com.lanvitix.lightify.r2.domain.utils.UserDataUtil

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

class DataSyncService @Inject constructor() : Service() {
    @Inject
    lateinit var pushAttributeUseCase: PushAttributeUseCase
    @Inject
    lateinit var pushLocalAttributeUseCase: PushLocalAttributeUseCase

    /**
     * Both devicesUseCase and fetchDevices are typed FetchDevicesUseCase: devicesUseCase goes to
     * the cloud timer task, while fetchDevices is run by AppStateObserver and disposed by
     * FetchDeviceObserver.
     */
    @Inject
    lateinit var devicesUseCase: FetchDevicesUseCase

    @Inject
    lateinit var clearUserDataUseCase: ClearUserDataUseCase

    @Inject
    lateinit var fetchUserConfigDataUseCase: FetchCurrentUserInfoUseCase

    @Inject
    lateinit var fetchProductConfigJsonUseCase: FetchProductConfigJsonUseCase

    @Inject
    lateinit var fetchNodeInfoListUseCase: FetchNodeInfoListUseCase

    @Inject
    lateinit var fetchNodeStatusListUseCase: FetchNodeStatusListUseCase

    @Inject
    lateinit var fetchGroupListUseCase: LocalFetchZoneListUseCase

    @Inject
    lateinit var fetchDeviceInfoUseCase: FetchDeviceInfoUseCase

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var network: INetwork

    @Inject
    lateinit var notification: INotificationManager

    @Inject
    lateinit var userPreference: UserPreference

    @Inject
    lateinit var db: IDBService

    @Inject
    lateinit var getAppStateUseCase: GetAppStateUseCase

    /**
     * Passed to DataSyncCloudTimerTask together with the login, device, clear-data and push use
     * cases.
     */
    @Inject
    lateinit var poll: FetchDeviceDataUseCase

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var fetchDevices: FetchDevicesUseCase

    @Inject
    lateinit var checkCloudReachabilityUseCase: CheckCloudReachabilityUseCase

    @Inject
    lateinit var fetchSystemConfigJsonUseCase: FetchSystemUpdateConfigUseCase

    @Inject
    lateinit var fetchSceneListUseCase:FetchSceneListUseCase

    @Inject
    lateinit var fetchScheduleListUseCase: FetchScheduleListUseCase

    @Inject
    lateinit var fetchNodeOTAJsonUseCase: FetchNodeOTAConfigJsonUseCase

    @Inject
    lateinit var fetchFeatureChangeLogJsonUseCase:FetchFeatureChangeLogJsonUseCase

    @Inject
    lateinit var fetchNotificationConfigJsonUseCase:FetchNotificationConfigJsonUseCase

    @Inject
    lateinit var fetchAllCDMsUseCase: FetchAllCDMsUseCase

    @Inject
    lateinit var clearCommandQueueUseCase: ClearLocalCommandQueueUseCase
    @Inject
    lateinit var fetchGatewayEpochTimestampUseCase: FetchEpochTimeForPairingUseCase

    @Inject
    lateinit var widgetManager: WidgetManager

    /**
     * Runs DataSyncCloudTimerTask with no delay and then every 5000 ms.
     */
    private var timer: Timer? = null
    /**
     * Runs MDNSTimerTask every MdnsService.REPEAT_INTERVAL_MS.
     */
    private var mdnsTimer: Timer? = null
    /**
     * Every 5 s fetches user config and, when UserDataUtil allows it, the app state.
     */
    private var userDataTimer:Timer? = null
    /**
     * Every 5 s runs LocalPollingTimerTask, which gets the node, zone, scene, schedule, CDM and
     * gateway-time use cases.
     */
    private var localPollingTimer:Timer? = null
    /**
     * Pushes local attributes every 2 s after a first delay of 5 s.
     */
    private var localOperationTimer:Timer? = null
    /**
     * Fetches system-update and node OTA config every 10 s after a first delay of 6 s.
     */
    private var localPollingUpdateTimer: Timer? = null

    /**
     * Set on the first "shouldStart" intent so that later start intents do not create a second set
     * of timers.
     */
    private var timersRunning: Boolean = false

    /**
     * Injection has to come first, because registerWifiChange below reads the injected network and
     * logger.
     */
    override fun onCreate() {
        super.onCreate()
        DaggerApplicationComponent
                .builder()
                .application(application)
                .build()
                .inject(this)

        // The callback gets the SSID the phone joined. An empty or unknown SSID always triggers a
        // reset, because the callback cannot tell whether the network has changed.
        network.registerWifiChange { ssid: String ->
            logger.info("mdns: phone wifi connected to $ssid, retrying local connection")
            // Only recreate socket channel if isEmpty, the SSID is unknown or we have a change in SSID.
            if (DataContainer.lastConnectedSSID != ssid || ssid.isEmpty() || network.isUnknownSSID(ssid)) {
                // The SSID is stored before the reset, so a later callback for the same known SSID
                // skips the whole block.
                DataContainer.lastConnectedSSID = ssid
                // Clear socket and create new one
                SocketChannelFactory.close()
                // The local connection state is reset before the command queue is cleared, so
                // commands queued for the old connection are dropped before mDNS looks for the
                // gateway again.
                ConnectionModeStatus.resetLocalConnection()
                clearCommandQueueUseCase.execute(ClearCmdQueueObserver(),"")
                // Rediscovery starts with an empty Intent and this service as the context.
                MdnsService.enqueue(this, Intent())
            }
        }
    }

    /**
     * The Wi-Fi callback is removed first so that no reset can start during teardown. Timers are
     * then cancelled so no task runs a use case that is about to be disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        network.unregisterWifiChange()
        this.cancelAllTimers()
        this.poll.dispose()
        this.loginUseCase.dispose()
        this.devicesUseCase.dispose()
        this.clearUserDataUseCase.dispose()
        this.pushAttributeUseCase.dispose()
        this.clearCommandQueueUseCase.dispose()
        this.getAppStateUseCase.dispose()
        this.fetchUserConfigDataUseCase.dispose()
        this.fetchDevices.dispose()
        this.fetchProductConfigJsonUseCase.dispose()
        this.fetchNodeInfoListUseCase.dispose()
        this.fetchNodeStatusListUseCase.dispose()
        this.fetchGroupListUseCase.dispose()
        this.pushLocalAttributeUseCase.dispose()
        this.fetchSystemConfigJsonUseCase.dispose()
        this.fetchSceneListUseCase.dispose()
        this.fetchScheduleListUseCase.dispose()
        this.fetchDeviceInfoUseCase.dispose()
        this.fetchAllCDMsUseCase.dispose()
        this.fetchNotificationConfigJsonUseCase.dispose()
        this.checkCloudReachabilityUseCase.dispose()
        this.fetchNodeOTAJsonUseCase.dispose()
        this.fetchFeatureChangeLogJsonUseCase.dispose()
        this.fetchGatewayEpochTimestampUseCase.dispose()
    }

    /**
     * A null intent, or one without "shouldStart" set to true, goes to the stop branch. Every path
     * returns Service's default start mode from super.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.getBooleanExtra("shouldStart", false)) {
            // A repeated start leaves the running timers alone.
            if (this.timersRunning) {
                return super.onStartCommand(intent, flags, startId)
            }

            this.timersRunning = true
            // Publishes false on the gateway-time stream for this run.
            AppDeviceStatus.isGatewayTimeFetched.onNext(false)
            // A fresh Timer is created here because a cancelled Timer cannot take new tasks.
            this.timer = Timer()
            // Start push queue timer task here.
            this.timer?.schedule(DataSyncCloudTimerTask(
                    logger, network, notification, poll, loginUseCase,
                    devicesUseCase, clearUserDataUseCase, pushAttributeUseCase, db),
                    0L, 5000L)

            this.mdnsTimer = Timer()
            this.mdnsTimer?.schedule(MDNSTimerTask(
                    this, getAppStateUseCase, checkCloudReachabilityUseCase), 0, MdnsService.REPEAT_INTERVAL_MS)
            // This flag starts out true here, and FetchUserObserver sets it to false after a
            // successful user fetch.
            UserConfigUtil.setUserConfigShouldSync(true)

            this.userDataTimer = Timer()
            // At each 5-second tick the user config is fetched. When
            // UserDataUtil.fetchSyncShouldStart is set, the app state is also fetched, which can
            // lead on to a device-list fetch.
            this.userDataTimer?.schedule(object:TimerTask(){
                override fun run() {
                     userConfigTimerTask()
                    if(UserDataUtil.fetchSyncShouldStart) {
                        fetchDeviceTimerTask()
                    }
                }
            }, 0, 5 * 1000L)

            //Start local Connect calls

            fetchProductConfigJsonUseCase.execute(FetchProductConfigJsonObserver(), Any())
            // These one-shot fetches run once per start. Their observers dispose the use case
            // after the first value or error.
            fetchNotificationConfigJsonUseCase.execute(FetchNotificationObserver(), Any())
            checkCloudReachabilityUseCase.execute(CloudReachabilityObserver(), Any())

            // Starts at 0 ms, so the first local poll runs right away and alongside the cloud and
            // mDNS tasks.
            this.localPollingTimer = Timer()
            this.localPollingTimer?.schedule(LocalPollingTimerTask(
                    getAppStateUseCase, fetchGatewayEpochTimestampUseCase, fetchNodeInfoListUseCase,
                    fetchNodeStatusListUseCase, fetchGroupListUseCase, fetchSceneListUseCase,
                    fetchScheduleListUseCase, fetchDeviceInfoUseCase,
                    fetchAllCDMsUseCase, fetchFeatureChangeLogJsonUseCase, logger), 0, 5 * 1000L)


            // Pushes run at 5 s, 7 s, 9 s and so on after start, which gives the first local poll
            // time to run before any push.
            this.localOperationTimer = Timer()
            this.localOperationTimer?.schedule(LocalOperationTimerTask(pushLocalAttributeUseCase, logger),
                    5 * 1000L, 2 * 1000L)

            // Runs at 6 s, 16 s, 26 s and so on, which keeps these config fetches apart from the
            // 5-second polls.
            this.localPollingUpdateTimer = Timer()
            this.localPollingUpdateTimer?.schedule(LocalPollingUpdateTimeTask(
                    fetchSystemConfigJsonUseCase, fetchNodeOTAJsonUseCase, logger),
                    6 * 1000L, 10 * 1000L)

            logger.verbose("data-sync: starting service")
        } else {
            // Glide's memory cache is cleared here on the main thread, where onStartCommand runs.
            // Its disk cache is cleared on a separate thread because Glide does not allow
            // clearDiskCache on the main thread.
            this.cancelAllTimers()
            Glide.get(this).clearMemory()
            val runnable = Runnable {
                Glide.get(this@DataSyncService).clearDiskCache()
            }
            Thread(runnable).start()
            // stopSelf leads to onDestroy, which disposes the use cases.
            this.stopSelf()
            logger.verbose("data-sync: stopping service")
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The result goes to FetchUserObserver, which disposes this use case after each value or
     * error.
     */
    private fun userConfigTimerTask() {
        fetchUserConfigDataUseCase.execute(FetchUserObserver(),"")
    }

    /**
     * AppStateObserver decides from the state whether to fetch the device list.
     */
    private fun fetchDeviceTimerTask() {
        getAppStateUseCase.execute(AppStateObserver(), Any())
    }

    /**
     * cancel stops future runs of each timer, though a task already running still finishes. purge
     * drops the cancelled tasks. Timers that were never created are skipped by the safe calls.
     */
    private fun cancelAllTimers(){
        this.timer?.cancel()
        this.timer?.purge()
        this.mdnsTimer?.cancel()
        this.mdnsTimer?.purge()
        this.userDataTimer?.cancel()
        this.userDataTimer?.purge()
        this.localPollingTimer?.cancel()
        this.localPollingTimer?.purge()
        this.localOperationTimer?.cancel()
        this.localOperationTimer?.purge()
        this.localPollingUpdateTimer?.cancel()
        this.localPollingUpdateTimer?.purge()
    }

    /**
     * This runs when stopService is called on this service as a Context. It cancels every timer
     * and disposes a set of use cases before passing the given intent to the platform call.
     */
    override fun stopService(name: Intent?): Boolean {
        this.logger.verbose("data-sync: stopping service")
        this.cancelAllTimers()

        this.poll.dispose()
        this.loginUseCase.dispose()
        this.devicesUseCase.dispose()
        this.clearUserDataUseCase.dispose()
        this.pushAttributeUseCase.dispose()
        this.clearCommandQueueUseCase.dispose()
        this.getAppStateUseCase.dispose()

        this.fetchUserConfigDataUseCase.dispose()
        this.fetchDevices.dispose()
        this.clearUserDataUseCase.dispose()
        this.pushAttributeUseCase.dispose()
        this.clearCommandQueueUseCase.dispose()
        this.fetchProductConfigJsonUseCase.dispose()
        this.fetchNodeInfoListUseCase.dispose()
        this.fetchNodeStatusListUseCase.dispose()
        this.fetchGroupListUseCase.dispose()
        this.pushLocalAttributeUseCase.dispose()
        this.fetchSystemConfigJsonUseCase.dispose()
        this.fetchSceneListUseCase.dispose()
        this.fetchScheduleListUseCase.dispose()
        this.fetchDeviceInfoUseCase.dispose()
        this.fetchAllCDMsUseCase.dispose()
        return super.stopService(name)
    }

    /**
     * Binding is not offered, so clients can only start and stop this service through intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Handles one app state. In offline mode no device fetch starts, and onComplete is called
     * after each value or error.
     */
    private inner class AppStateObserver : DefaultObserver<ImmutableAppState>() {
        override fun onNext(state: ImmutableAppState) {
            super.onNext(state)

            // Fetch device list
            if (!state.isOfflineMode) {
                this@DataSyncService.fetchDevices.execute(FetchDeviceObserver(), FetchDevicesUseCaseRequest())
            }

            this.onComplete()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            this.onComplete()
        }
    }

    /**
     * Disposes fetchDevices after the first value, so each AppStateObserver leads to at most one
     * device-list result.
     */
    private inner class FetchDeviceObserver : DefaultObserver<Boolean>() {
        override fun onNext(value: Boolean) {
            super.onNext(value)
            this@DataSyncService.fetchDevices.dispose()
        }
    }

    /**
     * The should-sync flag is cleared only on a successful fetch, so after an error it stays true.
     */
    private inner class FetchUserObserver : DefaultObserver<ImmutableUser>() {
        override fun onNext(user: ImmutableUser) {
            super.onNext(user)
            UserConfigUtil.setUserConfigShouldSync(false)
            this@DataSyncService.fetchUserConfigDataUseCase.dispose()
        }
        override fun onError(exception: Throwable) {
            super.onError(exception)
            this@DataSyncService.fetchUserConfigDataUseCase.dispose()
        }
    }

    /**
     * Disposes the notification-config use case after its first value or error.
     */
    private inner class FetchNotificationObserver : DefaultObserver<Boolean>() {

        override fun onNext(value: Boolean) {
            super.onNext(value)
            this@DataSyncService.fetchNotificationConfigJsonUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            this@DataSyncService.fetchNotificationConfigJsonUseCase.dispose()
        }
    }

    /**
     * Disposes the queue-clear use case after a value and has no onError override of its own.
     */
    private inner class ClearCmdQueueObserver: DefaultObserver<Boolean>(){
        override fun onNext(value: Boolean) {
            super.onNext(value)
            clearCommandQueueUseCase.dispose()
        }
    }
    /**
     * Disposes the product-config use case after its first value or error.
     */
    private inner class FetchProductConfigJsonObserver: DefaultObserver<Boolean>(){
        override fun onNext(value: Boolean) {
            super.onNext(value)
            this@DataSyncService.fetchProductConfigJsonUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            this@DataSyncService.fetchProductConfigJsonUseCase.dispose()
        }
    }
    /**
     * Disposes the reachability check after its single run at start, whatever the outcome.
     */
    private inner class CloudReachabilityObserver: DefaultObserver<Boolean>(){
        override fun onNext(value: Boolean) {
            super.onNext(value)
            checkCloudReachabilityUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            checkCloudReachabilityUseCase.dispose()
        }
    }
}
