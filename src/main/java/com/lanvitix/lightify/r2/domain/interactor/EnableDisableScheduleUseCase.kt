/*
 * Toggles a schedule's enabled state, records the change, and returns the toggle's Boolean result.
 * Each step tries the local repository first and switches to the remote one only if the local
 * Observable errors. The gateway epoch time is fetched first, but its value is never read, so it
 * only gates the later steps.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableScheduleRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class EnableDisableScheduleUseCase @Inject constructor(private val scheduleRepo: IScheduleRepo,
                                                       private val localRepo: ILocalDeviceRepo,
                                                       private val deviceRepo: IDeviceRepo,
                                                       executor: IBackgroundThreadExecutor,
                                                       postExecutionThread: IUIThread) : BaseUseCase<EnableDisableScheduleRequest, Boolean>(executor, postExecutionThread) {

    override fun build(request: EnableDisableScheduleRequest): Observable<Boolean> {
        return localRepo.fetchGatewayEpochTime()
            .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
            .flatMap {
                // Runs once for each epoch-time emission. If both epoch sources error, the toggle
                // is never attempted and the error reaches the subscriber.
                localRepo
                    .enableDisableSchedule(request)
                    .onErrorResumeNext(scheduleRepo.enableDisableSchedule(request))
                    .flatMap { result ->
                        localRepo.updateChangelogJSON(FeatureTypeEnum.SCHEDULE)
                            .onErrorReturn { result }
                            .flatMap {
                                // Whether the changelog update emits or errors, the subscriber
                                // gets the toggle result.
                                Observable.just(result);
                            }
                    }
            }

    }
}
