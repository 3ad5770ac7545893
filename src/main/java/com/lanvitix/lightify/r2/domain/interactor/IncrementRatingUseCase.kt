/*
 * Ignores its argument and returns the Boolean stream from setLightPairSuccess on the device
 * repository. The executor and UI thread are only passed on to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class IncrementRatingUseCase @Inject constructor(private val repo: IDeviceRepo, executor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {
    override fun build(none: Any): Observable<Boolean> {
        return repo.setLightPairSuccess()
    }
}
