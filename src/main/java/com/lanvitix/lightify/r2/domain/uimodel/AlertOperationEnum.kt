/*
 * Five comparison symbols and two text matches, REGEX and STRING_EQUALS, make up the trigger
 * comparisons.
 */
package com.lanvitix.lightify.r2.domain.uimodel

/**
 * How a trigger compares an attribute with its threshold; value is the exact wire string.
 */
enum class AlertOperationEnum(val value: String) {
    VALUE_EQUALS("=="),
    GREATER_THAN(">"),
    LESS_THAN("<"),
    GREATER_EQUALS(">="),
    LESS_EQUALS("<="),
    REGEX("regex"),
    STRING_EQUALS("equals")
}
