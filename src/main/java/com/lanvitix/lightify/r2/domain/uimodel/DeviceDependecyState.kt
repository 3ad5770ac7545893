/*
 * Whether a device is set up with a switch, a sensor or a schedule, or with none of them.
 */
package com.lanvitix.lightify.r2.domain.uimodel

enum class DeviceDependecyState {
    CONFIGURED_WITH_SWITCH,
    CONFIGURED_WITH_SENSOR,
    CONFIGURED_WITH_SCHEDULE,
    NOT_CONFIGURED
}
