/*
 * Binds the V1 preference helpers to the file "wellevel-configuration" and opens it on
 * construction, so the injected instance is ready for immediate reads and writes. The companion
 * holds the key names used with it.
 */
package com.lanvitix.lightify.r2.device.preferences.v1

import android.content.Context

import javax.inject.Inject

class V1AppPreferances @Inject constructor(val context: Context): V1AbstractPreferances() {

    /**
     * Returns a constant, so the name is already valid when the init block calls initPreferences.
     */
    override fun getFileName(): String? {
        return "wellevel-configuration"
    }

    init {
        initPreferences(context)
    }

    /**
     * These strings are the keys stored on disk; spellings such as "on_baording" must stay as they
     * are, or values saved under the old key can no longer be found.
     */
    companion object {
        //Preferences keys
        const val ATTR_AUTO_LOGIN = "auto_login"
        const val ATTR_REMEMBER_ME = "remember_me"
        const val ATTR_EMPTY_STRING = ""
        const val ATTR_EMAIL = "email"
        const val ATTR_PASSWORD = "password"
        const val ATTR_APP_ID = "app_id"
        const val ATTR_CONTROL = "control"
        const val ATTR_REGION = "region"
        const val ATTR_CLOUD_URL = "cloud_url"
        const val ATTR_IS_USER_LOGGED_IN = "is_user_logged_in"
        const val ATTR_LAST_LOG_IN_TIMESTAMP = "last_login_timestamp"
        const val ATTR_ON_BOARDING_IN_PROGRESS = "on_baording"
        const val ATTR_OTA_UPGRADE_MSG = "OTA_update_msg"
        const val ATTR_LIGHT_UPDATE_INITIATED = "was_light_update_initiated"
        const val ATTR_SET_DEFAULT_COACHMARK = "set_default_coachmark"
        const val ATTR_SET_LIGHT_OVERLAY_SHOWN = "set_light_overlay_shown"
        const val ATTR_SET_HOME_OVERLAY_SHOWN = "set_home_overlay_shown"
        const val ATTR_PRESET_COACHMARK = "preset_coachmark"
        const val ATTR_DST_FOLLOWED_AUTOSET = "dst_status_autoset_true"

        const val ATTR_LAST_LIGHT_PARAM_SET = "last_light_param_set"

        const val ATTR_SCREEN_NAME = "screenName"

        const val ATTR_WHATS_NEW_DONT_SHOW = "what's_new_dont_show"
    }
}
