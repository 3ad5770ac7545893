/*
 * Counts each Boolean result of a system preset call and emits running progress to the subscriber.
 * The success and failed counters come from SystemPresetOnSubscribe and are also updated by its
 * error recovery, while size is the planned call count. Each result yields a response with the
 * percent done and both counts. When every call has succeeded, it increments the stored app rating
 * count and reports the scene name to analytics, together with the node model or the group's
 * joined model names.
 */
package com.lanvitix.lightify.r2.data.repository

import android.text.TextUtils

import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class SystemPresetSuccessHandler(private val outer: SystemPresetOnSubscribe,
                                          private val success: Ref.IntRef,
                                          private val failed: Ref.IntRef,
                                          private val size: Int,
                                          private val finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>) : Consumer<Boolean> {

    override fun accept(b: Boolean) {
        if (b) success.element += 1 else failed.element += 1
        // Integer division rounds down, so with size 4 the results give 25, 50, 75 and then 100.
        val percent = (success.element + failed.element) * 100 / size
        val response = ApplyDynamicPresetResponse(percent, success.element, failed.element)
        finalResultEmitter.onNext(response)
        // A run with any failure is not counted: with size 2 and one failure, percent hits 100 but
        // success stays at 1.
        if (percent == 100 && success.element == size) {
            //means 100 percent completion has been achieved with every operation successful
            //count it towards the app rating in the database
            outer.repo.db.incrementAppRatingCount()
            //also report to analytics now
            if (outer.request.item is ImmutableNode) {
                val nodeType = (outer.request.item as ImmutableNode).modelName
                outer.repo.iAnalytics.applyDynamicPreset(outer.request.sceneModel.name, nodeType)
            } else if (outer.request.item is ImmutableGroup) {
                val list = ArrayList<String>()
                for (child in (outer.request.item as ImmutableGroup).nodes) {
                    list.add(child.modelName)
                }
                // Child model names are joined by commas with no spaces, and an empty group gives
                // an empty string.
                val nodes = TextUtils.join(",", list)
                outer.repo.iAnalytics.applyDynamicPreset(outer.request.sceneModel.name, nodes)
            }
        }
    }

}
