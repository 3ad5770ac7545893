/*
 * Stores the widget's group list by passing the request straight to the group repository and
 * emitting that repository's Boolean result.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.SetWidgetDetailsRequest
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class SetGroupListForWidgetUseCase @Inject constructor(private val groupRepo: IGroupRepo,
                                                       executor: IBackgroundThreadExecutor,
                                                       postExecutionThread: IUIThread):
        BaseUseCase<SetWidgetDetailsRequest, Boolean>(executor, postExecutionThread) {




    /**
     * No extra steps happen here. The executor and post-execution thread are only forwarded to
     * BaseUseCase, and any repository error reaches the subscriber unchanged.
     */
    override fun build(request: SetWidgetDetailsRequest): Observable<Boolean> {
        return groupRepo.saveGroupListWidget(request)

    }




}
