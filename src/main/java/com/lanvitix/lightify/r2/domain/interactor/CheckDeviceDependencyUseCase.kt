package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.CheckDeviceDependencyRequest
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.DeviceDependecyState
import com.lanvitix.lightify.r2.domain.utils.DeviceDependencyCheckUtils

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This class is responsible to execute the process of checking whether the device is part of any switch or sensor activity,
 * or configured with any schedule, or not.
 * The switch and sensor checks are done first; only if neither applies, the list of all the schedules configured in the system
 * is fetched and checked against the request.
 *
 */
class CheckDeviceDependencyUseCase @Inject constructor(private val scheduleRepo: IScheduleRepo,
                                                       internal val checkUtils: DeviceDependencyCheckUtils,
                                                       executor: IBackgroundThreadExecutor,
                                                       postExecutionThread: IUIThread) : BaseUseCase<CheckDeviceDependencyRequest, DeviceDependecyState>(executor, postExecutionThread) {

    override fun build(request: CheckDeviceDependencyRequest): Observable<DeviceDependecyState> {
        // Checks run in a fixed order: switch, then sensor, then schedule. The first match wins,
        // so a device used in several places reports only the earliest one.
        return Observable.create<DeviceDependecyState> { emitter ->
                    if(checkUtils.isAnySwitchEndpointConfigured(request)){
                        emitter.onNext(DeviceDependecyState.CONFIGURED_WITH_SWITCH)
                        emitter.onComplete()
                    }else if(checkUtils.isAnySensorActivityConfigured(request)){
                        emitter.onNext(DeviceDependecyState.CONFIGURED_WITH_SENSOR)
                        emitter.onComplete()
                    }else{
                        emitter.onNext(DeviceDependecyState.NOT_CONFIGURED)
                        emitter.onComplete()
                    }
                }
                .flatMap { val result = it
                    // Schedules are fetched only when neither a switch nor a sensor claims the
                    // device. This avoids a repository call when the answer is already known.
                    if(result == DeviceDependecyState.NOT_CONFIGURED){
                        // A failed fetch is passed on as an error, so the caller can tell it from
                        // NOT_CONFIGURED.
                        scheduleRepo.getScheduleList() // Fetch list of all the schedule configured in the system
                                .flatMap { organisers->

                                    return@flatMap Observable.create<DeviceDependecyState> { emitter ->
                                        if(checkUtils.isAnyScheduleConfigured(organisers, request)){
                                            emitter.onNext(DeviceDependecyState.CONFIGURED_WITH_SCHEDULE)
                                        }else{
                                            emitter.onNext(DeviceDependecyState.NOT_CONFIGURED)
                                        }
                                        emitter.onComplete()
                                    }
                                }
                    }else{
                        // The switch or sensor result is passed on unchanged.
                        Observable.just(result)
                    }
                }
    }
}
