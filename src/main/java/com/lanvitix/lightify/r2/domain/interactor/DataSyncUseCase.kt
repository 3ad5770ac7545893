/*
 * Starts or stops data synchronization depending on a flag in the request. The work is delegated
 * to the sync manager, and its Boolean stream is passed through unchanged.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.device.IDataSyncManager
import com.lanvitix.lightify.r2.domain.interactor.request.DataSyncUseCaseRequest
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class DataSyncUseCase @Inject constructor(private val syncManager: IDataSyncManager,
                                           executor: IBackgroundThreadExecutor,
                                           postExecutionThread: IUIThread)
    : BaseUseCase<DataSyncUseCaseRequest, Boolean>(executor, postExecutionThread) {

    override fun build(request: DataSyncUseCaseRequest): Observable<Boolean> {
        // When stopping, the request is not passed to the manager; only getShouldStart is read
        // from it.
        return if (request.getShouldStart()) syncManager.startDataSync(request)
                else syncManager.stopDataSync()
    }
}
