/*
 * Links a Nest account through the device repository and, once that call emits, fetches the
 * devices.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.LinkNestDeviceRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class LinkNestDeviceUseCase @Inject constructor(private val repo: IDeviceRepo,
                                                           executor: IBackgroundThreadExecutor,
                                                           postExecutionThread: IUIThread) : BaseUseCase<LinkNestDeviceRequest, Boolean>(executor, postExecutionThread){
    override fun build(request: LinkNestDeviceRequest): Observable<Boolean> {
        // The link result is discarded. fetchDevices runs for each item the link call emits, and
        // an error from the link call ends the stream without fetching.
        return repo.linkNestAccountUsingPost(request)
                .flatMap {
                    repo.fetchDevices()
                }

    }
}
