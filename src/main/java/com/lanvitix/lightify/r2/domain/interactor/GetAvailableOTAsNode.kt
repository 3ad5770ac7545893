/*
 * Exposes the list of node system OTA entries that have an update available, as reported by the
 * node repository.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA

import io.reactivex.Observable

import javax.inject.Inject

class GetAvailableOTAsNode @Inject constructor(
        private val nodeRepo: INodeRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<Any, List<ImmutableNodeSysOTA>>(executor, postExecutionThread) {

    override fun build(params: Any?): Observable<List<ImmutableNodeSysOTA>> {
        // This list comes from the same repository as the Int that
        // GetAvailableNodeUpdateCountUseCase emits. params is ignored and may be null.
        return nodeRepo.listOfAvailableUpdateNode
    }

}
