package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

internal class SystemPresetOnSubscribe(val repo: DynamicPresetRepoImpl,
                                       val request: ApplyDynamicPresetRequest,
                                       private val presetObservable: Ref.ObjectRef<Disposable?>) : ObservableOnSubscribe<ApplyDynamicPresetResponse> {

    /**
     * Sends one action per second on the io scheduler and reports progress through
     * finalResultEmitter.
     */
    override fun subscribe(finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>) {
        //get the count of current operations
        val failed = Ref.IntRef()
        failed.element = 0
        val success = Ref.IntRef()
        success.element = 0
        val size: Int
        if (request.isSynchronous)
        //only one request needs to be sent
            size = 1
        else
        //send requests on all
            size = request.nodes.size

        // The first tick fires at once, so three nodes take about two seconds. onErrorReturn sits
        // before the subscriber, so an action error ends the run with one recovered value; as no
        // error passes it, doOnError never runs and the recovery resets the success count itself.
        presetObservable.element = Observable.interval(0, 1, TimeUnit.SECONDS).take(size.toLong()).flatMap(
                SystemPresetActionMapper(this)
        ).subscribeOn(Schedulers.io()).onErrorReturn(
                SystemPresetErrorRecovery(this, failed, finalResultEmitter)
        ).doOnError(
                SystemPresetErrorHandler(this, failed, finalResultEmitter)
        ).subscribe(
                SystemPresetSuccessHandler(this, success, failed, size, finalResultEmitter)
        )
    }
}
