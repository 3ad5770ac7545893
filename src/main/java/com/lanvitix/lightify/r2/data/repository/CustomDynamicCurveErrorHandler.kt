package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class CustomDynamicCurveErrorHandler(private val outer: CustomDynamicCurveOnSubscribe,
                                              private val failed: Ref.IntRef,
                                              private val finalResultEmitter: ObservableEmitter<*>) : Consumer<Throwable> {

    /**
     * Runs on a failed action before the error reaches the subscriber; onError ends the progress
     * stream, so no later responses follow.
     */
    override fun accept(e: Throwable) {
        //reset operation success count to 0 in DB
        outer.repo.db.resetOperationSuccessCount()

        outer.repo.logger.error(e)
        failed.element += 1
        //also mark the current operation as failed
        finalResultEmitter.onError(e)
    }

}
