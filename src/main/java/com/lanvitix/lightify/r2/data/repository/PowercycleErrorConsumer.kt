/*
 * Handles a failed power cycle run. It resets the database's operation success count, logs the
 * error, counts one failure and fails the final result stream.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

class PowercycleErrorConsumer : Consumer<Throwable> {

    private val parent: PowercycleSubscribe
    private val failed: Ref.FloatRef
    private val finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>

    constructor(parent: PowercycleSubscribe, failed: Ref.FloatRef,
                finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>) {
        this.parent = parent
        this.failed = failed
        this.finalResultEmitter = finalResultEmitter
    }

    override fun accept(throwable: Throwable) {
        parent.repo.db.resetOperationSuccessCount()
        parent.repo.logger.error(throwable)
        // The failure count lives in a Ref that PowercycleResultConsumer also reads when it
        // computes progress.
        failed.element++
        finalResultEmitter.onError(throwable)
    }
}
