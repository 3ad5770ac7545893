/*
 * Obtains an SSID string from the device repo as an Observable<String>.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case implementation for getting a ssid from repo
 */
class GetSSIDUseCase @Inject constructor(private val repo: IDeviceRepo,
                                         executor: IBackgroundThreadExecutor,
                                         postExecutionThread: IUIThread)
    : BaseUseCase<Any, String>(executor, postExecutionThread) {
    /**
     * Delegates to repo.getSSID(); how and when the SSID is read, and what happens when none is
     * available, is decided in the device repo.
     */
    override fun build(none: Any): Observable<String> {
        return repo.getSSID()
    }

}
