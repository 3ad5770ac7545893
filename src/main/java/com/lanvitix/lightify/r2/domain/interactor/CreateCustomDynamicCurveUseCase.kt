/*
 * Creates a custom dynamic curve and emits the create result as a Boolean. A gateway epoch time is
 * fetched first, then the local store is tried before the presets repository, and the changelog
 * update that follows cannot turn the result into an error.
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

class CreateCustomDynamicCurveUseCase @Inject constructor(

    private val dynamicPresetsRepo: IDynamicPresetsRepo,
    private val local: ILocalDeviceRepo,
    private val deviceRepo: IDeviceRepo,
    IThreadExecutor: IBackgroundThreadExecutor, postExecutionThread: IUIThread)
    : BaseUseCase<CustomDynamicCurveModel, Boolean>(IThreadExecutor, postExecutionThread) {

    override fun build(request: CustomDynamicCurveModel): Observable<Boolean> {
        // The epoch value is ignored and only gates creation, so if both fetches fail the error
        // ends the chain and no curve is created.
        return local.fetchGatewayEpochTime().onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                .flatMap {
                    // The remote fallback Observable is built when the chain is assembled but is
                    // subscribed only if the local create errors.
                    local.createDynamicCurve(request).onErrorResumeNext(dynamicPresetsRepo.createDynamicCurve(request))
                            .flatMap { letRes ->
                                local.updateChangelogJSON(FeatureTypeEnum.CUSTOM_DYNAMIC_CURVE)
                                        .onErrorReturn { letRes }
                                        .flatMap { Observable.just(letRes) }
                            }
                }
    }
}
