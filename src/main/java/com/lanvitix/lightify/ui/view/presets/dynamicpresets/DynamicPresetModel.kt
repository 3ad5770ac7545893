/*
 * Immutable preset value; data-class equality compares id, name and label together.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets

data class DynamicPresetModel(val id: Int, val name: String, val label : String)
