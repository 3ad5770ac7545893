/*
 * Runs a gateway firmware update: fetch the gateway epoch time, start the SOC1 update from the
 * URL, then refresh the GW_OTA changelog. The first two steps fall back from the local to the
 * device repository on error.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

/**
 * System update for Wifi products.
 */
class SystemUpdateWifiUseCase @Inject constructor(private val repo: IDeviceRepo,
                                                  private val localRepo: ILocalDeviceRepo,
                                                  executor: IBackgroundThreadExecutor,
                                                  postExecutionThread: IUIThread)
    : BaseUseCase<String, Boolean>(executor, postExecutionThread) {


    override fun build(updatedUrl: String): Observable<Boolean> {
        // The epoch time itself is discarded; it only has to emit before the update starts.
        return localRepo.fetchGatewayEpochTime().onErrorResumeNext(repo.fetchGatewayEpochTime()).flatMap {
            localRepo.startSOC1Update(updatedUrl).onErrorResumeNext(repo.startSOC1Update(updatedUrl)).flatMap {result ->
                localRepo.updateChangelogJSON(FeatureTypeEnum.GW_OTA).onErrorReturn {
                    // A changelog failure is swallowed, and the emitted value is the SOC1 update
                    // result either way.
                    result
                }.flatMap { Observable.just(result) }
            }
        }
    }
}
