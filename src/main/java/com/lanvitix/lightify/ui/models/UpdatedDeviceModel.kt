/*
 * Update list entry for a device, with its type and current and new version strings; id, name and
 * priorityInList come through IUpdatableItem.
 */
package com.lanvitix.lightify.ui.models

import com.lanvitix.lightify.r2.domain.uimodel.IUpdatableItem

class UpdatedDeviceModel(
    override val id: String,
    override val name: String,
    val typeId: Int,
    val typeName: String,
    val currentVersion: String,
    val newVersion: String,
    override val priorityInList: Int
) : IUpdatableItem {
    /**
     * Constants for the two update type strings.
     */
    object UpdateType {
        const val Zigbee = "ZIGBEE"
        const val WiFi = "WiFi"
    }
}
