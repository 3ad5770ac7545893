/*
 * Saves the time at which a device update was notified by passing the request straight to the
 * device repository; BaseUseCase receives the background executor and UI thread given to the
 * constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.SetDeviceUpdateNotifiedTimeStampRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class SetDeviceUpdateNotifiedTimeStampUseCase @Inject constructor(
    private val repo: IDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread) : BaseUseCase<SetDeviceUpdateNotifiedTimeStampRequest, Boolean>(
        executor,
        postExecutionThread) {

   /**
    * No mapping or error handling is added here; the repository's Observable is returned
    * unchanged.
    */
   public override fun build(request: SetDeviceUpdateNotifiedTimeStampRequest): Observable<Boolean> {
        return repo.saveDeviceUpdateNotifyTimeStamp(request)
    }
}
