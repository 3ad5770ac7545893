/*
 * Wraps a single Long index; the companion numbers eight category types from 1 to 8, with
 * TYPE_UNKNOWN as 8.
 */
package com.lanvitix.lightify.ui.models

class CategoryModel(val index: Long) {

    companion object {
        const val TYPE_LIGHT = 1L
        const val TYPE_PLUG = 2L
        const val TYPE_SWITCH = 3L
        const val TYPE_SENSOR = 4L
        const val TYPE_GROUP = 5L
        const val TYPE_MOOD = 6L
        const val TYPE_ORGANISER = 7L
        const val TYPE_UNKNOWN = 8L
    }
}
