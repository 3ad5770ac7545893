/*
 * Drives a custom dynamic curve as a series of action calls, one per second, and streams progress
 * to the final emitter. The number of calls is 1 for a synchronous curve, otherwise one per node.
 * Each tick picks the matching call from the repo. The resulting subscription is stored in the
 * shared reference so it can be disposed from outside. Every emitted result raises the success
 * count and produces an `ApplyDynamicPresetResponse`; full success also updates the rating count
 * and analytics.
 */
package com.lanvitix.lightify.r2.data.repository

import android.text.TextUtils
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyCustomDynamicCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class ApplyCustomDynamicCurveSubscriber(private val repo: LocalDeviceRepoImpl, private val request: ApplyCustomDynamicCurveRequest, private val presetObservable: Ref.ObjectRef<Disposable?>) : ObservableOnSubscribe<ApplyDynamicPresetResponse> {

    override fun subscribe(finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>) {
        var success = 0
        var failed = 0
        // Example: a non-synchronous curve on 4 nodes yields 4 ticks, at 0, 1, 2 and 3 seconds.
        val nodeCount = if (request.curveModel.isSynchronous) 1 else request.nodes.size

        // The tick number, counting from 0, indexes into `getActionCallsForCustomCurve`, which is
        // rebuilt on every tick. The list must hold at least `nodeCount` entries.
        presetObservable.element = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(nodeCount.toLong())
                .flatMap { call -> repo.getActionCallsForCustomCurve(request)[call.toInt()] }
                .subscribeOn(Schedulers.io())
                .doOnError({
                    // The error resets the operation success count and is logged before it is
                    // forwarded. After it, no further progress is emitted.
                    repo.db.resetOperationSuccessCount()
                    repo.logger.error(it)
                    failed++
                    finalResultEmitter.onError(it)
                })
                .subscribe({
                    success++
                    // Percentage of calls processed so far
                    val progress = ((success + failed) * 100) / nodeCount
                    // Integer division: with 3 calls, successive results give 33, 66 and then 100.
                    val response = ApplyDynamicPresetResponse(progress, success, failed)
                    finalResultEmitter.onNext(response)
                    // The rating and analytics updates need every call to have succeeded. For a
                    // group, its nodes' model names are joined with commas, for example "A,B".
                    if (progress == 100 && success == nodeCount) {
                        repo.db.incrementAppRatingCount()
                        if (request.item is ImmutableNode) {
                            repo.iAnalytics.applyDynamicPreset(request.curveModel.name, (request.item as ImmutableNode).modelName)
                        } else if (request.item is ImmutableGroup) {
                            val models = ArrayList<String>()
                            val nodes = (request.item as ImmutableGroup).nodes
                            for (node in nodes) {
                                models.add(node.modelName)
                            }
                            val usedModels = TextUtils.join(",", models)
                            repo.iAnalytics.applyDynamicPreset(request.curveModel.name, usedModels)
                        }
                    }
                }, {
                    // Already handled in doOnError
                }, {
                    // Completion comes only after all `nodeCount` ticks have run.
                    finalResultEmitter.onComplete()
                })
    }
}
