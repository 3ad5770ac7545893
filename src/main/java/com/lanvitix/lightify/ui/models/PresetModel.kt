/*
 * Holds a named preset's color, cct and dim level with its last operation type.
 */
package com.lanvitix.lightify.ui.models

import com.lanvitix.lightify.ui.util.LastOperationType

class PresetModel {
    var presetName: String = ""
    var color = 0
    var cct = 0
    var dimLevel = 0
    var lastOperationType: LastOperationType? = null
}
