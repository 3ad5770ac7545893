/*
 * Provides the Nest structure list as a use case. build ignores its argument and returns the
 * device repository's getNestList observable directly, passing the executor and UI thread up to
 * BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel

import io.reactivex.Observable

import javax.inject.Inject

class GetNestStructureUseCase @Inject constructor(
        private val iDeviceRepo: IDeviceRepo, threadExecutor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) :
        BaseUseCase<Any, List<StructureInfoModel>>(threadExecutor, postExecutionThread) {

    override fun build(none: Any): Observable<List<StructureInfoModel>> {
        return iDeviceRepo.getNestList()
    }

}
