/*
 * Forwards a FetchDeviceDataUseCaseRequest to the device repository and emits its Boolean result,
 * handing the executor and UI thread to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.FetchDeviceDataUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class FetchDeviceDataUseCase
@Inject constructor(val repo: IDeviceRepo,
                    executer: IBackgroundThreadExecutor,
                    thread: IUIThread)
    : BaseUseCase<FetchDeviceDataUseCaseRequest, Boolean>(executer, thread) {

    // No validation or mapping happens here; the whole request object goes to fetchDeviceData, so
    // its meaning is set by that repository.
    override fun build(param: FetchDeviceDataUseCaseRequest): Observable<Boolean> {
        return repo.fetchDeviceData(param)
    }

}
