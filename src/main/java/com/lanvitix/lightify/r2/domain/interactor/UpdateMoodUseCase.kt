/*
 * Updates a mood in three chained Rx steps: fetch the gateway epoch time, apply the mood change,
 * then record a MOOD changelog entry. The Boolean from the mood change is what reaches the caller.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum
import io.reactivex.Observable
import javax.inject.Inject

class UpdateMoodUseCase @Inject constructor(val repo: IGroupRepo,
                                            val localRepo: ILocalDeviceRepo,
                                            val deviceRepo: IDeviceRepo,
                                            executor: IBackgroundThreadExecutor,
                                            thread: IUIThread)
    : BaseUseCase<UpdateMoodRequest, Boolean>(executor, thread)
{
    override fun build(request: UpdateMoodRequest): Observable<Boolean> {
        // Local first with remote fallback; a failed changelog update keeps the mood result
        return localRepo.fetchGatewayEpochTime()
            .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
            .flatMap {
                // repo.updateMood is called to build the fallback on every run, but it is
                // subscribed only after the local update errors.
                localRepo.updateMood(request)
                    .onErrorResumeNext(repo.updateMood(request))
                    .flatMap { result ->
                        localRepo.updateChangelogJSON(FeatureTypeEnum.MOOD)
                            .onErrorReturn { result }
                            .flatMap { Observable.just(result) }
                    }
            }
    }
}
