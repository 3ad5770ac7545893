/*
 * Callback contract that receives the updated active device.
 */
package com.lanvitix.lightify.ui.view.base

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice

interface IActiveDeviceUpdatesListener {
    fun onActiveDeviceUpdated(activeDevice: ImmutableDevice)
}
