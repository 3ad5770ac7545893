/*
 * Resets one named system preset's configuration by handing the preset name to the dynamic presets
 * repository and passing its Boolean result through unchanged; BaseUseCase supplies the background
 * executor and UI thread.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Reset system preset config
 */
class DynamicPresetResetToDefaultUseCase @Inject constructor(private val dynamicPresetsRepo: IDynamicPresetsRepo,
                                                             executor: IBackgroundThreadExecutor,
                                                             postExecutionThread: IUIThread):
                        BaseUseCase<String, Boolean>(executor, postExecutionThread){
    /**
     * There is no local-first fallback and no error handling here, so any error from the
     * repository reaches the subscriber.
     */
    override fun build(presetName: String): Observable<Boolean> {
        return dynamicPresetsRepo.resetSystemPresetConfig(presetName)
    }
}
