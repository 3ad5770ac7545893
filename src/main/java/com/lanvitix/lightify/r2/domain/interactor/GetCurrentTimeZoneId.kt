/*
 * Exposes the device repository's current time-zone id as a use case whose request argument is
 * ignored, with scheduling handed to BaseUseCase through the executor and UI thread it is given.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class GetCurrentTimeZoneId @Inject
constructor(private val repo: IDeviceRepo, executor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread) :
        BaseUseCase<Any, Int>(executor, postExecutionThread) {

    override fun build(request: Any): Observable<Int> {
        return repo.getCurrentTimeZoneId()
    }

}
