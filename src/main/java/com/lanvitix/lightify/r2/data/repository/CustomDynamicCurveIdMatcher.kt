/*
 * Predicate that matches a curve whose id equals, ignoring case, the slot name built from the
 * shared index padded to two digits; for example, 3 gives CustomDynamicCurve03.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import kotlin.jvm.internal.Ref

internal class CustomDynamicCurveIdMatcher(
    private val emptyIndex: Ref.IntRef): (CustomDynamicCurveModel) -> Boolean {

    override fun invoke(it: CustomDynamicCurveModel) =
        it.id.equals(String.format("CustomDynamicCurve%02d", emptyIndex.element), true)
}
