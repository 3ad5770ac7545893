/*
 * Gives the app a store backed by the private SharedPreferences file named by PrefName.APP_INFO,
 * offering the inherited read and write methods plus the key strings callers use with them.
 */
package com.lanvitix.lightify.r2.device.preferences

import android.content.Context

import javax.inject.Inject

class AppPreference @Inject constructor(val context: Context) : AbstractPreference(){

    // region companion object
    companion object {
        const val KEY_IS_NOTIFICATION_RECEIVED = "KEY_IS_NOTIFICATION_RECEIVED"
        const val KEY_IS_POLLING_SINCE_TIMESTAMP_RESET = "KEY_IS_POLLING_SINCE_TIMESTAMP_RESET"
        const val KEY_DONT_SHOW_WHATSNEW_FOR_APPVERSION =
                "DONT_SHOW_WHATSNEW_FOR_APPVERSION254"
    }
    // endregion companion object

    // region init
    init {
        // Must run before any inherited call, because prefs is lateinit and throws until set here.
        setPreferenceName(context, PrefName.APP_INFO)
    }
    // endregion init
}
