/*
 * On each broadcast it receives, asks the network helper for the active SSID and passes it to the
 * current callback, and makes no call when no SSID comes back.
 */
package com.lanvitix.lightify.r2.device.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanvitix.lightify.r2.domain.device.INetwork

class WifiChangeReceiver(private var callback: (String) -> Unit, private val networkUtil: INetwork) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        networkUtil.getActiveSSID(true)?.let {
            callback(it)
        }
    }

    /**
     * Later broadcasts go to this callback instead of the one given to the constructor.
     */
    fun setWIFICallback(callback: (String) -> Unit) {
        this.callback = callback
    }
}
