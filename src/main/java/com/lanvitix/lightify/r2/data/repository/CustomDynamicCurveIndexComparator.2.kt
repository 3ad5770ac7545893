package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel

import java.util.Comparator

internal class CustomDynamicCurveIndexComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // Sorts ascending by index. An element that is not a CustomDynamicCurveModel throws
        // ClassCastException.
        return compareValues(
            (first as CustomDynamicCurveModel).index,
            (second as CustomDynamicCurveModel).index
        )
    }
}
