/*
 * Picks a default group name: the first of "Group 01" to "Group 16" that no existing group uses,
 * ignoring case. If all sixteen are taken, it returns "New Group".
 */
package com.lanvitix.lightify.r2.domain.utils

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

object NewGroupNameUtil {
    fun getDefaultNameForGroup(list: List<ImmutableGroup>): String {
        for (i in 1..16) {
            // %02d zero-pads the number, giving "Group 01" rather than "Group 1".
            val newName = String.format("Group %02d", i)
            var isNewNameLegit = true

            for (group in list) {
                val groupNameInLC = group.name.toLowerCase()
                val newGroupNameInLC = newName.toLowerCase()

                if (groupNameInLC.contentEquals(newGroupNameInLC)) {
                    isNewNameLegit = false
                    break
                }
            }
            if (isNewNameLegit) {
                return newName
            }
        }
        return "New Group"
    }
}
