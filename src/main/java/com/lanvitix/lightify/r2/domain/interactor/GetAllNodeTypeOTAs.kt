/*
 * Exposes the OTA status of all node types from the node repository, with each emission being one
 * wrapper object rather than a list.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeOTAStatusWrapper

import io.reactivex.Observable

import javax.inject.Inject

class GetAllNodeTypeOTAs @Inject constructor(
        private val nodeRepo: INodeRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<Any, NodeTypeOTAStatusWrapper>(executor, postExecutionThread) {

    override fun build(params: Any?): Observable<NodeTypeOTAStatusWrapper> {
        // params is ignored and may be null. The repository observable is returned as is, so
        // errors and completion reach the subscriber unchanged.
        return nodeRepo.getAllNodeTypeOTAStatus()
    }

}
