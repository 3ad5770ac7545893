package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class SystemPresetErrorHandler(private val outer: SystemPresetOnSubscribe,
                                        private val failed: Ref.IntRef,
                                        private val finalResultEmitter: ObservableEmitter<*>) : Consumer<Throwable> {

    /**
     * Resets the stored success count before logging; onError then ends the progress stream, so no
     * later responses follow.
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
