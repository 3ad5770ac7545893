/*
 * Asks the local device repository to fetch the zone list and passes on its Boolean result. The
 * argument is ignored.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The executor and UI thread go straight to BaseUseCase, so this class keeps only the repository.
 */
class LocalFetchZoneListUseCase @Inject constructor(private val iLocalRepo: ILocalDeviceRepo,
                                                    executor: IBackgroundThreadExecutor,
                                                    postExecutionThread: IUIThread): BaseUseCase<Any, Boolean>(executor, postExecutionThread){

    override fun build(none: Any): Observable<Boolean> {
        return iLocalRepo.fetchZoneList()
    }
}
