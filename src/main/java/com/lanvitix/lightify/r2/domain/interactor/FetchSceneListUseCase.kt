/*
 * Requests the gateway's scene list and then its scene configs, both through the local device
 * repository, as one Boolean stream.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case to fetch scene list from Gateway
 *
 * @property iLocalRepo for perform fetch scene informations
 */
class FetchSceneListUseCase
@Inject
constructor(private val iLocalRepo: ILocalDeviceRepo,
            executor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {
    override fun build(none: Any): Observable<Boolean> {
        // The scene list result is dropped. fetchSceneConfigs runs once per emission of
        // fetchSceneList, so configs always follow the list, and an empty or failed list request
        // skips them.
        return iLocalRepo.fetchSceneList().flatMap {
            iLocalRepo.fetchSceneConfigs()
        }
    }
}
