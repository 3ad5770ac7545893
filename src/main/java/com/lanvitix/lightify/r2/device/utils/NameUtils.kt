package com.lanvitix.lightify.r2.device.utils

import android.content.Context

import com.lanvitix.lightify.R

import javax.inject.Inject

class NameUtils
/**
 * Constructor
 * @param context - Android context
 */
@Inject
constructor(private val context: Context) {

    /**
     * Get the default name string
     * @return default preset name string
     */
    fun getDefaultPresetNameString(): String {
        // Looked up on every call, so the string follows the injected Context's resources.
        return context.getString(R.string.lbl_default_preset_name_android)
    }
}
