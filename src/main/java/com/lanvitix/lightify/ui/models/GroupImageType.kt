/*
 * Numbers thirteen room image types from 1 to 13 and converts a stored number back to its type.
 */
package com.lanvitix.lightify.ui.models

enum class GroupImageType(value: Int) {
    TYPE_ATTIC(1),
    TYPE_BASEMENT(2),
    TYPE_BEDROOM(3),
    TYPE_DINING(4),
    TYPE_GARAGE(5),
    TYPE_HOME_THEATER(6),
    TYPE_KITCHEN(7),
    TYPE_LIVING_ROOM(8),
    TYPE_OUTDOOR(9),
    TYPE_READING(10),
    TYPE_STAIRCASE(11),
    TYPE_STUDY(12),
    TYPE_WASHROOM(13);

    /**
     * Private, so the number can be read only inside the enum, through from.
     */
    private var value = value

    companion object {

        /**
         * Does a linear scan over values(); any unmatched number, such as 0 or 14, falls back to
         * TYPE_LIVING_ROOM instead of throwing.
         */
        fun from(findValue: Int): GroupImageType {
            for (type in GroupImageType.values()) {
                if (type.value == findValue) {
                    return type
                }
            }
            return TYPE_LIVING_ROOM
        }
    }
}
