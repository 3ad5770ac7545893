/*
 * Adds a helper that picks a random Int within an inclusive range.
 */
package com.lanvitix.lightify.r2.data.repository

import java.util.Random

import kotlin.ranges.ClosedRange

 fun ClosedRange<Int>.random(): Int = Random().nextInt(endInclusive - start + 1) + start
