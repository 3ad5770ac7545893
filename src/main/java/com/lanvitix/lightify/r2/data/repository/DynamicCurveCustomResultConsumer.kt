/*
 * Turns each Boolean from the per-node custom-curve calls into a progress response on the final
 * emitter. The success and failed counters are refs created by the subscriber, and the failed
 * counter is also raised by the error consumer. When the last result arrives and every call has
 * succeeded, the app rating count is raised and the scene and device model names are reported to
 * analytics.
 */
package com.lanvitix.lightify.r2.data.repository

import android.text.TextUtils
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DynamicCurveCustomResultConsumer(
    private val subscriber: DynamicCurveCustomSubscriber,
    private val success: Ref.IntRef,
    private val failed: Ref.IntRef,
    private val size: Int,
    private val finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>
    ) : Consumer<Boolean> {

        /**
         * Same counting as the non-custom consumer. A true value raises success, any other value
         * raises failed, and progress is (success + failed) * 100 / size.
         */
        override fun accept(b: Boolean?) {
            if (b == true) success.element = success.element.inc() else failed.element = failed.element.inc()
            // Integer division: with size 3, one result gives 33, two give 66 and three give 100.
            val progress = (success.element + failed.element) * 100 / size
            val response = ApplyDynamicPresetResponse(progress, success.element, failed.element)
            finalResultEmitter.onNext(response)

            // Progress also reaches 100 when some calls fail, so success must equal size. With
            // size 3, two true results and one false give progress 100 but skip rating and
            // analytics.
            if (progress == 100 && success.element == size) {

                subscriber.repo.db.incrementAppRatingCount()

                if (subscriber.request.item is ImmutableNode) {
                    subscriber.repo.iAnalytics.applyDynamicPreset(
                        subscriber.request.sceneModel.name, (subscriber.request.item as ImmutableNode).modelName
                    )
                } else if (subscriber.request.item is ImmutableGroup) {
                    // A group reports its member model names joined by commas. An item of any
                    // other type gets no analytics call, but the rating count has already been
                    // raised.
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
