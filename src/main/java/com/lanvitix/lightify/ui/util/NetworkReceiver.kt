/*
 * Reads one broadcast extra. When it reports no connectivity, the receiver pushes false to the
 * cloud connection stream and resets the local connection.
 */
package com.lanvitix.lightify.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus

/**
 * Registered by MainApplication for CONNECTIVITY_CHANGE. When the phone loses its network, the
 * cloud and local connections are marked down at once, so the screens' status line shows it
 * before the next sync run; the sync marks them up again once the gateway or cloud answers.
 */
class NetworkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra counts as connected, so a broadcast that does not carry it changes
        // nothing.
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            ConnectionModeStatus.cloudConnection.onNext(false)
            ConnectionModeStatus.resetLocalConnection()
        }
    }
}
