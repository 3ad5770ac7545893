/*
 * Handles an error from one power-cycle status update: prints the stack trace, adds one to the
 * failure count held in the passed FloatRef, then ends the final result stream with the error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class PowercycleStatusErrorConsumer(private val failed: Ref.FloatRef,
                                       private val finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>) : Consumer<Throwable> {
    /**
     * Counts one failure and forwards the error. Unlike the firmware path, it leaves the stored
     * success count alone.
     */
    override fun accept(e: Throwable) {
        e.printStackTrace()
        failed.element += 1f
        finalResultEmitter.onError(e)
    }
}
