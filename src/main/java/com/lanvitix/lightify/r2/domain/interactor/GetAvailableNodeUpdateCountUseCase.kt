/*
 * Exposes the node repository's count of nodes that have an available update, as an Int stream.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class GetAvailableNodeUpdateCountUseCase
 @Inject constructor(
         private val repo: INodeRepo,
         executor: IBackgroundThreadExecutor,
         postExecutionThread: IUIThread) : BaseUseCase<Any, Int>(executor, postExecutionThread) {
    override fun build(params: Any?): Observable<Int> {
        // The count comes directly from the repository property, and params is ignored.
        // GetAvailableOTAsNode reads the matching list from the same repository.
        return repo.availableUpdateNodeListCount
    }
}
