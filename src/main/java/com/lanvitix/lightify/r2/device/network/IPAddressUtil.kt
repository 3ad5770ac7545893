/*
 * Converts the Wi-Fi connection's packed integer address into an InetAddress, and gives the
 * loopback address for local use.
 */
package com.lanvitix.lightify.r2.device.network

import android.content.Context
import android.net.wifi.WifiManager
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.net.InetAddress

/**
 * The phone's own address on the Wi-Fi network, which mDNS discovery binds to.
 */
object IPAddressUtil {

    /**
     * The Wi-Fi interface address (WifiInfo keeps the first octet in the lowest byte), or null
     * when there is no Wi-Fi connection.
     */
    fun getMyIP(context: Context, logger: ILogger): InetAddress? {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val ip = wifiManager?.connectionInfo?.ipAddress ?: 0
        // A value of 0 covers a missing WifiManager, missing connection info, and an address not
        // yet assigned.
        if (ip == 0) {
            logger.warn("mdns: no Wi-Fi address")
            return null
        }
        return InetAddress.getByAddress(byteArrayOf(ip.toByte(), (ip shr 8).toByte(), (ip shr 16).toByte(), (ip shr 24).toByte()))
    }

    fun getAndroidLocalhost(): InetAddress = InetAddress.getLoopbackAddress()
}
