package com.lanvitix.lightify.r2.device.network

import android.content.Context
import android.net.wifi.WifiManager
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.net.InetAddress

/**
 * The phone's own address on the Wi-Fi network.
 */
object IPAddressUtil {

    /**
     * The Wi-Fi address (0.0.0.0 while Wi-Fi has none), or null where it cannot be read.
     */
    fun getMyIP(context: Context, logger: ILogger): InetAddress? {
        return try {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Android gives the IPv4 address as an int, lowest byte first
            val ip = wifiManager.connectionInfo.ipAddress
            InetAddress.getByAddress(byteArrayOf(ip.toByte(), (ip shr 8).toByte(), (ip shr 16).toByte(), (ip shr 24).toByte()))
        } catch (e: Exception) {
            logger.error(e)
            null
        }
    }

    fun getAndroidLocalhost(): InetAddress = InetAddress.getLoopbackAddress()
}
