/*
 * Deletes a custom dynamic curve and emits whether the deletion succeeded. The gateway epoch time
 * is fetched first from the local repository, then from the device repository. Its value is
 * unused, but if both fetches fail the chain ends before anything is deleted. The delete tries the
 * local repository and falls back to the presets repository, and the changelog update afterwards
 * cannot change or fail the emitted result.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class DeleteCustomDynamicCurveUseCase @Inject constructor(private val dynamicPresetsRepo : IDynamicPresetsRepo,
                                                          private val local: ILocalDeviceRepo,
                                                          private val deviceRepo: IDeviceRepo,
                                                          executor: IBackgroundThreadExecutor,
                                                          postExecutionThread: IUIThread)
    : BaseUseCase<CustomDynamicCurveModel, Boolean>(executor, postExecutionThread) {
    override fun build(request: CustomDynamicCurveModel): Observable<Boolean> {
        // Each onErrorResumeNext switches to the remote call only when the local one errors, so a
        // local false is passed on as it is and is not retried remotely.
        return local.fetchGatewayEpochTime()
                .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                .flatMap { local.deleteDynamicCurve(request)
                        .onErrorResumeNext(dynamicPresetsRepo.deleteDynamicCurve(request))
                        .flatMap { result ->
                            local.updateChangelogJSON(FeatureTypeEnum.CUSTOM_DYNAMIC_CURVE)
                                    .onErrorReturn { result }
                                    .flatMap { Observable.just(result) }
                        }}
    }

}
