/*
 * Reports how many shortcuts exist, as an Int stream from the node repo held in a field named
 * deviceRepo.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case implementation for getting a shortcut count from repo
 */
class GetShortcutCountUseCase @Inject constructor(private val deviceRepo: INodeRepo,
                                                  executor: IBackgroundThreadExecutor,
                                                  postExecutionThread: IUIThread)
    : BaseUseCase<Any?, Int>(executor, postExecutionThread) {

    /**
     * The count comes straight from the repo's shortcutsCount property; the Any? parameter type
     * allows null to be passed.
     */
    override fun build(controllableItem: Any?): Observable<Int> {
        return deviceRepo.shortcutsCount
    }
}
