/*
 * Runs a fade on/off configuration as an observable. Once a second it subscribes to the next
 * action call from repo.getFadeOnOffActionCalls, two calls per node. After every second completed
 * call it reports progress to the subscriber. The interval subscription is stored in
 * fadeOnOffObservable so that any holder of that reference can dispose it. An error resets the
 * operation success count and is forwarded to the subscriber.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

internal class NodeRepoImplConfigureFadeOnOff1(private val repo: NodeRepoImpl, private val request: EditLightStatusRequest, private val fadeOnOffObservable: Ref.ObjectRef<Disposable?>): ObservableOnSubscribe<SetFadeOnOffResponse> {
    override fun subscribe(finalResultEmitter: ObservableEmitter<SetFadeOnOffResponse>) {
        var doneTransition = 0
        var errorTransition = 0.toFloat()
        // Two calls per node, so 3 nodes give 6 ticks spaced one second apart.
        val total = request.nodeList.size * 2
        // Each tick index from 0 to total-1 selects the action call at that index, so the returned
        // list needs at least total entries.
        fadeOnOffObservable.element = Observable.interval(1L, TimeUnit.SECONDS)
                .take(total.toLong())
                .flatMap { repo.getFadeOnOffActionCalls(request)[it.toInt()] }
                .subscribeOn(Schedulers.io())
                .doOnError { t: Throwable ->
                    t.printStackTrace()
                    errorTransition++
                    repo.db.resetOperationSuccessCount()
                    finalResultEmitter.onError(t)
                }
                .subscribe({ tranNumber: String ->
                    doneTransition++
                    if (doneTransition % 2 == 0) {
                        // Worked case: with total 6 and no errors, the fourth success gives (100f
                        // * 4) / 6 = 66.6, which truncates to 66.
                        val progress = (100f * (doneTransition + errorTransition) / total).toInt()
                        val response = SetFadeOnOffResponse(progress, doneTransition / 2f, errorTransition, tranNumber)
                        // The rating count is raised only after every call has completed, which is
                        // when the emitted progress reaches 100.
                        if (progress == 100 && doneTransition == total) {
                            repo.db.incrementAppRatingCount() // Mark increment only if operation is successful
                        }
                        finalResultEmitter.onNext(response)
                    }
                }, { _: Throwable -> })
    }
}
