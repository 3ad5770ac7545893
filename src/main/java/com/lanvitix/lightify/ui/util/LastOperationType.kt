/*
 * Records which of two kinds of operation, CCT or COLOR, happened last.
 */
package com.lanvitix.lightify.ui.util

enum class LastOperationType {
    CCT,
    COLOR
}
