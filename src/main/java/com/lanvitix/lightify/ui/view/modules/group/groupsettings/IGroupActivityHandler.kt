/*
 * A callback contract a group screen implements so its parts can report network errors, light
 * appearance and on/off changes, and off or offline device notices.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings

interface IGroupActivityHandler {

    fun showNetworkError()

    fun configureFABMenuForLightAppearanceTab()

    fun updateLightAppearance(nodeColor: Int, nodeName: String, isCCTOperation: Boolean)

    fun updateLightState(isOn:Boolean)

    fun showDeviceIsOffNotification()

    fun showDeviceIsOfflineNotification()
}
