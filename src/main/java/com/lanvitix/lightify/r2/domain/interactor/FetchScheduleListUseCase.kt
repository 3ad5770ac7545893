/*
 * Loads schedules from the local device repository in two chained steps, the schedule list and
 * then the schedule data, and emits the Boolean results of the data step.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class FetchScheduleListUseCase @Inject constructor(
        private val iLocalRepo: ILocalDeviceRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {

    override fun build(none: Any): Observable<Boolean> {
        // An error from the list step becomes false, so the data step still runs. The list step's
        // Boolean value is never read, and the data step starts once for each item the list step
        // emits.
        return iLocalRepo.fetchScheduleList()
                .onErrorReturn { false }
                .flatMap { iLocalRepo.fetchScheduleData() }
    }
}
