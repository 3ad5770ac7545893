/*
 * Device categories for nodes, splitting switches by button count and sensors by kind, with
 * fallbacks.
 */
package com.lanvitix.lightify.r2.domain.uimodel;

public enum NodeTypeEnum {
    LIGHT,
    PLUG,
    SWITCH,
    FOUR_BUTTON_SWITCH,
    THREE_BUTTON_SWITCH,
    TWO_BUTTON_SWITCH,
    SENSOR,
    MOTION_SENSOR,
    CONTACT_SENSOR,
    MOTION_DAYLIGHT_SENSOR,
    THIRD_PARTY,
    UNKNOWN
}
