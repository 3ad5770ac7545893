/*
 * Exposes the node repo's list of node names as a use case; the Any parameter type lets callers
 * pass any value, and the background executor and UI thread go straight to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case implementation for getting node names from repo
 */
class GetNodeNamesUseCase @Inject constructor(private val nodeRepo: INodeRepo, executor: IBackgroundThreadExecutor,
                                              postExecutionThread: IUIThread)
    : BaseUseCase<Any, List<String>>(executor, postExecutionThread) {
    override fun build(any: Any): Observable<List<String>> {
        return nodeRepo.nodeNamesList
    }

}
