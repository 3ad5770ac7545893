package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case implementation for getting the Nodes of a model from repo
 */
class GetNodesByModelName @Inject constructor(private val iNodeRepo: INodeRepo,
                                              executor: IBackgroundThreadExecutor,
                                              postExecutionThread: IUIThread)
    : BaseUseCase<String, List<ImmutableNode>>(executor, postExecutionThread) {

    /**
     * Returns the whole new list if any node in it has no match in uiData or is newer than its match, and
     * otherwise keeps uiData. With no uiData, newData is used.
     */
    override fun mapTo(uiData: List<ImmutableNode>?, newData: List<ImmutableNode>): List<ImmutableNode> {
        uiData ?: return newData

        newData.forEach { immutableNode ->
            val node = uiData.firstOrNull { it.id == immutableNode.id } ?: return newData

            // Equal timestamps do not count as newer, so ties keep uiData.
            if (immutableNode.updateNodeTimeStamp > node.updateNodeTimeStamp) {
                return newData
            }
        }

        return uiData
    }

    override fun build(modelName: String): Observable<List<ImmutableNode>> {
        return iNodeRepo.getNodesByModel(modelName)
    }

}
