package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.models.GroupModel

/**
 * Group membership is an Int bit mask where group number n maps to bit n-1, e.g. groups 1 and 3
 * give 0b101 = 5.
 */
object CloudGroupDeviceMemberParser {


    /**
     * Add the node bit flag position in the device group member flag
     * @return updated deviceGroupMember
     */
    fun addNodeInGroup(groupNumber: Int, deviceGroupMemberMask: Int): Int {
        // Meant for group numbers 1 to 31; group 0 gives 2^-1, which truncates to 0 and leaves the
        // mask unchanged.
        val addValue = Math.pow(2.0, (groupNumber - 1).toDouble()).toInt()
        return deviceGroupMemberMask or addValue
    }

    /**
     * Set the device added to multiple groups
     * @return updated deviceGroupMember integer
     */
    fun addNodeInMultipleGroup(groupList: List<GroupModel>): Int {
        // An empty list gives 0 (no groups); a repeated group number is harmless because OR is
        // idempotent.
        var deviceGroupMember = 0
        if (groupList.isNotEmpty()) {
            for (g in groupList) {
                deviceGroupMember = CloudGroupDeviceMemberParser.addNodeInGroup(
                        g.groupNumber, deviceGroupMember)
            }
        }
        return deviceGroupMember
    }

    /**
     * Set the device removed to multiple groups
     * @return updated deviceGroupMember integer
     */
    fun removeNodeInMultipleGroup(groupList: List<GroupModel>, deviceGroupMember: Int): Int {
        var deviceGroupMember = deviceGroupMember
        if (groupList.isNotEmpty()) {
            for (g in groupList) {
                deviceGroupMember = CloudGroupDeviceMemberParser.removeNodeToGroup(
                        g.groupNumber, deviceGroupMember)
            }
        }
        return deviceGroupMember
    }

    /**
     * Set the device removed from a single group
     * @return updated deviceGroupMember integer
     */
    fun removeNodeInSingleGroup(group: ImmutableGroup, deviceGroupMember: Int): Int {
        return removeNodeToGroup(group.groupNumber, deviceGroupMember)
    }

    /**
     * Remove the node bit flag position in the device group member flag
     * @return updated deviceGroupMember
     */
    fun removeNodeToGroup(groupNumber: Int, deviceGroupMemberMask: Int): Int {
        // AND with the inverted bit clears only that group, e.g. mask 0b110 with group 2 gives
        // 0b100; an unset group leaves the mask unchanged.
        val removeValue = Math.pow(2.0, (groupNumber - 1).toDouble()).toInt().inv()
        return deviceGroupMemberMask and removeValue
    }

    /*
     * Return the deviceGroupMember key for the given node id
     */
    fun getDeviceGroupMemberKey(nodeId: String): String {
        // Every occurrence of "device" is replaced, e.g. "device05" becomes
        // "DeviceGroupMembers05".
        return nodeId.replace("device", "DeviceGroupMembers")
    }

    /**
     * Check if a specific group index is set n the deviceGroupMember value
     * @param groupNumber the group number to check if is set
     * @param deviceGroupMemberMask the groups mask where to check if the group is set
     * @return true if the group is set and false if not
     */
    fun isGroupMemberSet(groupNumber: Int, deviceGroupMemberMask: Int): Boolean {
        // Uses the same n-1 bit mapping as addNodeInGroup, e.g. mask 5 reports groups 1 and 3 as
        // set.
        return (deviceGroupMemberMask shr groupNumber - 1) and 0x01 != 0
    }
}
