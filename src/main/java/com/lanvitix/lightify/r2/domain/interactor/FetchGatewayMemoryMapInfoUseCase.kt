/*
 * Exposes the gateway memory map as a use case: the local device repository does the work, and the
 * executor and UI thread are handed up to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.model.MemoryMapModel
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class FetchGatewayMemoryMapInfoUseCase @Inject constructor(private val localRepo: ILocalDeviceRepo, executor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) : BaseUseCase<Any, MemoryMapModel>(executor, postExecutionThread) {
    override fun build(param: Any): Observable<MemoryMapModel> {
        // The param value is never read, so any object can be passed; the repository's stream is
        // returned unchanged.
        return localRepo.fetchGatewayMemoryMap()
    }
}
