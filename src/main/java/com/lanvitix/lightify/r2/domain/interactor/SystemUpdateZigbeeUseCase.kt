/*
 * Starts a Zigbee gateway firmware update from a URL, trying the local repository first at each
 * step and falling back to the remote one on error. The steps run in order: fetch the gateway
 * epoch time (its value is discarded), start the SOC2 update, then update the GW_OTA changelog.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum
import io.reactivex.Observable
import javax.inject.Inject

class SystemUpdateZigbeeUseCase @Inject constructor(private val repo: IDeviceRepo, executor: IBackgroundThreadExecutor, private val localRepo: ILocalDeviceRepo, postExecutionThread: IUIThread) : BaseUseCase<String, Boolean>(executor, postExecutionThread) {
    override fun build(updatedUrl: String): Observable<Boolean> {
        return localRepo.fetchGatewayEpochTime().onErrorResumeNext (repo.fetchGatewayEpochTime()).flatMap {
            // Each changelog emission, or a changelog error, is mapped to the update-start result,
            // so a changelog failure does not fail the use case.
            localRepo.startSOC2Update(updatedUrl).onErrorResumeNext(repo.startSOC2Update(updatedUrl)).flatMap { result ->
                localRepo.updateChangelogJSON(FeatureTypeEnum.GW_OTA).onErrorReturn { result }.flatMap { Observable.just(result) }
            }
        }
    }
}
