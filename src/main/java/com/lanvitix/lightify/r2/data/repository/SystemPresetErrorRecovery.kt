package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class SystemPresetErrorRecovery(private val outer: SystemPresetOnSubscribe,
                                         private val failed: Ref.IntRef,
                                         private val finalResultEmitter: ObservableEmitter<*>) : Function<Throwable, Boolean> {

    /**
     * Returning true turns the error into one last emission for the success handler, after which
     * the upstream completes.
     */
    override fun apply(it: Throwable): Boolean {
        outer.repo.logger.error(it)
        //simply increment the failed count has we are ignoring error
        failed.element += 1
        //also mark the current operation as failed
        finalResultEmitter.onError(it)
        return true
    }

}
