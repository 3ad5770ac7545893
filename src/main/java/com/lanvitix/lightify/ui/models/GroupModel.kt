/*
 * Mutable holder for one group's display data, set field by field after construction, starting
 * from empty, false or zero defaults.
 */
package com.lanvitix.lightify.ui.models

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class GroupModel {
    var id: String = ""
    var name: String = ""
    var isOnline: Boolean = false
    var groupIconName: String = ""
    var nodes: List<ImmutableNode>? = null
    var isChecked: Boolean = false
    var groupNumber: Int = 0
}
