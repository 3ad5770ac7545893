/*
 * Supplies three fixed device action strings: a combined delete of all groups, scenes and timers,
 * a Zigbee restore, and a reboot.
 */
package com.lanvitix.lightify.r2.data.common

class DeviceCommandHelper {

    fun getDeleteAllGroupScenesTimersDeviceAction() : String {
        return "allgroupscenetimer,delete"
    }

    fun getZigbeeRestoreDeviceAction() : String {
        return "zbrestore"
    }

    fun getGWRebootDeviceAction() : String {
        return "reboot"
    }
}
