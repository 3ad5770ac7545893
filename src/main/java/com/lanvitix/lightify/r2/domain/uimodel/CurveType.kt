/*
 * Curve kinds, each tied to a fixed integer code held in value.
 */
package com.lanvitix.lightify.r2.domain.uimodel

enum class CurveType(val value:Int) {
    WAKEUP(1),
    VACATION(2),
    TV_SIMULATION(4),
    PLAIN(5)
}
