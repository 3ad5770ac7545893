package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.CheckCDMDependancyRequest
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.DeviceDependecyState
import com.lanvitix.lightify.r2.domain.utils.DeviceDependencyCheckUtils

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This class is responsible to execute the process of checking whether the cdm is configured with any schedule in the system or not.
 * In order to implement this functionality, first of all we have to fetch list of all the schedules configured in the system and then
 * check them against the request.
 *
 */
class CheckCDMDependencyUseCase @Inject constructor(private val scheduleRepo: IScheduleRepo,
                                                    internal val checkUtils: DeviceDependencyCheckUtils,
                                                    executor: IBackgroundThreadExecutor,
                                                    postExecutionThread: IUIThread) : BaseUseCase<CheckCDMDependancyRequest, DeviceDependecyState>(executor, postExecutionThread) {

    override fun build(request: CheckCDMDependancyRequest): Observable<DeviceDependecyState> {
        // A failed schedule fetch is passed on as an error, so the caller can tell a real "no
        // schedule" from a fetch failure.
        return scheduleRepo.getScheduleList() // Fetch list of all the schedule configured in the system
                .flatMap { organisers->
                    return@flatMap Observable.create<DeviceDependecyState> { emitter ->
                        if(checkUtils.isAnyScheduleConfiguredWithCDM(organisers, request)){
                            emitter.onNext(DeviceDependecyState.CONFIGURED_WITH_SCHEDULE)
                        }else{
                            emitter.onNext(DeviceDependecyState.NOT_CONFIGURED)
                        }
                        // Exactly one state is emitted for each schedule list, then the inner
                        // stream completes.
                        emitter.onComplete()
                    }
                }
    }
}
