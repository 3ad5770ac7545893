/*
 * Feeds progress responses for the non-custom dynamic-curve run to the final emitter. The
 * subscriber creates the success and failed counters, and it also passes the failed counter to its
 * error handler.
 */
package com.lanvitix.lightify.r2.data.repository

import android.text.TextUtils
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Counts each true value from the per-node calls as a success, any other as a failure, and emits a progress response. Once every
 * call has succeeded, it bumps the app rating count and sends analytics.
 */
internal class DynamicCurveResultConsumer(
    private val subscriber: DynamicCurveSubscriber,
    private val success: Ref.IntRef,
    private val failed: Ref.IntRef,
    private val size: Int,
    private val finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>
) : Consumer<Boolean> {

    override fun accept(b: Boolean?) {
        if (b == true) success.element = success.element.inc() else failed.element = failed.element.inc()
        // For size 4, the results true, false and true give progress 25, 50 and then 75. Each
        // response carries the running success and failed counts.
        val progress = (success.element + failed.element) * 100 / size
        val response = ApplyDynamicPresetResponse(progress, success.element, failed.element)
        finalResultEmitter.onNext(response)

        // Requiring success == size keeps a run with failures from counting: size 2 with one false
        // result reaches 100 yet skips this block.
        if (progress == 100 && success.element == size) {

            subscriber.repo.db.incrementAppRatingCount()

            if (subscriber.request.item is ImmutableNode) {
                subscriber.repo.iAnalytics.applyDynamicPreset(
                    subscriber.request.sceneModel.name, (subscriber.request.item as ImmutableNode).modelName
                )
            } else if (subscriber.request.item is ImmutableGroup) {
                // Group analytics joins the member model names with commas, so two nodes give
                // "A,B". An item that is neither a node nor a group skips analytics, but the
                // rating count has already risen.
                val devicesList = ArrayList<String>()
                for (nodes in (subscriber.request.item as ImmutableGroup).nodes) {
                    devicesList.add(nodes.modelName)
                }
                val deviceModels = TextUtils.join(",", devicesList)
                subscriber.repo.iAnalytics.applyDynamicPreset(
                    subscriber.request.sceneModel.name, deviceModels
                )
            }
        }
    }
}
