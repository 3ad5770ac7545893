/*
 * Returns only the names of schedules, as a list of strings from the schedule repo.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case implementation for getting the schedule name list from repo
 */
class GetScheduleNameListUseCase @Inject constructor(private val iScheduleRepo: IScheduleRepo,
                                                     threadExecutor: IBackgroundThreadExecutor,
                                                     postExecutionThread: IUIThread)
    : BaseUseCase<Any, List<String>>(threadExecutor, postExecutionThread) {
    /**
     * Passes the repo stream through unchanged, so duplicate names or empty lists arrive exactly
     * as the repo emits them.
     */
    override fun build(none: Any): Observable<List<String>> {
        return iScheduleRepo.getScheduleNameList()
    }
}
