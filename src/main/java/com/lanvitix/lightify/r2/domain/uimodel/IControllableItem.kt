/*
 * Serialisable item that tracks its use count and shortcut status.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.google.gson.JsonObject

interface IControllableItem {
    fun toJSON() : JsonObject
    val id : String
    var usedCount : Long
    var isAddedToShortcut : Boolean
}
