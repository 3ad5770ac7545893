/*
 * Collects per-zone Boolean results into counters held by the caller and emits one overall result
 * when all size results have arrived. The overall result is true only if none failed.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

class AddRemoveNodeFromMultipleZoneCounter(private val success: Ref.IntRef, private val failed: Ref.IntRef, private val size: Int, private val finalResultEmitter: ObservableEmitter<Boolean>) : Consumer<Boolean> {

    override fun accept(b: Boolean?) {

        // Null counts as a failure, the same as false.
        if (b == true) {
            success.element = success.element + 1
        } else {
            failed.element = failed.element + 1
        }
        // Integer math: with size 3 the counts 1, 2, 3 give 33, 66, 100, so the result is emitted
        // on the last one; a size of 0 throws ArithmeticException.
        var percent = ((success.element + failed.element) *100) / size

        if(percent == 100) {
            // count ends, onSuccess
            if(!finalResultEmitter.isDisposed) {
                finalResultEmitter.onNext(failed.element == 0)
                finalResultEmitter.onComplete()
            }
        }
    }

}
