/*
 * Marks the notification with the given Int id as read by delegating to appRepo and returning its
 * Boolean Observable unchanged.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class MarkNotificationReadUseCase @Inject constructor(
    private val appRepo: IAppRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
)
    : BaseUseCase<Int, Boolean>(executor, postExecutionThread)
{
    public override fun build(id: Int): Observable<Boolean>
    {
        return appRepo.markNotificationRead( id )
    }
}
