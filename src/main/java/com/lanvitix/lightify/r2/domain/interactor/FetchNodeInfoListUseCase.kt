package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case to fetch node info list
 *
 * @property iLocalRepo for perform fetch node informations
 */
class FetchNodeInfoListUseCase
@Inject
constructor(private val iLocalRepo: ILocalDeviceRepo,
            executor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {
    // The argument is never read; the Boolean result and any error pass straight through from
    // fetchNodeInfoList.
    override fun build(none: Any): Observable<Boolean> {
        return iLocalRepo.fetchNodeInfoList()
    }
}
