/*
 * Fixed categories, each carrying a numeric id from 1 to 7.
 */
package com.lanvitix.lightify.r2.domain.uimodel

enum class ModuleCategoryListType(val id: Int) {
    LIGHTS(1),
    PLUGS(2),
    SWITCH(3),
    SENSOR(4),
    GROUP(5),
    MOODS(6),
    UNKNOWN_DEVICES(7)
}
