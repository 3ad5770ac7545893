/*
 * Issues one firmware update call per node in the request, one per second, and passes each result
 * to the result consumer and each error to the error consumer. Both consumers share the success
 * and failure counter holders and the final emitter, so they decide what reaches the caller. The
 * running subscription is stored in the shared holder, so a disposer holding the same reference
 * can stop it.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

internal class FirmwareUpdateOnSubscribe(val repo: NodeRepoImpl,
                                         val request: EditLightStatusRequest,
                                         private val firmwareUpdateObserver: Ref.ObjectRef<Disposable?>)
    : ObservableOnSubscribe<LightStatusUpdateResponse> {
    override fun subscribe(finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>) {
        val failed = Ref.FloatRef()
        failed.element = 0f
        val success = Ref.IntRef()
        success.element = 0
        val totalUpdates = request.nodeList.size
        // With 3 nodes, ticks 0, 1 and 2 arrive about 1, 2 and 3 seconds in, and tick n picks
        // entry n of the repository's call list. An empty nodeList completes at once without any
        // call. An error from any call runs the error consumer, ends the remaining ticks and is
        // then swallowed by the empty handler.
        firmwareUpdateObserver.element = Observable.interval(1, TimeUnit.SECONDS)
                .take(totalUpdates.toLong())
                .flatMap(FirmwareUpdateStatusFunction(this))
                .subscribeOn(Schedulers.io())
                .doOnError(FirmwareUpdateStatusErrorConsumer(this, failed, finalResultEmitter))
                .subscribe(FirmwareUpdateStatusResultConsumer(this, success, failed, totalUpdates, finalResultEmitter),
                        Consumer<Throwable> { })
    }
}
