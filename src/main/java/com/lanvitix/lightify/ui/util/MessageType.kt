/*
 * Categories a message can carry, ranging from success and error to a firmware update notice.
 */
package com.lanvitix.lightify.ui.util

enum class MessageType {
    TYPE_SUCCESS,
    TYPE_ERROR,
    TYPE_WARNING,
    TYPE_ALERT,
    TYPE_FIRMWARE_UPDATE
}
