/*
 * Exposes the node repository's node list stream as it is, with no cache merging and no mapTo
 * override.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Observable returns list of node/light models.
 */
class GetLightsListUseCase @Inject constructor(private val iNodeRepo: INodeRepo, IThreadExecutor: IBackgroundThreadExecutor, postExecutionThread : IUIThread):
        BaseUseCase<Any, List<ImmutableNode>>(IThreadExecutor, postExecutionThread) {

    /**
     * nodesList is a property that is read again on each build call. The argument is never read,
     * so callers may pass any value.
     */
    override fun build(none: Any):Observable<List<ImmutableNode>> {
        return iNodeRepo.nodesList
    }
}
