package com.lanvitix.lightify.r2.device.preferences

import android.content.Context

import javax.inject.Inject

/**
 * Android Sharedpreference class holding the widget configuration
 */
class WidgetPreference @Inject constructor(val context: Context) : AbstractPreference() {
    /**
     * All widget data lives in the WIDGET_INFO file, shared by every instance.
     */
    init {
        setPreferenceName(context, PrefName.WIDGET_INFO)
    }
}
