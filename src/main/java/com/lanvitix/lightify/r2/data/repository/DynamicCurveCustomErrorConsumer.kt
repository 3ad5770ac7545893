package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DynamicCurveCustomErrorConsumer(
    private val subscriber: DynamicCurveCustomSubscriber,
    private val failed: Ref.IntRef,
    private val finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>
    ) : Consumer<Throwable> {

        /**
         * Runs as the subscriber's error consumer. onError ends
         * finalResultEmitter, so later ticks emit nothing more to it. A null throwable throws at
         * e!!.
         */
        override fun accept(e: Throwable?) {
            subscriber.repo.db.resetOperationSuccessCount()
            //Log failure event
            subscriber.repo.logger.error(e!!)
            // This count shows up in later progress only if more results were still to come.
            failed.element = failed.element.inc()
            finalResultEmitter.onError(e)
        }
    }
