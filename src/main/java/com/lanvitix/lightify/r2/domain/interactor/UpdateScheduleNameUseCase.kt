/*
 * Renames a schedule in three chained steps: fetch the gateway epoch time, save the name, then
 * mark the SCHEDULE changelog. The local repo is tried first at each step that has a remote
 * counterpart, and the save's Boolean is the result.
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

class UpdateScheduleNameUseCase @Inject constructor(private val repo: IScheduleRepo,
                                                    val localRepo:ILocalDeviceRepo,
                                                    val deviceRepo: IDeviceRepo,
                                                    executor: IBackgroundThreadExecutor,
                                                    postExecutionThread: IUIThread)
    : BaseUseCase<ScheduleModel, Boolean>(executor, postExecutionThread) {
    override fun build(params: ScheduleModel): Observable<Boolean>{
        // Local first with remote fallback; a failed changelog update keeps the save result
        return localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                .flatMap {
                    // This runs once per emitted epoch value, whose content is ignored. The remote
                    // save is built here but subscribed only if the local save errors.
                    localRepo.saveScheduleName(params)
                            .onErrorResumeNext(repo.saveScheduleName(params))
                            .flatMap { result ->
                                localRepo.updateChangelogJSON(FeatureTypeEnum.SCHEDULE)
                                        .onErrorReturn { result }
                                        .flatMap { Observable.just(result) }
                            }

                }
    }
}
