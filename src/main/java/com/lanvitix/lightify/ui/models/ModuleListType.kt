/*
 * Categories of module lists, each with an integer type code and a localised label. Each constant
 * overrides localiseName to look up its own string resource through the given Context, so callers
 * get a label in the device's language without branching on the constant.
 */
package com.lanvitix.lightify.ui.models

import android.content.Context

import com.lanvitix.lightify.R

enum class ModuleListType(val type: Int) {
    LIGHTS(0x01) {
        override fun localiseName(context: Context): String {
            return context.getString(R.string.lbl_lights)
        }
    },
    PLUGS(0x02) {
        override  fun localiseName(context: Context): String {
            return context.getString(R.string.lbl_plugs)
        }
    },
    SWITCH(0x03) {
        override fun localiseName(context: Context): String {
            return context.getString(R.string.lbl_switches_text)
        }
    },
    SENSOR(0x04) {
        override fun localiseName(context: Context): String {
            return context.getString(R.string.lbl_sensors)
        }
    },
    GROUP(0x05) {
        override  fun localiseName(context: Context): String {
            return context.getString(R.string.lbl_groups)
        }
    },
    MOODS(0x06) {
        override fun localiseName(context: Context): String {
            return context.getString(R.string.lbl_moods)
        }
    },
    UNKNOWN(0x07) {
        override fun localiseName(context: Context): String {
            return context.getString(R.string.lbl_unknown_device_list)
        }
    };

    /**
     * Every constant must override this, so a new constant without its own label does not compile.
     */
    abstract fun localiseName(context: Context): String

}
