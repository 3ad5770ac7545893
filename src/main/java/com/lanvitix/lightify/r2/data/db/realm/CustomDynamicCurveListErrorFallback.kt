/*
 * Error handler that turns any failure in the curve list stream into a new empty list and drops
 * the error.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import io.reactivex.functions.Function

internal object CustomDynamicCurveListErrorFallback : Function<Throwable, List<CustomDynamicCurveModel>> {

    override fun apply(error: Throwable): List<CustomDynamicCurveModel> {
        return ArrayList()
    }
}
