/*
 * Handles a failed dynamic curve call: it resets the database operation success count, logs the
 * error, raises the shared failure counter and forwards the error to the final emitter.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class ApplyDynamicCurveErrorHandler<T>(private val subscriber: DynamicCurveSubscriber, private val failed: Ref.IntRef, private val finalResultEmitter: ObservableEmitter<T>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        subscriber.repo.db.resetOperationSuccessCount()
        subscriber.repo.logger.error(error)
        failed.element++
        finalResultEmitter.onError(error)
    }
}
