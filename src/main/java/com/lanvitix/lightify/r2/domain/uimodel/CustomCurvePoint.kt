/*
 * One step of a custom curve: a color string, a dim level and a duration in seconds; copy and
 * equality cover all three fields.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import java.io.Serializable

data class CustomCurvePoint(var color: String, var dimLevel:Int, var durationInSeconds: Int): Serializable
