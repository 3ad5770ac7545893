/*
 * Weekdays as single bits, from Sunday at 1 up to Saturday at 64, so several days fit in one mask.
 */
package com.lanvitix.lightify.r2.domain.uimodel

enum class DayName(val value:Int) {
    SAT(64),
    FRI(32),
    THU(16),
    WED(8),
    TUE(4),
    MON(2),
    SUN(1)
}
