/*
 * Applies a remote-update attribute to the gateway after the gateway epoch time has been read,
 * locally or remotely on error. It then marks the gateway attribute changelog and emits the
 * attribute result.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.SetRemoteUpdateRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class SetRemoteUpdateUseCase @Inject constructor(val repo: IDeviceRepo,
                                                 val localRepo: ILocalDeviceRepo,
                                                 executor: IBackgroundThreadExecutor,
                                                 postExecutionThread: IUIThread) : BaseUseCase<SetRemoteUpdateRequest, Boolean>(executor, postExecutionThread) {

    override fun build(request: SetRemoteUpdateRequest): Observable<Boolean> {
        // The epoch value is ignored and only sequences the call. The remote fetch is built
        // eagerly but subscribed only if the local one errors.
        return localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(repo.fetchGatewayEpochTime())
                .flatMap {
                    // Unlike the key and location use cases, there is no local path here, so an
                    // error from the remote set ends the stream. A changelog error is swallowed.
                    repo.setRemoteUpdateAttribute(request)
                            .flatMap { result ->
                                localRepo.updateChangelogJSON(FeatureTypeEnum.GW_ATTRIBUTE)
                                        .onErrorReturn { result }
                                        .flatMap { Observable.just(result) }
                            }
                }
    }
}
