/*
 * Fetches the node update config JSON only when the session is valid. A valid session leads to a
 * read of the app state, whose region code selects the config to fetch. An invalid session
 * short-circuits to an emission of false, and neither the app state nor the device repository is
 * touched.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 *  Use case to fetch node update config json
 *
 * @property deviceRepo for Device data handling
 */

class FetchNodeOTAConfigJsonUseCase @Inject constructor(val deviceRepo: IDeviceRepo,
                                                        val appRepo: IAppRepo,
                                                        val sessionRepo: ISessionRepo,
                                                        executor: IBackgroundThreadExecutor,
                                                        thread: IUIThread) : BaseUseCase<Any?, Boolean>(executor, thread) {
    /**
     * Params are unused. Each value the session check emits is handled separately by flatMap, so
     * every emission runs its own branch.
     */
    override fun build(params: Any?) = sessionRepo.isSessionValid().flatMap { isValid ->
        if(isValid) {
            appRepo.getAppState().flatMap {
                // The region code from the app state is passed through as-is, and the Boolean
                // result comes from the device repository.
                deviceRepo.fetchNodeUpdateConfigJson(it.deviceRegionCode)
            }
        }else Observable.just(isValid)
    }
}
