/*
 * Renames a custom dynamic curve and emits the rename's Boolean on the BaseUseCase threads. build
 * chains three steps: fetch the gateway epoch time (local repo, else device repo), rename (local
 * repo, else dynamic presets repo), then update the CUSTOM_DYNAMIC_CURVE changelog before passing
 * the rename result on.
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

class RenameCustomDynamicCurveUseCase @Inject constructor(
    private val dynamicPresetsRepo: IDynamicPresetsRepo,
    private val local: ILocalDeviceRepo,
    private val deviceRepo: IDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
): BaseUseCase<CustomDynamicCurveModel, Boolean>(executor, postExecutionThread) {

    public override fun build(request: CustomDynamicCurveModel): Observable<Boolean> {

        // The epoch time value is unused and only gates the rename. If both fetches fail, the
        // rename never runs. The fallback Observable is built when build runs, but it is
        // subscribed only if the local fetch errors.
        return local
            .fetchGatewayEpochTime()
            .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
            .flatMap {
                // The changelog's own value is dropped, so only the rename result goes downstream.
                // If the changelog completes without emitting, nothing goes downstream.
                local
                    .renameCustomDynamicCurve(request)
                    .onErrorResumeNext(dynamicPresetsRepo.renameCustomDynamicCurve(request))
                    .flatMap { result ->

                        local
                            .updateChangelogJSON(FeatureTypeEnum.CUSTOM_DYNAMIC_CURVE)

                            // a failed changelog update does not change the rename result
                            .onErrorReturn { result }

                            .flatMap {  Observable.just(result) }
                    }
            }
    }
}
