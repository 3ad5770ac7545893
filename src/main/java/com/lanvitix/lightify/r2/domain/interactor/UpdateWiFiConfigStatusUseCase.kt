/*
 * Saves the gateway Wi-Fi configuration through the remote device repository after a gateway
 * epoch-time fetch that tries local first, then remote. The fetched time is ignored; that fetch
 * only has to succeed before the save runs.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiConfigModel
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class UpdateWiFiConfigStatusUseCase @Inject
constructor(
    private val repo: IDeviceRepo,
    private val localRepo: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<ImmutableWiFiConfigModel, Boolean>(executor, postExecutionThread) {

    override fun build(request: ImmutableWiFiConfigModel): Observable<Boolean> {
        return localRepo.fetchGatewayEpochTime()
            .onErrorResumeNext(repo.fetchGatewayEpochTime())
            .flatMap {
                repo.saveWiFiConfigAttr(request)
                    .flatMap {
                        // The save's Boolean is what the caller sees: a changelog failure is
                        // replaced by it, e.g. save emits false, changelog errors, stream emits
                        // false.
                        localRepo.updateChangelogJSON(FeatureTypeEnum.GW_ATTRIBUTE).onErrorReturn { _ -> it }
                            .flatMap { _ -> Observable.just(it) }
                    }
            }
    }
}
