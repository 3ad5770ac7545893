/*
 * Loads the list of color palettes, as dynamic curve models, from the dynamic presets repository
 * and emits it as a single use case result.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class GetColorPaletteListUseCase @Inject constructor(
        private val dynamicPresetRepo: IDynamicPresetsRepo,
        threadExecutor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread)
    : BaseUseCase<Any, List<DynamicCurveModel>>(threadExecutor, postExecutionThread) {

    /**
     * none is declared as non-null Any, so unlike the Any? overrides, callers must pass some
     * non-null value even though it is never read. The repository observable is returned
     * unchanged.
     */
    override fun build(none: Any): Observable<List<DynamicCurveModel>> {
        return dynamicPresetRepo.getColorPaletteList()
    }

}
