/*
 * Collects, into a list shared with the caller through a Ref.ObjectRef, each model whose
 * newVersion differs from at least one of its nodes' firmwareVersion. It then emits that list as a
 * single-item Observable for a flatMap.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class AvailableUpdateListCollector
(val listAvailableNodeTypeUpdates: Ref.ObjectRef<MutableList<ImmutableNodeSysOTA>>) :
        Function<List<ImmutableNodeSysOTA>, ObservableSource<List<ImmutableNodeSysOTA>>> {
    override fun apply(t: List<ImmutableNodeSysOTA>): ObservableSource<List<ImmutableNodeSysOTA>> {
        for (model in t) {
            for (node in model.nodeList) {
                // Compares ignoring case. The model is added once, at the first mismatching
                // node.
                if (!model.newVersion.equals(node.firmwareVersion, true)) {
                    listAvailableNodeTypeUpdates.element.add(model)
                    break
                }
            }
        }
        // Emits the shared list itself, so models added by earlier calls stay in it, and a model
        // passed twice is added twice.
        return Observable.just(listAvailableNodeTypeUpdates.element)
    }
}
