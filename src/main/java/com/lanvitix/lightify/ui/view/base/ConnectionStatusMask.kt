/*
 * Local and cloud connection-mode bit masks, plus a mutable current mask.
 */
package com.lanvitix.lightify.ui.view.base

object ConnectionStatusMask {
    const val bothModeMask = 0xFFFF
    const val localMask = 0XFF
    const val cloudMask = 0xFF00
    const val noneModeMask = 0
    var connectionStatusMask =  cloudMask
}
