/*
 * Fetches the system update config for the device's region by first reading the app state and then
 * passing its region code to the device repository, which supplies the emitted Boolean.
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
 * <p>
 * Use Case to fetch system update config from the server
 * </p>
 *
 */
class FetchSystemUpdateConfigUseCase @Inject constructor(
        val deviceRepo: IDeviceRepo,
        val sessionRepo: ISessionRepo,
        val appRepo: IAppRepo,
        executor: IBackgroundThreadExecutor,
        thread: IUIThread)
    : BaseUseCase<Any, Boolean>(executor, thread) {

    /**
     * The argument is ignored. The region comes from the current app state, so the config request
     * depends on whatever deviceRegionCode holds at that moment. An error from getAppState reaches
     * the subscriber and no config request is made.
     */
    override fun build(any: Any): Observable<Boolean> {
        // fetch latest update config from the server.
        return appRepo.getAppState()
                .flatMap { appState -> deviceRepo.fetchSystemUpdateConfig(appState.deviceRegionCode) }
    }


}
