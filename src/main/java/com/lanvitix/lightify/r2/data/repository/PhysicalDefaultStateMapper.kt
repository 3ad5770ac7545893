/*
 * Runs a two-step chain for each incoming boolean: it re-sends the node's colour temperature or
 * colour, taken from its status, then runs the repository's physical-default processing. The
 * boolean's value is ignored; concatMap starts the default step only after each colour update
 * emission, one run per emitted item.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.PhysicalDefaultUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeCCTRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class PhysicalDefaultStateMapper(
    val nodeRepo: NodeRepoImpl,
    val request: PhysicalDefaultUseCaseRequest
) : Function<Boolean, ObservableSource<out Boolean>> {
    // Restores the node to its last used mode: colour temperature or colour
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        // The node must implement IControllableItem, or the casts in either branch throw
        // ClassCastException.
        return if (request.node.isLastOperationCCT) {
            nodeRepo.updateNodeCCTColor(
                UpdateNodeCCTRequest(
                    request.node as IControllableItem,
                    request.node.status.cct
                )
            )
                .concatMap { nodeRepo.processPhysicalDefault(request) }
        } else {
            nodeRepo.updateNodeColor(
                UpdateNodeColorRequest(
                    request.node as IControllableItem,
                    request.node.status.getColor()
                )
            )
                .concatMap { nodeRepo.processPhysicalDefault(request) }
        }
    }
}
