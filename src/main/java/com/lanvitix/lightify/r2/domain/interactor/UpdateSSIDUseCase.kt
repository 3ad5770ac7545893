/*
 * Sets the SSID by handing the request string straight to the device repo. There is no local
 * attempt or fallback, so its Boolean and any error reach the caller unchanged.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class UpdateSSIDUseCase @Inject constructor(
    private val repo: IDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<String, Boolean>(executor, postExecutionThread) {

    override fun build(request: String): Observable<Boolean> =
        repo.setSSID(request)
}
