/*
 * Looks up one system dynamic preset by name, forwarding the String request unchanged to the
 * presets repository and handing threading to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class GetDynamicPresetByNameUseCase @Inject
constructor(private val dynamicPresetsRepo: IDynamicPresetsRepo,
            executor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread) : BaseUseCase<String, DynamicCurveModel>(executor,
                postExecutionThread) {

    // What happens for an unknown or empty name depends entirely on getSystemPresetByName, since
    // no check is made here.
    override fun build(presetName: String): Observable<DynamicCurveModel> {
        return dynamicPresetsRepo.getSystemPresetByName(presetName)
    }
}
