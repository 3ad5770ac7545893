/*
 * Feature categories, each paired with a fixed integer code from 1 to 9.
 */
package com.lanvitix.lightify.r2.domain.utils

enum class FeatureTypeEnum(val value: Int) {
    MOOD(1),
    SWITCH(2),
    SENSOR(3),
    SCHEDULE(4),
    GW_ATTRIBUTE(5),
    CUSTOM_DYNAMIC_CURVE(6),
    GW_OTA(7),
    FAVORITE(8),
    USER(9)
}
