/*
 * A controllable item whose toJSON always returns an empty JsonObject and whose usage count starts
 * at zero.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.google.gson.JsonObject

class AddShortcutModel(
        override val id: String = "",
        override var isAddedToShortcut: Boolean
) : IControllableItem {
    override fun toJSON(): JsonObject = JsonObject()

    override var usedCount: Long = 0
}
