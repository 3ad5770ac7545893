/*
 * Fires one fade on/off action call per second over the local connection and reports progress to
 * the outer emitter after every second success. The shared Ref stores the interval subscription,
 * so FadeOnOffDisposeAction, given the same Ref, can cancel the running sequence.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse
import com.lanvitix.lightify.r2.domain.utils.AnalyticsUtils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

/**
 * Runs the fade on/off action calls of the request, one per second, and
 * reports the progress to the emitter after every second finished call.
 */
internal class FadeOnOffSubscribe(private val repo: LocalDeviceRepoImpl, private val request: EditLightStatusRequest, private val fadeOnOffObservable: Ref.ObjectRef<Disposable?>) : ObservableOnSubscribe<SetFadeOnOffResponse> {
    override fun subscribe(finalResultEmitter: ObservableEmitter<SetFadeOnOffResponse>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            var successCount = 0
            var errorCount = 0F
            // There are two calls per node: three nodes give six ticks, and progress is reported
            // after the second, fourth and sixth success.
            val totalCallCount = request.nodeList.size * 2
            fadeOnOffObservable.element = Observable.interval(1L, TimeUnit.SECONDS)
                .take(totalCallCount.toLong())
                .flatMap {
                    // The call list is fetched again on every tick and indexed by the tick number,
                    // so it must hold at least totalCallCount entries in a stable order.
                    repo.getFadeOnOffActionCalls(request)[it.toInt()]
                }
                .subscribeOn(Schedulers.io())
                .doOnError { it.printStackTrace();errorCount++;finalResultEmitter.onError(it) }
                .subscribe({
                    successCount++
                    if (successCount % 2 == 0) {
                        // For example, with six calls, four successes and no errors give 100 * 4 /
                        // 6 = 66.67, which is reported as 66.
                        var successPercentage = 100 * (successCount + errorCount) / totalCallCount
                        // The rating count and analytics are updated only once every call has
                        // succeeded.
                        if (successPercentage.toInt() == 100 && successCount == totalCallCount) {
                            repo.db.incrementAppRatingCount()
                            val deviceTypesName = AnalyticsUtils.getDeviceTypesListCommaSeperated(request.nodeList)
                            repo.iAnalytics.fadeOnOffEvent(request.fadeOnOffProgress, deviceTypesName)
                        }
                        finalResultEmitter.onNext(SetFadeOnOffResponse(successPercentage.toInt(), successCount / 2f, errorCount, it))
                    }
                }, { })

        } else if (!finalResultEmitter.isDisposed) {
            finalResultEmitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply { setCode(-1000) }))
        }
    }
}
