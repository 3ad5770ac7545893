/*
 * Deletes a schedule and records the change in the changelog, emitting whether the delete
 * succeeded. The gateway epoch time is fetched first from the local repository, then from the
 * device repository. Its value is unused, but a failure from both ends the chain before anything
 * is deleted.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class DeleteScheduleUseCase @Inject constructor (private val scheduleRepo: IScheduleRepo,
                                                 private val localRepo: ILocalDeviceRepo,
                                                 private val deviceRepo : IDeviceRepo,
                                                 executor: IBackgroundThreadExecutor,
                                                 postExecutionThread: IUIThread)
    : BaseUseCase<ScheduleModel, Boolean>(executor, postExecutionThread) {

    override fun build(request: ScheduleModel) : Observable<Boolean> {

        // The delete tries the local repository and uses the schedule repository only if it
        // errors. The changelog update runs next, and its error or value is replaced by the delete
        // result.
        return localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                .flatMap { localRepo.deleteSchedule(request)
                        .onErrorResumeNext(scheduleRepo.deleteSchedule(request))
                        .flatMap { result ->
                            localRepo.updateChangelogJSON(FeatureTypeEnum.SCHEDULE)
                                    .onErrorReturn { result }
                                    .flatMap { Observable.just(result) }
                        }}
    }
}
