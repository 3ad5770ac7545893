/*
 * Orders curve models by ascending index. Any element that is not a CustomDynamicCurveModel fails
 * the cast with a ClassCastException.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import kotlin.comparisons.compareValues

class CustomDynamicCurveIndexComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aCurve = a as CustomDynamicCurveModel
        val bCurve = b as CustomDynamicCurveModel
        return compareValues(aCurve.index, bCurve.index)
    }


}
