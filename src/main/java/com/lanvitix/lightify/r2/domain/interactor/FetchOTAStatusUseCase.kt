/*
 * Asks the local repository for the gateway OTA status only after the session check passes. When
 * the session is invalid, the stream emits false instead.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 *  Use case to fetch gateway OTA Status
 * @property localRepo for local Data Repository handling
 */
class FetchOTAStatusUseCase
@Inject
constructor(val localRepo: ILocalDeviceRepo,
            val sessionRepo: ISessionRepo,
            val appRepo: IAppRepo,
            executor: IBackgroundThreadExecutor,
            thread: IUIThread) : BaseUseCase<Any, Boolean>(executor, thread) {
    override fun build(any: Any) = sessionRepo.isSessionValid().
            flatMap { isValid ->
                if(isValid) {
                    // The app state value is ignored, as the underscore parameter shows. This step
                    // only gates the OTA request on getAppState emitting; if it errors or
                    // completes empty, fetchGatewayOTAStatus is never called.
                    appRepo.getAppState()
                            .flatMap { _ ->
                                localRepo.fetchGatewayOTAStatus()
                            }
                }
                else Observable.just(isValid)
            }
}
