/*
 * Maps a curve slot index to a key-value write that stores a custom dynamic curve, or its new
 * name, on the device. Each successful write also increments the app rating count.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CreateDynamicCurveFunction<T, R>(
    private val repo: LocalDeviceRepoImpl,
    val request: CustomDynamicCurveModel,
    private val isRename: Boolean
) : Function<Int, ObservableSource<out Boolean>> {

    override fun apply(index: Int): ObservableSource<out Boolean> {

        // The index is stored on the shared request before the curve string is built from it.
        request.index = index
        val valuesMap = HashMap<String, Any>()
        valuesMap["pos"] = repo.DEFAULT_POS_FOR_KV_PAIR
        // The key is zero-padded to two digits, so index 3 gives CustomDynamicCurve03, while 100
        // or more gives three digits.
        valuesMap["key"] = "CustomDynamicCurve" +
                String.format(
                    "%02d",
                    request.index
                )
        valuesMap["value"] = if (!isRename) {
            request.toCurveString()
        } else {
            request.toRenameCurveString()
        }

        return repo.setKVPair(valuesMap).flatMap { isSuccess ->

            if (isSuccess) {
                repo.db.incrementAppRatingCount()
            }
            Observable.just(isSuccess)
        }
    }
}
