/*
 * Runs a background job that locates the gateway on the local network, first by reconnecting to a
 * saved host and otherwise through an mDNS scan. The companion's enqueue methods store mode flags
 * and callbacks in static state and queue the job. onHandleWork then checks the connection and app
 * state, tries the saved record on a new thread, and falls back to setMDNSService. setMDNSService
 * either stops scanning, or binds the process to Wi-Fi, takes a multicast lock and starts
 * discovery; the stop path and the scan timeout release both. A found service goes through
 * acceptService, which either sets up an offline user or saves the record and opens a socket.
 */
package com.lanvitix.lightify.r2.device.mdns

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import androidx.core.app.JobIntentService
import com.lanvitix.lightify.r2.data.gateway.SocketChannelFactory
import com.lanvitix.lightify.r2.device.di.DaggerApplicationComponent
import com.lanvitix.lightify.r2.device.network.IPAddressUtil
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.device.INetwork
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase
import com.lanvitix.lightify.r2.domain.interactor.SaveNSDServiceInfoUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetupOfflineUserUseCase
import com.lanvitix.lightify.r2.domain.mdns.IDeviceDNSDiscovery
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.ui.util.UIUtils
import java.net.SocketException
import javax.inject.Inject

class MdnsService : JobIntentService() {

    @Inject
    lateinit var nsdScan: IDeviceDNSDiscovery
    @Inject
    lateinit var saveNSDInfo: SaveNSDServiceInfoUseCase
    @Inject
    lateinit var getAppStateUseCase: GetAppStateUseCase
    @Inject
    lateinit var appStateRepo: IAppRepo
    @Inject
    lateinit var deviceDiscoveryRepo: IDeviceDiscoveryRepo
    @Inject
    lateinit var setupOfflineUserUseCase: SetupOfflineUserUseCase
    @Inject
    lateinit var networkUtil: INetwork
    @Inject
    lateinit var logger: ILogger


    /**
     * Injection must finish here, before onHandleWork runs, because every injected field is
     * lateinit and would throw if read while unset.
     */
    override fun onCreate() {
        super.onCreate()
        DaggerApplicationComponent
                .builder()
                .application(application)
                .build()
                .inject(this)
    }

    /**
     * Undoes the Wi-Fi change registration and disposes the app state use case when the service is
     * torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        networkUtil.unregisterWifiChange()
        getAppStateUseCase.dispose()
    }


    /**
     * These fields are static and shared between enqueue calls and the running job, so each
     * enqueue overwrites the mode that the next onHandleWork reads.
     */
    companion object {

        const val MDNS_JOB_ID = 9393
        var isLightifyGatewayDiscovery = false
        var callback: ((ServiceInfoModel) -> Unit)? = null
        var removeCallback: ((ServiceInfoModel) -> Unit)? = null
        /**
         * This 11000 ms limit is passed to startDiscovery only in the name-matching branch of
         * setMDNSService.
         */
        const val MDNS_SCAN_TIMEOUT_MS: Long = 11000
        const val REPEAT_INTERVAL_MS: Long = 15000
        var isStopService = false
        /**
         * The lock is kept across jobs until releaseMultiCastLock sets it to null, which makes the
         * next acquire create a fresh lock.
         */
        private var multiCastLock: WifiManager.MulticastLock? = null

        /**
         * Convenience method for enqueuing work in to this service.
         */
        fun enqueue(context: Context, work: Intent) {
            // Clearing both flags selects the name-matching path. The callback fields are left as
            // they are.
            isLightifyGatewayDiscovery = false
            isStopService = false
            JobIntentService.enqueueWork(context, MdnsService::class.java, MDNS_JOB_ID, work)
        }

        /**
         * Convenience method for enqueuing work in to this service.
         */
        fun enqueue(context: Context, isLightifyGatewayDiscovery: Boolean, callback: (ServiceInfoModel) -> Unit, removeCallback: (ServiceInfoModel) -> Unit) {
            // The callbacks stay stored after the job. Only the boolean enqueue and this method
            // change the flags; none of the enqueue methods clears the callbacks.
            this.isLightifyGatewayDiscovery = isLightifyGatewayDiscovery
            this.callback = callback
            this.removeCallback = removeCallback
            isStopService = false
            JobIntentService.enqueueWork(context, MdnsService::class.java, MDNS_JOB_ID, Intent())
        }


        /**
         * Convenience method for enqueuing work in to this service.
         */
        fun enqueue(context: Context, stopService: Boolean) {
            // The stop flag is acted on only inside setMDNSService, so a stop request takes effect
            // only when onHandleWork reaches that method.
            isStopService = stopService
            JobIntentService.enqueueWork(context, MdnsService::class.java, MDNS_JOB_ID, Intent())
        }
    }


    override fun onHandleWork(intent: Intent) {
        // skip discovery while a local connection is active
        if (ConnectionModeStatus.localConnection.value == true) {
            // An active local connection ends the job before any flag is checked, including the
            // stop flag.
            logger.verbose("mdns: skipping scan while local mode is connected")
            return
        }

        // This is a blocking read, which is acceptable because onHandleWork runs on the job's
        // worker thread.
        val appState = appStateRepo.getAppStateBlocking()

        // only scan when logged in, in offline mode, or on an explicit discovery / stop request
        if (!appState.isUserLoggedIn && !isLightifyGatewayDiscovery && !isStopService && !appState.isOfflineMode) {
            // For example, a plain enqueue while logged out and not in offline mode ends here with
            // no scan.
            return
        }

        logger.info("MDNS - attempt connection before scan:  Started")

        // get saved service name
        val serviceInfo = deviceDiscoveryRepo.getServiceBlocking(appState)

        // The "no saved record" fallbacks are used only for logging; the null check on serviceInfo
        // below still decides the path.
        val serviceName = serviceInfo?.serviceName ?: "no saved record"
        logger.info("MDNS - attempt connection before scan:  ServiceName - $serviceName")
        val ipAddress = serviceInfo?.ipAddress ?: "no saved record"
        logger.info("MDNS - attempt connection before scan:  ip Address - $ipAddress")


        // A scan is chosen when there is no record, when the record equals the default access
        // point record or shares its IP, when the IP is blank, or when gateway discovery was
        // requested. A saved record with ipAddress "" therefore scans.
        if (serviceInfo == null ||
            serviceInfo.equals(ConnectionModeStatus.defaultGatewayAPServiceInfo) ||
            serviceInfo.ipAddress.isBlank() ||
            serviceInfo.ipAddress.equals(ConnectionModeStatus.defaultGatewayAPServiceInfo.ipAddress) ||
            isLightifyGatewayDiscovery) {

            logger.info("MDNS - attempt connection before scan: existing service info Record not found")
            // no usable saved record, do a normal scan
            setMDNSService(appState)

        } else {

            // otherwise try to open a socket to the saved host; if it is open, accept it
            logger.info("MDNS - attempt connection before scan:  Record found, attempting the connection")

            // The socket probe runs on its own thread, so onHandleWork returns before it finishes.
            // Any exception inside the probe falls back to a scan.
            Thread(Runnable {
                try {

                    // forService may return null; a null or closed channel is treated as
                    // unreachable.
                    val socketChannel = SocketChannelFactory.forService(logger, serviceInfo)

                    // if reachable accept the service, else fall back to a scan
                    if (socketChannel != null && socketChannel.isOpen) {
                        logger.info("MDNS - attempt connection before scan:  Connection live without scan")

                        // save and apply service option
                        acceptService(serviceInfo, appState)

                    } else {
                        logger.info("MDNS - attempt connection before scan:  GW socket is not reachable")

                        logger.info("MDNS - attempt connection before scan:  starting MDNS scan")
                        setMDNSService(appState)
                    }


                } catch (e: Exception) {
                    logger.info("MDNS - attempt connection before scan: GW socket is not reachable + " + e.localizedMessage)
                    logger.info("MDNS - attempt connection before scan: GW socket is not reachable + " + e.message)
                    logger.info("MDNS - attempt connection before scan:  starting MDNS scan")
                    setMDNSService(appState)
                }

            }).start()
        }

    }


    /**
     * An offline-mode user who is not logged in gets an offline user set up from this record.
     * Otherwise the record is saved and a connection is opened on a separate thread.
     */
    internal fun acceptService(serviceInfo: ServiceInfoModel, appState: ImmutableAppState) {
        // if now offline user has been selected, set it up
        if (appState.isOfflineMode && !appState.isUserLoggedIn) {
            setupOfflineUserUseCase.execute(SetupOfflineUserObserver(), serviceInfo)

        } else {
            // otherwise save like normal
            saveNSDInfo.execute(SaveNSDObserver(serviceInfo), serviceInfo)

            // (re)init the connection
            Thread(Runnable {
                // The returned channel is not kept here; the call is made only to open the
                // connection.
                SocketChannelFactory.forService(logger, serviceInfo)
            }).start()
        }
    }


    /**
     * The lock is reference counted, and the isHeld check means each lock object is acquired at
     * most once. A single release therefore brings its count back to zero.
     */
    private fun acquireMultiCastLock() {
        // Instantiate a MulticastLock as a class variable using the
        // createMulticastLock factory method.
        if (multiCastLock == null) {
            val wifi: WifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager
            // The lock is tagged with this class's name.
            multiCastLock = wifi.createMulticastLock(javaClass.name)
            multiCastLock?.setReferenceCounted(true)
        }

        if (multiCastLock != null && !multiCastLock!!.isHeld) {
            multiCastLock!!.acquire()
        }
    }

    /**
     * The finally block clears the field even if release throws, so the next acquire always builds
     * a new lock.
     */
    private fun releaseMultiCastLock() {
        // release the multicast lock
        try {
            if (multiCastLock != null && multiCastLock!!.isHeld) {
                multiCastLock!!.release()
            }
        } catch (e: Exception) {
            logger.error(e)
        } finally {
            multiCastLock = null
        }
    }

    /**
     * Scans for the gateway, or stops scanning when a stop was requested.
     */
    private fun setMDNSService(appState: ImmutableAppState) {

        // The stop path tears down discovery, the Wi-Fi binding and the lock, then returns without
        // scanning.
        if (isStopService) {
            nsdScan.stop()
            networkUtil.clearBoundProcessToNetwork()
            releaseMultiCastLock()
            logger.debug("mdns: scan is stop")
            return
        }

        // On the gateway's access point, the shared default record is accepted only if the current
        // SSID matches the one derived from appState.deviceSSID. In either case, execution
        // continues to the scan below.
        if(networkUtil.isConnectedToGatewayAP()) {
            // are we still connected to a lightify access point?
            // if we are connected to ssid set by gw (default format)
            if(networkUtil.isConnectedToSsid(UIUtils.getGatewaySSID(appState.deviceSSID))) {
                logger.verbose("mdns: Connected to GW SSID, usind default config")
                // This changes the shared default record, which onHandleWork also compares saved
                // records against.
                ConnectionModeStatus.defaultGatewayAPServiceInfo.serviceName = appState.deviceSSID
                acceptService(ConnectionModeStatus.defaultGatewayAPServiceInfo, appState)
            } else {
                ConnectionModeStatus.resetLocalConnection()
                logger.verbose("mdns: Resetting local connection as not connected to expected lightify SSID")
            }
        }
            // fall back to localhost if the own address can't be resolved
            val myInetAddress = IPAddressUtil.getMyIP(this, logger) ?: IPAddressUtil.getAndroidLocalhost()

        // dont do mdns if failed to get details
        if (!myInetAddress.hostName.equals("0.0.0.0", true)) {
            try {
                // bind to process before registering discovery callback
                networkUtil.bindProcessToWifiNetWork()

                // The lock is taken after the process is bound to Wi-Fi and before discovery
                // starts.
                acquireMultiCastLock()

                logger.verbose("mdns: attempting scan on inet=$myInetAddress , multicast lock held=${multiCastLock?.isHeld}")


                // The timeout callback in the other branch unbinds the network and releases the
                // lock. This branch passes no timeout callback; its stop request does both.
                if (isLightifyGatewayDiscovery) {
                    // Discovery mode matches services by the "Lightify-" prefix, passes no
                    // timeout, and forwards the stored callbacks, which may be null.
                    nsdScan.startDiscovery("Lightify-", callback = callback, removeCallback = removeCallback)
                } else {
                    // store name in case of changing attributes before timeout callback
                    val serviceName = appState.mdnsServiceName

                    // Only a service whose name equals the stored name is accepted, compared
                    // ignoring case; "abc" and "ABC" match. After 11000 ms the last lambda unbinds
                    // the process and releases the lock.
                    nsdScan.startDiscovery(myInetAddress, serviceName, MDNS_SCAN_TIMEOUT_MS, { serviceInfo: ServiceInfoModel ->
                        logger.verbose("mdns: service name in model: ${serviceInfo.serviceName}")
                        logger.verbose("mdns: service name in state: $serviceName")

                        if (serviceName.equals(serviceInfo.serviceName, true)) {
                            acceptService(serviceInfo,appState)
                            logger.verbose("mdns: Service found - ${serviceInfo.serviceName} & IP address is ${serviceInfo.ipAddress}")
                        }else {
                            logger.verbose("mdns: service name in model not matched ${serviceInfo.serviceName}")
                        }
                    }, removeCallback, {
                        logger.verbose("mdns: service name in model timeout ")
                        networkUtil.clearBoundProcessToNetwork()
                        releaseMultiCastLock()
                    })
                }
            } catch (e: SocketException) {
                // Only SocketException is caught here; any other exception leaves the job.
                logger.verbose("MDNS Error: $myInetAddress")
                logger.error(e)
            }
        } else {
            logger.verbose("cannot do MDNS scan on host: $myInetAddress. Resetting local connection")
            ConnectionModeStatus.resetLocalConnection()
        }
    }


    /**
     * Logs the save result and disposes the save use case once a value arrives.
     */
    private inner class SaveNSDObserver(val serviceInfoModel: ServiceInfoModel) :
            DefaultObserver<Boolean>() {

        override fun onNext(t: Boolean) {
            logger.debug("mdns: saved to db=$t, $serviceInfoModel")

            // clean up resource
            saveNSDInfo.dispose()
        }
    }


    /**
     * Disposes the offline setup use case after either a result or an error.
     */
    private inner class SetupOfflineUserObserver : DefaultObserver<Boolean>() {

        override fun onNext(result: Boolean) {
            super.onNext(result)
            setupOfflineUserUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            setupOfflineUserUseCase.dispose()
        }
    }
}
