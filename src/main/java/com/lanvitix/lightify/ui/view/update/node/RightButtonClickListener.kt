/*
 * Callback that DeviceUpdatesActivity.informCancelClick invokes after the action bar Cancel button
 * is tapped.
 */
package com.lanvitix.lightify.ui.view.update.node

interface RightButtonClickListener {
    fun onRightButtonClick()
}
