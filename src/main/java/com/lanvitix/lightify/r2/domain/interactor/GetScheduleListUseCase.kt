/*
 * Streams the schedule repo's list of ScheduleModel items, one list per emission, to whoever runs
 * the use case through BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case implementation for getting the schedule list from repo
 */
class GetScheduleListUseCase @Inject constructor(private val iScheduleRepo: IScheduleRepo,
                                                 threadExecutor: IBackgroundThreadExecutor,
                                                 postExecutionThread: IUIThread)
    : BaseUseCase<Any, List<ScheduleModel>>(threadExecutor, postExecutionThread) {
    /**
     * No filtering or sorting happens here, so the list order and content match what
     * getScheduleList() emits.
     */
    override fun build(none: Any): Observable<List<ScheduleModel>> {
        return iScheduleRepo.getScheduleList()
    }
}
