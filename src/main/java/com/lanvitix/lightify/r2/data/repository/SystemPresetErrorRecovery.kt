package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class SystemPresetErrorRecovery(private val outer: SystemPresetOnSubscribe,
                                         private val failed: Ref.IntRef,
                                         private val finalResultEmitter: ObservableEmitter<*>) : Function<Throwable, Boolean> {

    /**
     * Returning true turns the error into one last emission for the success handler, after which
     * the upstream completes. As the error stops here, the stored success count is reset here too.
     */
    override fun apply(it: Throwable): Boolean {
        //reset operation success count to 0 in DB
        outer.repo.db.resetOperationSuccessCount()

        outer.repo.logger.error(it)
        //simply increment the failed count has we are ignoring error
        failed.element += 1
        //also mark the current operation as failed
        finalResultEmitter.onError(it)
        return true
    }

}
