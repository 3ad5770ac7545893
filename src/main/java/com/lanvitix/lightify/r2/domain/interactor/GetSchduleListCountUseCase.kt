/*
 * Provides the number of schedules as an Int stream from the schedule repo.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case implementation for getting the schedule list count from repo
 */
class GetSchduleListCountUseCase @Inject constructor(private val iScheduleRepo: IScheduleRepo,
                                                     threadExecutor: IBackgroundThreadExecutor,
                                                     postExecutionThread: IUIThread)
    : BaseUseCase<Any, Int>(threadExecutor, postExecutionThread) {
    /**
     * Counting happens in the repo's getScheduleCount(); this use case adds no arithmetic, so a
     * changed count only reaches callers if the repo's Observable emits again.
     */
    override fun build(none: Any): Observable<Int> {
        return iScheduleRepo.getScheduleCount()
    }
}
