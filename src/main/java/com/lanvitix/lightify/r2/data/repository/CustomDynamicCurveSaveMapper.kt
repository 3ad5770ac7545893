/*
 * Saves a custom curve into the slot named by the incoming index. It builds a cloud call for that
 * slot and maps the reply to a boolean.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CustomDynamicCurveSaveMapper(
    val repo: DynamicPresetRepoImpl,
    val request: CustomDynamicCurveModel,
    val isRename: Boolean
) : Function<Int, ObservableSource<out Boolean>> {

    override fun apply(it: Int): ObservableSource<out Boolean> {
        // The request is changed in place, and the subscriber reads this index later to build the
        // attribute id.
        request.index = it

        return Observable
            .create(CustomDynamicCurveSaveSubscriber(this@CustomDynamicCurveSaveMapper))
            .flatMap(CustomDynamicCurveResponseMapper(this@CustomDynamicCurveSaveMapper))
    }
}
