/*
 * Answers INetwork queries from ConnectivityManager and WifiManager, looking both services up
 * afresh on every access. The gateway's own access point is recognised by an SSID starting with
 * GATEWAY_SSID_PREFIX, and getNetworkConnectionType ranks that above plain Wi-Fi.
 * registerWifiChange keeps at most one receiver on the application context until
 * unregisterWifiChange removes it; later register calls only replace the callback.
 * bindProcessToWifiNetWork and clearBoundProcessToNetwork route the whole process's traffic
 * through Wi-Fi and release it again.
 */
package com.lanvitix.lightify.r2.device.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.lanvitix.lightify.r2.domain.device.ConnectionTypeEnum
import com.lanvitix.lightify.r2.domain.device.INetwork

/**
 * The phone's network state, from Android's connectivity and Wi-Fi services.
 */
class NetworkUtil(private val context: Context) : INetwork {

    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val wifiManager: WifiManager
        get() = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Null while unregistered; it is the single receiver that both registerWifiChange and
     * unregisterWifiChange act on.
     */
    private var wifiChangeReceiver: WifiChangeReceiver? = null

    /**
     * The network must be both available and connected. A null NetworkInfo for the legacy type
     * counts as not connected.
     */
    private fun isConnected(type: Int): Boolean =
        connectivityManager.getNetworkInfo(type)?.let { it.isAvailable && it.isConnected } ?: false

    override fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected ?: false

    override val isWIFIAvailable: Boolean
        get() = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isAvailable ?: false

    /**
     * getActiveSSID returns "" without Wi-Fi, and "" never starts with the prefix, so having no
     * Wi-Fi yields false.
     */
    override fun isConnectedToGatewayAP(): Boolean = getActiveSSID().startsWith(GATEWAY_SSID_PREFIX)

    override val isConnectedToMobileData: Boolean
        get() = isConnected(ConnectivityManager.TYPE_MOBILE)

    override fun bindProcessToWifiNetWork(): Boolean {
        // Picks the first network with Wi-Fi transport. If none exists, the method returns false
        // without binding anything.
        val wifiNetwork = connectivityManager.allNetworks.firstOrNull {
            connectivityManager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        } ?: return false
        return connectivityManager.bindProcessToNetwork(wifiNetwork)
    }

    override fun clearBoundProcessToNetwork(): Boolean = connectivityManager.bindProcessToNetwork(null)

    override val isWifiAvailableAndConnected: Boolean
        get() = isConnected(ConnectivityManager.TYPE_WIFI)

    override fun getActiveSSID(): String = getActiveSSID(false)

    /**
     * The prefix is stripped and then added back, so both "Lightify-ABC" and "ABC" match an active
     * SSID of "Lightify-ABC". An empty id is rejected first.
     */
    override fun isConnectedSpecificToGatewayAP(deviceSSID: String): Boolean =
        deviceSSID.isNotEmpty() && isConnectedToSsid(GATEWAY_SSID_PREFIX + deviceSSID.removePrefix(GATEWAY_SSID_PREFIX))

    override fun getNetworkConnectionType(): ConnectionTypeEnum {
        val wifi = isWifiAvailableAndConnected
        val mobile = isConnectedToMobileData
        // The gateway check comes first, so a connection to the gateway hotspot reports
        // GATEWAY_HOTSPOT_CONNECTION even when mobile data is also on.
        return when {
            wifi && isConnectedToGatewayAP() -> ConnectionTypeEnum.GATEWAY_HOTSPOT_CONNECTION
            wifi && mobile -> ConnectionTypeEnum.WIFI_AND_MOBILE_DATA_CONNECTION
            wifi -> ConnectionTypeEnum.WIFI_CONNECTION
            mobile -> ConnectionTypeEnum.MOBILE_DATA_CONNECTION
            else -> ConnectionTypeEnum.NO_CONNECTION
        }
    }

    override fun isConnectedToSsid(ssid: String): Boolean = ssid.isNotEmpty() && getActiveSSID() == ssid

    /**
     * Case-insensitive check for the placeholder that Android reports when the real SSID cannot be
     * read.
     */
    override fun isUnknownSSID(ssid: String): Boolean = ssid.contains(UNKNOWN_SSID, true)

    /**
     * The SSID without Android's quotes, or "" without Wi-Fi (or, if stateConnectedOnly, while
     * Wi-Fi is not connected yet).
     */
    override fun getActiveSSID(stateConnectedOnly: Boolean): String {
        // When stateConnectedOnly is set, a Wi-Fi connection that is available but still
        // connecting yields "".
        if (!isWIFIAvailable || (stateConnectedOnly && !isWifiAvailableAndConnected)) return ""
        val ssid = wifiManager.connectionInfo?.ssid ?: return ""
        // The surrounding quotes are removed, so "\"Home\"" becomes "Home". The length check stops
        // a lone quote character from reaching substring(1, 0).
        return if (ssid.length > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) ssid.substring(1, ssid.length - 1) else ssid
    }

    override fun registerWifiChange(callback: (String) -> Unit) {
        // With a receiver already registered, only its callback is swapped and the method returns,
        // so repeated calls never register a second receiver.
        wifiChangeReceiver?.let {
            it.setWIFICallback(callback)
            return
        }
        val receiver = WifiChangeReceiver(callback, this)
        // Registration and unregistration both use the application context, so the receiver is
        // removed from the same context it was added to.
        context.applicationContext.registerReceiver(receiver, IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        wifiChangeReceiver = receiver
    }

    override fun unregisterWifiChange() {
        // With no receiver registered, this only clears the field.
        wifiChangeReceiver?.let { context.applicationContext.unregisterReceiver(it) }
        wifiChangeReceiver = null
    }

    companion object {
        private const val GATEWAY_SSID_PREFIX = "Lightify-"
        private const val UNKNOWN_SSID = "<unknown ssid>"
    }
}
