/*
 * Exposes the nodes the node repository reports through getNewPairedNodes, using the common use
 * case base. build ignores its input and hands back that observable untouched, and this class
 * gives no mapTo override.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.Observable

import javax.inject.Inject

class GetNewlyAddedNodesUseCase @Inject constructor(private val nodeRepo: INodeRepo,
                                                    executor: IBackgroundThreadExecutor,
                                                    postExecutionThread: IUIThread) :
        BaseUseCase<Any, List<ImmutableNode>>(executor, postExecutionThread) {

    override fun build(none: Any): Observable<List<ImmutableNode>> {
        return nodeRepo.getNewPairedNodes()
    }
}
