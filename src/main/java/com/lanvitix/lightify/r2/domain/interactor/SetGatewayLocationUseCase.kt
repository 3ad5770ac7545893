/*
 * Saves a gateway location once the gateway epoch time has been read, locally or remotely if that
 * errors. It writes the location locally, or through the remote update call if the local write
 * errors. It then records a gateway attribute change in the changelog.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.GatewayLocationRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class SetGatewayLocationUseCase @Inject constructor(val repo: IDeviceRepo,
                                                    executor: IBackgroundThreadExecutor,
                                                    val localRepo: ILocalDeviceRepo,
                                                    postExecutionThread: IUIThread) : BaseUseCase<GatewayLocationRequest, Boolean>(executor, postExecutionThread) {

    override fun build(params: GatewayLocationRequest): Observable<Boolean> {
        // The epoch value is only waited for and never used. The remote fetch is created at build
        // time but subscribed only on a local error.
        return localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(repo.fetchGatewayEpochTime())
                .flatMap {
                    // A failed changelog update is swallowed, so the emitted Boolean is always the
                    // location save result. An error from both save paths still reaches the
                    // subscriber.
                    localRepo.setLocation(params)
                            .onErrorResumeNext(repo.updateGatewayLocation(params))
                            .flatMap { result ->
                                localRepo.updateChangelogJSON(FeatureTypeEnum.GW_ATTRIBUTE)
                                        .onErrorReturn { result }
                                        .flatMap { Observable.just(result) }
                            }
                }

    }

}
