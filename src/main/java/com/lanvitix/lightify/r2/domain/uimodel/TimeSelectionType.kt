/*
 * Says whether a TimeModel is a fixed time or a sunrise/sunset offset.
 */
package com.lanvitix.lightify.r2.domain.uimodel

enum class TimeSelectionType {
    SUNRISE_PLUS_OFFSET,
    SUNRISE_MINUS_OFFSET,
    SUNSET_PLUS_OFFSET,
    SUNSET_MINUS_OFFSET,
    MANUAL
}
