/*
 * Keeps user settings in the private SharedPreferences file named by PrefName.USER_INFO, through
 * the read and write methods inherited from AbstractPreference; the companion only supplies the
 * key strings that callers pass to those methods.
 */
package com.lanvitix.lightify.r2.device.preferences

import android.content.Context

import javax.inject.Inject

/**
 * Android Sharedpreference class used for the whole app which is singleton class
 * share/store primitive and user custom objects
 */
class UserPreference @Inject constructor(val context: Context) : AbstractPreference() {

    /**
     * Each constant is stored verbatim as the key, so editing a string's text leaves values saved
     * under the old text unreachable.
     */
    companion object {
        const val KEY_ONLY_LOCAL_MODE = "KEY_ONLY_LOCAL_MODE"
        const val KEY_USER_BASED_TIMEZONE_ID = "KEY_USER_BASED_TIMEZONE_ID"
        const val KEY_USER_BASED_TIMEZONE_OFFSET_VALUE = "KEY_USER_BASED_TIMEZONE_OFFSET_VALUE"
        const val KEY_USER_ID = "KEY_USER_ID"
        const val KEY_APP_RATING_VIEW_SHOWN = "KEY_APP_RATIKEY_USER_BASED_TIMEZONE_IDNG_VIEW_SHOWN_FOR_APP_VERSION_254"
        const val KEY_APP_RATING_OPERATIONS_TARGET_COUNT = "KEY_APP_RATING_OPERATIONS_TARGET_COUNT254"
        const val KEY_APP_RATING_OPERATIONS_CANCEL_COUNT = "KEY_APP_RATING_OPERATIONS_CANCEL_COUNT254"
        const val KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT = "KEY_APP_RATING_OPERATIONS_SUCCESS_COUNT254"
        const val KEY_USER_REORDER_PREFERENCE = "REORDER_PREF"
        const val IS_HOME_SHORTCUT_COLLAPSE = "isShortCutCollapse "
        const val IS_HOME_FRQ_USED_COLLAPSE = "isFrqUsedCollapse"
        const val KEY_EXPAND_COLLAPSE_STATE = "EXPAND_COLLAPSE_STATE"
    }

    init {
        // Sets prefs before any inherited call; until then the lateinit field throws on access.
        setPreferenceName(context, PrefName.USER_INFO)
    }
}
