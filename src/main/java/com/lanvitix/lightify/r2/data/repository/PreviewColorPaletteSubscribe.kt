/*
 * Drives a colour palette preview by firing one action call per node, one second apart, and
 * reporting progress to the subscriber. Each success emits the percent done along with the success
 * and failure counts. The first error resets the operation success count in the database, is
 * logged and is passed to the subscriber. The inner subscription is stored in the shared
 * reference, where a dispose action such as PreviewColorPaletteDisposeAction can cancel it. If
 * every node succeeds, the app-rating count goes up and an analytics event records the scene and
 * the model names.
 */
package com.lanvitix.lightify.r2.data.repository

import android.text.TextUtils
import com.lanvitix.lightify.r2.domain.interactor.request.ColorPalettePreviewRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

class PreviewColorPaletteSubscribe(private val repo: LocalDeviceRepoImpl, private val request: ColorPalettePreviewRequest,
                                   private val presetObservable: Ref.ObjectRef<Disposable?>)
    : ObservableOnSubscribe<ApplyDynamicPresetResponse> {

    override fun subscribe(finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>) {
        var success = 0
        var failure = 0
        // The tick count comes from the node list, so the action list built below must have at
        // least this many entries.
        val totalItems = request.nodes.size

        // One action call per second, one per node
        presetObservable.element = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(totalItems.toLong())
                .flatMap { sequence: Long -> repo.getActionCallsForColorPalette(request)[sequence.toInt()] }
                .subscribeOn(Schedulers.io())
                .doOnError { throwable: Throwable ->
                    repo.db.resetOperationSuccessCount()
                    repo.logger.error(throwable)
                    failure++
                    finalResultEmitter.onError(throwable)
                }
                .subscribe({ o ->
                    success++
                    val progress = (success + failure) * 100 / totalItems
                    finalResultEmitter.onNext(ApplyDynamicPresetResponse(progress, success, failure))
                    // Rating and analytics run only when every node succeeded, not merely when the
                    // stream finished.
                    if (progress == 100 && success == totalItems) {
                        repo.db.incrementAppRatingCount()
                        if (request.item is ImmutableNode) {
                            repo.iAnalytics.applyDynamicPreset(request.sceneModel.name, (request.item as ImmutableNode).modelName)
                        } else if (request.item is ImmutableGroup) {
                            // For a group, the member nodes' model names are joined with commas
                            // into one analytics value.
                            val nodes: MutableList<String> = arrayListOf()
                            (request.item as ImmutableGroup).nodes.forEach { node: ImmutableNode -> nodes.add(node.modelName) }
                            repo.iAnalytics.applyDynamicPreset(request.sceneModel.name, TextUtils.join(",", nodes))
                        }
                    }
                }, { })
    }
}
