/*
 * Gives each alarm sound a fixed integer id; no constant has id 1, so the ids are 0 and then 2 to
 * 8.
 */
package com.lanvitix.lightify.r2.domain.uimodel

/**
 * The wake-up alarm's sounds; value is the id a wake-up schedule stores (0 where none is stored).
 */
enum class SoundTypeEnum(val value: Int) {
    ID_NONE(0),
    ID_ALARM_AND_TICKLING(2),
    ID_DIGITAL_ALARM_CLOCK(3),
    ID_FOG_HORN(4),
    ID_OLD_ALARM_CLOCK_RINGING(5),
    ID_SEAGULLS_ON_BEACH(6),
    ID_WHISTLE(7),
    ID_WILD_BIRDS(8)
}
