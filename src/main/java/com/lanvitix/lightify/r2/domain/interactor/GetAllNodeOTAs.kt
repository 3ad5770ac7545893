/*
 * Exposes the node repository's list of node system OTA entries as a use case that takes no real
 * input.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA

import io.reactivex.Observable

import javax.inject.Inject

class GetAllNodeOTAs @Inject constructor(
        private val nodeRepo: INodeRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<Any, List<ImmutableNodeSysOTA>>(executor, postExecutionThread) {

    override fun build(params: Any?): Observable<List<ImmutableNodeSysOTA>> {
        // This reads the repository's nodeSysOTAs property on every build call, so each
        // subscription gets whatever observable that property returns at that time. params is
        // ignored.
        return nodeRepo.nodeSysOTAs
    }

}
