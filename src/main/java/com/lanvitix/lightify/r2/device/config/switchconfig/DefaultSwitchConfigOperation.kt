/*
 * Holds the short-press and long-press operation lists read from JSON. It also holds two separate
 * lists, shortListWithMood and longListWithMood, which only the add methods fill.
 */
package com.lanvitix.lightify.r2.device.config.switchconfig

import com.google.gson.annotations.SerializedName

data class DefaultSwitchConfigOperation(
        @SerializedName("short_press")
        private val shortPressOperation: MutableList<SwitchOperation> = mutableListOf(),
        @SerializedName("long_press")
        private val longPressOperation: MutableList<SwitchOperation> = mutableListOf()) {

    var shortListWithMood: MutableList<SwitchOperation> = mutableListOf()
    var longListWithMood: MutableList<SwitchOperation> = mutableListOf()

    val getShortPressOperationList: MutableList<SwitchOperation>
        get() = shortPressOperation

    val getLongPressOperationList: MutableList<SwitchOperation>
        get() = longPressOperation

    /**
     * Appends to shortListWithMood, not to the JSON-backed short-press list. Unlike
     * DefaultSwitchConfigCommand, it does no replacement by id.
     */
    fun addSceneInShortOperationList(switchOperation: SwitchOperation) {
        shortListWithMood.add(switchOperation)
    }

    fun addSceneInLongOperationList(switchOperation: SwitchOperation) {
        longListWithMood.add(switchOperation)
    }
}
