/*
 * Changes the gateway time zone, trying the local repository first and the remote one on error,
 * then refreshes the gateway-attribute changelog. The epoch-time fetch only gates the chain; its
 * value is unused.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateTimeZoneRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class UpdateTimezoneUseCase @Inject
constructor(
    private val repo: IDeviceRepo,
    private val localRepo: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<UpdateTimeZoneRequest, Boolean>(executor, postExecutionThread) {

    override fun build(updateTimeone: UpdateTimeZoneRequest): Observable<Boolean> {
        return localRepo.fetchGatewayEpochTime()
            .onErrorResumeNext(repo.fetchGatewayEpochTime())
            .flatMap {
                // Same local-then-remote fallback as the epoch-time fetch.
                localRepo.updateTimeZone(updateTimeone)
                    .onErrorResumeNext(repo.updateTimeZone(updateTimeone))
                    .flatMap {
                        // Changelog errors are swallowed and the update's Boolean is re-emitted,
                        // so true from the update stays true even if this call fails.
                        localRepo.updateChangelogJSON(FeatureTypeEnum.GW_ATTRIBUTE).onErrorReturn { _ -> it }
                            .flatMap { _ -> Observable.just(it) }
                    }
            }

    }
}
