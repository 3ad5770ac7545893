/*
 * Holds a named curve with its agility and brightness values.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class DynamicCurveValues(val curveName: String, val agility: Int, val brightness: Int) {
}
