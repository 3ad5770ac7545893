/*
 * Four update states in declaration order; the trailing comments give each ordinal.
 */
package com.lanvitix.lightify.ui.view.update.node

enum class DeviceUpdateStatus {
    FAILED,      //0
    PROCESSING,  //1
    PENDING,     //2
    NOT_STARTED //3
}
