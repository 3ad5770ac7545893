/*
 * Stores a custom curve configuration for a dynamic preset by handing the request to the dynamic
 * presets repository's saveSystemPresetConfig, whose Boolean result is returned as is.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.SetDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class SetDynamicPresetCustomConfigValuesUseCase @Inject constructor(
        private val dynamicPresetsRepo: IDynamicPresetsRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<SetDynamicPresetCustomCurveRequest, Boolean>(executor, postExecutionThread) {

    /**
     * No fallback is applied, so repository errors reach subscribers directly.
     */
    override fun build(request: SetDynamicPresetCustomCurveRequest): Observable<Boolean> {
        return dynamicPresetsRepo.saveSystemPresetConfig(request)
    }

}
