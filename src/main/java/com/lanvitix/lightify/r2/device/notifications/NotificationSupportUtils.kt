/*
 * Collects the details sent when the phone registers for push notifications: the package that
 * holds the R class, the MAC address of the wlan0 interface, a maker-and-model label, and the
 * Firebase messaging token. The token arrives asynchronously and is written into the given app
 * state.
 */
package com.lanvitix.lightify.r2.device.notifications

import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import java.net.NetworkInterface

/**
 * What the cloud is told about this phone when it registers for push notifications.
 */
class NotificationSupportUtils {

    /**
     * The app's package name.
     */
    val packageName: String = R::class.java.`package`!!.name

    /**
     * The Wi-Fi interface's MAC address ("02:00:00:00:00:00", as Android reports it, where it
     * cannot be read).
     */
    val wiFiMac: String
        get() {
            // A thrown exception, a missing wlan0 interface, and a null hardware address all fall
            // back to the placeholder below.
            val address = try {
                NetworkInterface.getNetworkInterfaces()?.toList()
                        ?.firstOrNull { it.name.equals("wlan0", true) }?.hardwareAddress
            } catch (e: Exception) {
                null
            } ?: return "02:00:00:00:00:00"
            // Each byte is written as two uppercase hex digits joined by colons; the bytes 0x0A
            // and 0x1B give "0A:1B".
            return address.joinToString(":") { String.format("%02X", it) }
        }

    /**
     * Maker and model of the phone, cut to maxLength characters.
     */
    fun getFriendlyNameOfMobileDevice(maxLength: Int): String {
        // Avoids repeating the maker when the model already starts with it, ignoring case. Maker
        // "Abc" with model "abc 5" gives "abc 5", while model "X1" gives "Abc X1".
        val name = if (Build.MODEL.startsWith(Build.MANUFACTURER, true)) Build.MODEL
                   else Build.MANUFACTURER + " " + Build.MODEL
        // take() returns the whole name when it is shorter than maxLength.
        return name.take(maxLength)
    }

    /**
     * Asks Firebase for this phone's push token and puts it into the state when it comes.
     */
    fun setFCMToken(state: ImmutableAppState) {
        try {
            // The token is stored only when the task succeeds, and later; a failure leaves
            // notificationToken unchanged.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> state.notificationToken = token }
        } catch (e: IllegalStateException) {
            // no Firebase project set up in this app: no push token
        }
    }
}
