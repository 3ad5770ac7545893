/*
 * Fetches one schedule by its String id from the schedule repo.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * String id in, ScheduleModel out; these type arguments fix what BaseUseCase accepts and emits,
 * and the executor and UI thread are forwarded to it.
 */
class GetScheduleByIdUseCase @Inject constructor(private val scheduleRepo: IScheduleRepo,
                                                 executor: IBackgroundThreadExecutor,
                                                 postExecutionThread: IUIThread)
    : BaseUseCase<String, ScheduleModel>(executor, postExecutionThread) {

    override fun build(id: String): Observable<ScheduleModel> {
        return scheduleRepo.getScheduleById(id)
    }
}
