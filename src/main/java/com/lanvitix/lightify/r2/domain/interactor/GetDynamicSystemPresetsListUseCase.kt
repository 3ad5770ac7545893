/*
 * Returns the full list of system dynamic presets from the presets repository as a use case whose
 * input is ignored, the list counterpart of the by-name lookup.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class GetDynamicSystemPresetsListUseCase @Inject
constructor(private val dynamicPresetsRepo: IDynamicPresetsRepo,
            executor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread) : BaseUseCase<Any, List<DynamicCurveModel>>(executor, postExecutionThread) {

    // No filtering or ordering is applied; the repository list passes through as emitted.
    override fun build(params: Any): Observable<List<DynamicCurveModel>> {
        return dynamicPresetsRepo.getSystemPresetList()
    }

}
