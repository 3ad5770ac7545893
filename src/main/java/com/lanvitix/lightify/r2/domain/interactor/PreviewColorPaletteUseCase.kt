/*
 * Previews a color palette by sending the request to the local gateway first, and to the dynamic
 * preset repository only if the local preview errors; both paths emit ApplyDynamicPresetResponse.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.ColorPalettePreviewRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case for previewColorPalette.
 *
 * Prefers preview on local gateway, fallbacks to cloud if not.
 *
 * @property dynamicPresetRepo
 * @property localDeviceRepo
 */
class PreviewColorPaletteUseCase @Inject constructor(private val dynamicPresetRepo: IDynamicPresetsRepo,
                                                     threadExecutor: IBackgroundThreadExecutor,
                                                     private val localDeviceRepo: ILocalDeviceRepo,
                                                     postExecutionThread: IUIThread)
    : BaseUseCase<ColorPalettePreviewRequest, ApplyDynamicPresetResponse>(threadExecutor, postExecutionThread) {

    /**
     * The same previewRequest instance is passed to both repositories. The fallback observable is
     * built here but subscribed only when the local preview emits an error, so a local success
     * never reaches the cloud.
     */
    override fun build(previewRequest: ColorPalettePreviewRequest): Observable<ApplyDynamicPresetResponse> {
        return localDeviceRepo
                .previewColorPalette(previewRequest)
                .onErrorResumeNext(dynamicPresetRepo.previewColorPalette(previewRequest))
    }
}
