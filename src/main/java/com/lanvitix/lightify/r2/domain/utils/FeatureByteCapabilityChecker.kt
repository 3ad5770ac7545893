/*
 * Classifies a device by its feature byte: whether the byte is known, which light controls it
 * supports (on/off, dimming, colour, colour temperature), and which NodeTypeEnum it maps to. Every
 * method switches on exact values rather than bit flags, so a combined byte such as 3 counts as
 * unknown and supports nothing. The five checks and getType all list the same thirteen codes, so a
 * new code has to be added to each of them.
 */
package com.lanvitix.lightify.r2.domain.utils

import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum

object FeatureByteCapabilityChecker {

    private const val ON_OFF_LIGHT = 1
    private const val COLORTEMP_DIMMABLE_LIGHT = 2
    private const val DIMMABLE_LIGHT = 4
    private const val COLOR_LIGHT = 8
    /**
     * Decimal 10 (0x0A) is matched as its own code, even though it equals COLOR_LIGHT plus
     * COLORTEMP_DIMMABLE_LIGHT. It is the only code that supports all four light capabilities.
     */
    private const val EXT_COLOR_LIGHT = 10
    /**
     * Codes from here down are public; 0x10 is 16.
     */
    const val PLUG = 0x10
    const val TWO_BTN_SWITCH = 64
    const val FOUR_BTN_SWITCH_V1 = 65
    const val THREE_BTN_SWITCH = 66
    const val FOUR_BTN_SWITCH_V2 = 81
    const val FOUR_BTN_SWITCH_V4 = 97
    const val MOTION_CONTACT_SENSOR = 32
    const val MOTION_DAYLIGHT_SENSOR = 33


    /**
     * False for the thirteen listed codes and true for anything else. These are exactly the bytes
     * for which getType returns UNKNOWN.
     */
    fun isFeatureByteUnknown(featureByte: Int): Boolean {
        when (featureByte) {
            ON_OFF_LIGHT -> return false
            COLORTEMP_DIMMABLE_LIGHT -> return false
            DIMMABLE_LIGHT -> return false
            COLOR_LIGHT -> return false
            EXT_COLOR_LIGHT -> return false
            PLUG -> return false
            TWO_BTN_SWITCH -> return false
            FOUR_BTN_SWITCH_V1 -> return false
            THREE_BTN_SWITCH -> return false
            FOUR_BTN_SWITCH_V2 -> return false
            FOUR_BTN_SWITCH_V4 -> return false
            MOTION_CONTACT_SENSOR -> return false
            MOTION_DAYLIGHT_SENSOR -> return false
            else -> return true
        }
    }

    /**
     * True for the five light codes and for the plug. Switches, sensors and unknown bytes return
     * false.
     */
    fun isOnOffSupported(featureByte: Int): Boolean {
        when (featureByte) {
            ON_OFF_LIGHT -> return true
            COLORTEMP_DIMMABLE_LIGHT -> return true
            DIMMABLE_LIGHT -> return true
            COLOR_LIGHT -> return true
            EXT_COLOR_LIGHT -> return true
            PLUG -> return true
            TWO_BTN_SWITCH -> return false
            FOUR_BTN_SWITCH_V1 -> return false
            THREE_BTN_SWITCH -> return false
            FOUR_BTN_SWITCH_V2 -> return false
            FOUR_BTN_SWITCH_V4 -> return false
            MOTION_CONTACT_SENSOR -> return false
            MOTION_DAYLIGHT_SENSOR -> return false
            else -> return false
        }
    }

    /**
     * The plug and the plain on/off light are excluded, so only the other four light codes return
     * true.
     */
    fun isDimSupported(featureByte: Int): Boolean {
        when (featureByte) {
            ON_OFF_LIGHT -> return false
            COLORTEMP_DIMMABLE_LIGHT -> return true
            DIMMABLE_LIGHT -> return true
            COLOR_LIGHT -> return true
            EXT_COLOR_LIGHT -> return true
            PLUG -> return false
            TWO_BTN_SWITCH -> return false
            FOUR_BTN_SWITCH_V1 -> return false
            THREE_BTN_SWITCH -> return false
            FOUR_BTN_SWITCH_V2 -> return false
            FOUR_BTN_SWITCH_V4 -> return false
            MOTION_CONTACT_SENSOR -> return false
            MOTION_DAYLIGHT_SENSOR -> return false
            else -> return false
        }
    }

    /**
     * Only COLOR_LIGHT and EXT_COLOR_LIGHT report colour support.
     */
    fun isColorSupported(featureByte: Int): Boolean {
        when (featureByte) {
            ON_OFF_LIGHT -> return false
            COLORTEMP_DIMMABLE_LIGHT -> return false
            DIMMABLE_LIGHT -> return false
            COLOR_LIGHT -> return true
            EXT_COLOR_LIGHT -> return true
            PLUG -> return false
            TWO_BTN_SWITCH -> return false
            FOUR_BTN_SWITCH_V1 -> return false
            THREE_BTN_SWITCH -> return false
            FOUR_BTN_SWITCH_V2 -> return false
            FOUR_BTN_SWITCH_V4 -> return false
            MOTION_CONTACT_SENSOR -> return false
            MOTION_DAYLIGHT_SENSOR -> return false
            else -> return false
        }
    }

    /**
     * Colour temperature is reported only for COLORTEMP_DIMMABLE_LIGHT and EXT_COLOR_LIGHT.
     * COLOR_LIGHT on its own returns false.
     */
    fun isCCTSupported(featureByte: Int): Boolean {
        when (featureByte) {
            ON_OFF_LIGHT -> return false
            COLORTEMP_DIMMABLE_LIGHT -> return true
            DIMMABLE_LIGHT -> return false
            COLOR_LIGHT -> return false
            EXT_COLOR_LIGHT -> return true
            PLUG -> return false
            TWO_BTN_SWITCH -> return false
            FOUR_BTN_SWITCH_V1 -> return false
            THREE_BTN_SWITCH -> return false
            FOUR_BTN_SWITCH_V2 -> return false
            FOUR_BTN_SWITCH_V4 -> return false
            MOTION_CONTACT_SENSOR -> return false
            MOTION_DAYLIGHT_SENSOR -> return false
            else -> return false
        }
    }

    /**
     * Every light code maps to LIGHT, and the three four-button codes (65, 81, 97) all map to
     * FOUR_BUTTON_SWITCH.
     */
    fun getType(featureByte: Int): NodeTypeEnum {
        when (featureByte) {
            ON_OFF_LIGHT -> return NodeTypeEnum.LIGHT
            COLORTEMP_DIMMABLE_LIGHT -> return NodeTypeEnum.LIGHT
            DIMMABLE_LIGHT -> return NodeTypeEnum.LIGHT
            COLOR_LIGHT -> return NodeTypeEnum.LIGHT
            EXT_COLOR_LIGHT -> return NodeTypeEnum.LIGHT
            // The literals 0x10 and 64 equal PLUG and TWO_BTN_SWITCH, so these branches match the
            // same bytes as the named constants.
            0x10 -> return NodeTypeEnum.PLUG
            64 -> return NodeTypeEnum.TWO_BUTTON_SWITCH
            FOUR_BTN_SWITCH_V1 -> return NodeTypeEnum.FOUR_BUTTON_SWITCH
            THREE_BTN_SWITCH -> return NodeTypeEnum.THREE_BUTTON_SWITCH
            FOUR_BTN_SWITCH_V2 -> return NodeTypeEnum.FOUR_BUTTON_SWITCH
            FOUR_BTN_SWITCH_V4 -> return NodeTypeEnum.FOUR_BUTTON_SWITCH
            MOTION_CONTACT_SENSOR -> return NodeTypeEnum.MOTION_SENSOR
            MOTION_DAYLIGHT_SENSOR -> return NodeTypeEnum.MOTION_DAYLIGHT_SENSOR
            else -> return NodeTypeEnum.UNKNOWN
        }
    }

}
