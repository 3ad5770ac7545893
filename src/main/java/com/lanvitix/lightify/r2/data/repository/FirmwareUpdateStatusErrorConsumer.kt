/*
 * Handles a failed node call in the firmware-update light-status flow. It shares its failure count
 * with FirmwareUpdateStatusResultConsumer through a Ref and reaches the repository's database
 * through the outer subscriber.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class FirmwareUpdateStatusErrorConsumer(private val outer: FirmwareUpdateOnSubscribe,
                                           private val failed: Ref.FloatRef,
                                           private val finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>)
    : Consumer<Throwable> {
    /**
     * Runs through doOnError before the chain ends. It counts one failure and resets the stored
     * success count before forwarding the error, which terminates the emitter.
     */
    override fun accept(e: Throwable) {
        e.printStackTrace()
        // Raising the shared counter is all the failure adds to progress; no progress item is
        // emitted for it.
        failed.element += 1f
        outer.repo.db.resetOperationSuccessCount()
        finalResultEmitter.onError(e)
    }
}
