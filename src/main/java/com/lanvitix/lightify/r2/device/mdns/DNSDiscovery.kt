/*
 * Runs Android network service discovery for "_http._tcp." services and keeps only those whose
 * name matches a stored exact name (or any name, for "all") or a given prefix, ignoring case. Each
 * match is resolved, and its name and host address are passed to the caller's callback on a new
 * thread. Each start first calls stopNSDScan, then stores the callbacks and name in fields that
 * the inner listeners read when events arrive, so only the latest scan's settings apply. A
 * positive timeout schedules a daemon Timer that ends the scan; stop() ends it early. Lost
 * services go to removeCallback with an empty address.
 */
package com.lanvitix.lightify.r2.device.mdns

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.StrictMode
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.mdns.IDeviceDNSDiscovery
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import java.net.InetAddress
import java.net.SocketException
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class DNSDiscovery @Inject constructor(val logger: ILogger,
                                       var context: Context
) : IDeviceDNSDiscovery {

    /**
     * When the stored name equals this value, onServiceFound and onServiceResolved skip name
     * matching.
     */
    private val SEARCH_ANY = "all"

    /**
     * Holds the current scan's listener; stopNSDScan calls stopServiceDiscovery only while it is
     * set.
     */
    private var serviceListener: DiscoveryListener? = null
    private var manager: NsdManager =  context.getSystemService(Context.NSD_SERVICE) as NsdManager
    /**
     * The listeners read these fields when an event fires, so a resolve still pending from an
     * earlier scan reports to the callbacks of the latest start.
     */
    private var callback: ((ServiceInfoModel) -> Unit)? = null
    private var removeCallback: ((ServiceInfoModel) -> Unit)? = null
    private val serviceType = "_http._tcp."
    /**
     * The prefix overload leaves this unchanged, so a blank prefix falls back to the name from the
     * last named scan.
     */
    private var serviceName: String? =null
    private var isScanning = false
    private var mdnsStopper: Timer? = null
    private var stopperTask: TimerTask? = null

    /**
     * Cancels any pending stopper, and otherwise does nothing when no scan is active. The finally block clears the state even if
     * stopServiceDiscovery throws, so a later start is not blocked.
     */
    private fun stopNSDScan() {
        mdnsStopper?.cancel()
        mdnsStopper = null
        if (serviceListener != null) {
            try {
                manager.stopServiceDiscovery(serviceListener)
            } catch (e: Exception) {
                logger.error(e)
            } finally {
                isScanning = false
                logger.verbose("NSDManager: instance closed")
                serviceListener = null
            }
        }
    }

    @Throws(SocketException::class)
    override fun startDiscovery(iNetAddress: InetAddress, serviceName: String, timeout: Long, callback: ((ServiceInfoModel) -> Unit)?, removeCallback: ((ServiceInfoModel) -> Unit)?, finishCallback: () -> Unit) {
        // Ends any earlier scan and cancels its timer before the shared fields are overwritten, so
        // only one listener and one stopper are live.
        stopNSDScan()
        this.callback = callback
        this.removeCallback = removeCallback
        this.serviceName = serviceName

        // Sets a policy that allows all operations on the calling thread, and it stays in force
        // after this method returns.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // The address is used only in this log line; discovery is not limited to it.
        logger.verbose("NSDManager: host:" + iNetAddress.hostName + "; address: " + iNetAddress)
        val listener = DiscoveryListener()
        serviceListener = listener
        // Results arrive later on the listener's callbacks, not from this call.
        manager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener)
        isScanning = true

        // start mdns stopper
        if (timeout > 0) {
            // A daemon timer, so it does not keep the process alive; the timeout is in
            // milliseconds, e.g. 5000 stops the scan once after 5 s.
            mdnsStopper = Timer("stop-mdns", true)
            // Runs on the timer thread. stopNSDScan cancels this same timer, which lets the
            // running task finish. If stop() or a new start runs first, the timer is cancelled and
            // finishCallback is never called.
            stopperTask = object : TimerTask() {
                override fun run() {
                    stopNSDScan()
                    finishCallback()
                    isScanning = false
                    logger.verbose("NSDManager: Scan timed out")
                }
            }
            mdnsStopper?.schedule(stopperTask, timeout)
        } else {
            // With timeout <= 0 the scan runs until stop() or the next start, and finishCallback
            // is never called.
            logger.warn("NSDManager: scan do not have timeout, will keep running, make sure you stop it")
        }
    }

    @Throws(SocketException::class)
    override fun startDiscovery(iNetAddress: InetAddress, timeout: Long, callback: ((ServiceInfoModel) -> Unit)?, removeCallback: ((ServiceInfoModel) -> Unit)?, finishCallback: () -> Unit) {
        startDiscovery(iNetAddress, SEARCH_ANY, timeout, callback, removeCallback, finishCallback)
    }

    @Throws(SocketException::class)
    override fun startDiscovery(iNetAddress: InetAddress, callback: ((ServiceInfoModel) -> Unit)?, removeCallback: ((ServiceInfoModel) -> Unit)?, finishCallback: () -> Unit) {
        // A timeout of -1 means no stopper is scheduled.
        startDiscovery(iNetAddress, SEARCH_ANY, -1, callback, removeCallback, finishCallback)
    }

    @Throws(SocketException::class)
    override fun startDiscovery(iNetAddress: InetAddress, serviceName: String, callback: ((ServiceInfoModel) -> Unit)?, removeCallback: ((ServiceInfoModel) -> Unit)?, finishCallback: () -> Unit) {
        startDiscovery(iNetAddress, serviceName, -1, callback, removeCallback, finishCallback)
    }

    override fun stop() {
        stopNSDScan()
    }

    /**
     * Prefix scan: it takes no finishCallback, so the timeout ends the scan without notifying the
     * caller.
     */
    override fun startDiscovery(serviceNamePrefix: String, timeout: Long, callback: ((ServiceInfoModel) -> Unit)?, removeCallback: ((ServiceInfoModel) -> Unit)?) {
        stopNSDScan()
        this.callback = callback
        this.removeCallback = removeCallback
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        val listener = DiscoveryListener(serviceNamePrefix)
        serviceListener = listener
        manager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener)
        isScanning = true

        // start mdns stopper
        if (timeout > 0) {
            mdnsStopper = Timer("stop-mdns", true)
            stopperTask = object : TimerTask() {
                override fun run() {
                    stopNSDScan()
                    isScanning = false
                    logger.verbose("NSDManager: Scan timed out")
                }
            }
            mdnsStopper?.schedule(stopperTask, timeout)
        } else {
            logger.warn("NSDManager: scan do not have timeout, will keep running, make sure you stop it")
        }
    }

    inner class DiscoveryListener(private val serviceNamePrefix: String? = null ) : NsdManager.DiscoveryListener {
        override fun onDiscoveryStarted(serviceType: String?) {
            logger.debug("NSDManager: Service discovery started")
        }

        override fun onServiceFound(serviceInfo: NsdServiceInfo?) {
            logger.debug("NSDManager: added: type=" + serviceInfo?.serviceType + " ; name " + serviceInfo?.serviceName)

            // A non-blank prefix takes priority; otherwise the exact name stored by the last named
            // start is used.
            val serviceName = if (serviceNamePrefix.isNullOrBlank()) this@DNSDiscovery.serviceName else serviceNamePrefix
            if (serviceInfo != null) {
                // A blank or null filter name means no found service is resolved.
                if (!serviceName.isNullOrBlank()) {
                    // Without a prefix, the found name must equal the stored name, ignoring case,
                    // unless the stored name is SEARCH_ANY. For example, "Bridge" matches "bridge".
                    if (serviceNamePrefix.isNullOrBlank() && serviceName != SEARCH_ANY && !serviceName.equals(serviceInfo.serviceName, true)) {
                        return
                    }

                    // Prefix match ignoring case, e.g. prefix "Lamp" accepts "lamp-01" but not
                    // "my-lamp".
                    if (!serviceNamePrefix.isNullOrBlank() && !serviceInfo.serviceName.startsWith(serviceName, true)) {
                        return
                    }

                    // Each match gets its own resolve listener carrying the prefix, so the
                    // resolved result passes the check in onServiceResolved.
                    manager.resolveService(serviceInfo, if (serviceNamePrefix.isNullOrBlank()) ResolveServiceListener() else ResolveServiceListener(serviceNamePrefix))
                    logger.verbose("NSDManager: Service found. Resolving service")
                }
            }
        }

        override fun onServiceLost(serviceInfo: NsdServiceInfo?) {
            logger.debug("NSDManager: removed: " + serviceInfo?.serviceName)
            if (removeCallback != null) {
                // Runs on a new thread. Lost services are not resolved, so the model carries only
                // the name (empty if null) and an empty address.
                val thread = Thread { removeCallback!!.invoke(ServiceInfoModel(serviceInfo?.serviceName ?: "", "")) }
                thread.start()
            }
        }

        override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {
            logger.debug("NSDManager: Start Service discovery failed")
        }

        override fun onDiscoveryStopped(serviceType: String?) {
            logger.debug("NSDManager: Service discovery stopped")
        }

        override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) {
            logger.debug("NSDManager: Stop Service discovery failed")
        }
    }

    /**
     * Filters the resolved service again and delivers its name and IP; it retries when resolving
     * fails.
     */
    inner class ResolveServiceListener(private val serviceNamePrefix: String? = null): NsdManager.ResolveListener {
        override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
            logger.debug("NSDManager: resolved service: name: " + serviceInfo?.serviceName + ", IP:" + serviceInfo?.host?.hostAddress + ", port: " + serviceInfo?.port)
            if (serviceInfo != null) {
                // A prefix listener accepts every resolved service. Otherwise the stored name is
                // read now, so a start made between finding and resolving decides the match.
                if (serviceName.equals(SEARCH_ANY) || serviceInfo.serviceName?.equals(serviceName,true) == true || !serviceNamePrefix.isNullOrBlank()) {
                    val ip = getIp(serviceInfo)
                    logger.debug("NSD: resolved IP: name: " + serviceInfo.serviceName + ", port: " + serviceInfo.port + ", ip: " + ip)
                    if (callback != null) {
                        // The callback runs on its own thread, so it does not block the NsdManager
                        // callback; several callbacks may run at once.
                        val thread = Thread { callback!!.invoke(ServiceInfoModel(serviceInfo.serviceName, ip)) }
                        thread.start()
                    }
                }
            }
        }

        fun getIp(serviceInfo: NsdServiceInfo?): String {
            // Empty string when the service has no resolved host.
            return serviceInfo?.host?.hostAddress ?: ""
        }

        override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
            logger.debug("NSDManager: resolve failed: " + serviceInfo?.serviceName)
            // Starts a new resolve with a fresh listener for any error code; there is no retry
            // count, so each failure triggers another attempt.
            manager.resolveService(serviceInfo, if (serviceNamePrefix.isNullOrBlank()) ResolveServiceListener() else ResolveServiceListener(serviceNamePrefix))
        }
    }
}
