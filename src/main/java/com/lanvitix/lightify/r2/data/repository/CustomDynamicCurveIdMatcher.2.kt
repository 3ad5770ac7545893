package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel

import kotlin.jvm.internal.Ref

internal class CustomDynamicCurveIdMatcher(val emptyIndex: Ref.IntRef) :
    Function1<CustomDynamicCurveModel, Boolean> {

    override fun invoke(model: CustomDynamicCurveModel): Boolean {
        // Case-insensitive match on the zero-padded id, e.g. element 3 matches
        // "customdynamiccurve03".
        return model.id.equals(
            "CustomDynamicCurve${String.format(
                "%02d",
                emptyIndex.element
            )}",
            true
        )
    }
}
