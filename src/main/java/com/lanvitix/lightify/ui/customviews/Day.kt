/*
 * Pairs a DayName with the string resource id of its label.
 */
package com.lanvitix.lightify.ui.customviews

import com.lanvitix.lightify.r2.domain.uimodel.DayName

class Day(val nameStrResId: Int, val day: DayName)
