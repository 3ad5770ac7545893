/*
 * Fetches a node by its MAC string from the node repo and, through mapTo, keeps the node already
 * held unless the new one carries a newer update timestamp.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case implementation for getting a Node information from repo
 */
class GetNodeByMacUseCase @Inject constructor(private val nodeRepo: INodeRepo,
                                              executor: IBackgroundThreadExecutor,
                                              postExecutionThread: IUIThread)
    : BaseUseCase<String, ImmutableNode>(executor, postExecutionThread) {

    override fun mapTo(uiData: ImmutableNode?, newData: ImmutableNode): ImmutableNode {

        // Strictly newer wins: a held stamp of 100 and a new one of 120 yields newData, while an
        // equal 100 keeps uiData; with nothing held, newData is returned whatever its stamp.
        return if (newData.updateNodeTimeStamp > (uiData?.updateNodeTimeStamp ?: 0) || uiData == null) {
            newData
        } else {
            uiData
        }
    }

    override fun build(id: String): Observable<ImmutableNode> {
        return nodeRepo.getNodeByMac(id)
    }

}
