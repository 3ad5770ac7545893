package com.lanvitix.lightify.r2.device.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Abstract class for preferences used.
 */
abstract class AbstractPreference {

    // region variables
    /**
     * #prefs
     */
    protected lateinit var prefs: SharedPreferences
    // endregion variables

    /**
     * #setPreferenceName
     * @param context
     * @param prefName
     * Set preferences name to be used
     */
    fun setPreferenceName(context: Context, prefName: String) {
        // Must run before any other member is used, or the lateinit prefs throws
        // UninitializedPropertyAccessException. MODE_PRIVATE keeps the file readable only by this
        // app.
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    /**
     * #clear
     * Clear all key value pairs from preference used in instance of class
     */
    fun clear() {
        // apply() updates the in-memory values at once but writes to disk in the background and
        // reports no failure.
        prefs.edit().clear().apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    /**
     * Set new key value pair for [String]
     * @param key associated with value
     * @param value data to be stored on the key
     */
    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * #getString
     * @param key
     * Fetch data for respective key as [String] from current preference used
     */
    fun getString(key: String): String? {
        // Returns null when the key is absent.
        return prefs.getString(key, null)
    }

    /**
     * #putBoolean
     * @param key
     * @param value
     * Store key value pair as [Boolean]
     */
    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * #getBoolean
     * @param key
     * @param value
     * @return boolean [Boolean]
     * Fetch value for key as [Boolean]
     */
    fun getBoolean(key: String, value: Boolean): Boolean {
        // value is only the fallback returned when the key is absent; a key stored with another
        // type throws ClassCastException.
        return prefs.getBoolean(key, value)
    }

    /**
     * #getKeys
     * @return key collections [String]
     * get all the keys from preference
     */
    val keys: Set<String>
        get() = prefs.all?.keys ?: emptySet()

    /**
     * #put
     * @param key
     * @param value
     * Store key value pair as [Int]
     */
    fun put(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun getLong(key: String): Long {
        // Returns 0 when absent, so a stored 0 and a missing key look the same; use containsKey to
        // tell them apart.
        return prefs.getLong(key, 0)
    }

    /**
     * #getInt
     * @param key
     * @return value [Int]
     * stored for key from preference
     */
    fun getInt(key: String): Int {
        // Returns 0 when absent, same as a stored 0.
        return prefs.getInt(key, 0)
    }

    /**
     * #containsKey
     * @param key
     * @return boolean [Boolean]
     * check preference contains key or not
     */
    fun containsKey(key: String): Boolean {
        return prefs.contains(key)
    }

    /**
     * #putWidgetTempInfo
     * @param key
     * @param value
     * Store key value pair as widget info
     */
    fun putWidgetTempInfo(key: String, value: String) {
        // Writes into the same key space as put(String, String), so equal keys overwrite each
        // other.
        prefs.edit().putString(key, value).apply()
    }

    /**
     * #getWidgetTempInfo
     * @param key
     * @return widgetInfo [String]
     * stored for key from widget preference
     */
    fun getWidgetTempInfo(key: String): String? {
        return prefs.getString(key, null)
    }

    /**
     * #getAppState
     * @param key
     * @return appState
     * Fetch AppState for respective key
     */
    fun getAppState(key: String): String? {
        return prefs.getString(key, null)
    }


    /**
     * Each value is a separate SharedPreferences file name; changing one leaves existing data
     * behind in the old file.
     */
    object PrefName {
        const val APP_INFO = "_app_info"
        const val USER_INFO = "_user_info"
        const val WIDGET_INFO = "_widget_configuration"
        const val ALERT_INFO = "_alert_configuration"
        const val WAKE_UP_LIGHT = "_wake_up_light"
        const val GROUP_INO = "group_info"
        const val MOOD_INO = "mood_info"
        const val APP_STATE_INFO = "app_state"
    }


    object Key {
        const val WAKE_UP_LIGHT_PREFS = "_wake_up_light_prefs"
        const val WAKE_UP_LIGHT_PREFS_ISALRM_REMOVED = "_wake_up_light_prefs_isalarm_removed"
    }
}
