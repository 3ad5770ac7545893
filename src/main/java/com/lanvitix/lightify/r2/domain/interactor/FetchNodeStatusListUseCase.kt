/*
 * Loads the node status list and then the node configs from the local device repository, chaining
 * the calls so configs are requested only after the status fetch emits.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case to fetch node status list
 *
 * @property iLocalRepo for perform fetch node status informations
 */
class FetchNodeStatusListUseCase
@Inject
constructor(private val iLocalRepo: ILocalDeviceRepo,
            executor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {
    override fun build(none: Any): Observable<Boolean> {
        // The status result is discarded. Each status emission starts one fetchNodeConfigs call,
        // and its Booleans are what the stream emits. If the status fetch errors or completes
        // empty, configs are never fetched.
        return iLocalRepo.fetchNodeStatusListUseCase().flatMap {
            iLocalRepo.fetchNodeConfigs()
        }
    }
}
