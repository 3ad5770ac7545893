/*
 * Stops configuration of the switch with the given MAC, trying the local repository first and the
 * switch repository as a fallback.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Call Stop switch configuration.
 */
class StopSwitchConfigUseCase @Inject constructor(val repo: ISwitchRepo,
                                                  val localRepo: ILocalDeviceRepo,
                                                  executor: IBackgroundThreadExecutor,
                                                  thread: IUIThread)
    : BaseUseCase<String, Boolean>(executor, thread) {


    override fun build(switchMAC: String): Observable<Boolean> {
        // The fallback method is called when build runs, but its Observable is subscribed only if
        // the local stream errors. An error from the fallback still reaches the subscriber.
        return localRepo.stopSwitchConfiguration(switchMAC)
                .onErrorResumeNext(repo.stopSwitchConfiguration(switchMAC))
    }

}
