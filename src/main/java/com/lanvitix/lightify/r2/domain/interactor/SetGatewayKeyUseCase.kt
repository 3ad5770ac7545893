/*
 * Sets the gateway key in a fixed sequence: read the gateway epoch time, locally or remotely if
 * that errors, then send the key through the remote repo, then store the returned config, then
 * mark the gateway attribute changelog. The Boolean emitted comes from the config store step.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class SetGatewayKeyUseCase @Inject constructor(val repo: IDeviceRepo,
                                               val localRepo: ILocalDeviceRepo,
                                               executor: IBackgroundThreadExecutor,
                                               postExecutionThread: IUIThread) : BaseUseCase<String, Boolean>(executor, postExecutionThread) {

    override fun build(gatewayKey: String): Observable<Boolean> {
        // The epoch time value is never used and only has to arrive before the key is sent. The
        // remote fetch call runs when build runs, but it is subscribed only if the local fetch
        // errors.
        return localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(repo.fetchGatewayEpochTime())
                .flatMap {
                    // Only the remote repo sets the key, and its emission is the config that is
                    // stored next. A changelog failure is swallowed, so the config-store result is
                    // always what is emitted.
                    repo.setGatewayKey(gatewayKey)
                            .flatMap {
                                // local config first, remote as fallback
                                localRepo.setCurrentSystemConfig(it)
                                        .onErrorResumeNext(repo.setCurrentSystemConfig(it))
                                        .flatMap { result ->
                                            localRepo.updateChangelogJSON(FeatureTypeEnum.GW_ATTRIBUTE)
                                                    .onErrorReturn { result }
                                                    .flatMap { Observable.just(result) }
                                        }
                            }
                }
    }

}
