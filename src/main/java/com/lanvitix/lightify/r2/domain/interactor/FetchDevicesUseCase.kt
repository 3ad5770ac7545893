/*
 * Exposes the device repository's fetchDevices stream as a use case that BaseUseCase runs with the
 * given background executor and UI thread.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.FetchDevicesUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class FetchDevicesUseCase @Inject constructor(val repo : IDeviceRepo,
                                              executer : IBackgroundThreadExecutor,
                                              thread : IUIThread)
    : BaseUseCase<FetchDevicesUseCaseRequest, Boolean>(executer,thread)
{
    /**
     * The request object is not read. The result is exactly the repository's Observable, so
     * parameters have no effect.
     */
    override fun build(param: FetchDevicesUseCaseRequest): Observable<Boolean>
    {
        return repo.fetchDevices()
    }

}
