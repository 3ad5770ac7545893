package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import javax.inject.Inject

/**
 *  Use case to Fetch Notification Config Json configuration
 * @property repo for App repository handling
 */
class FetchNotificationConfigJsonUseCase @Inject constructor(val repo: IAppRepo,
                                                             executor: IBackgroundThreadExecutor,
                                                             thread: IUIThread) : BaseUseCase<Any?, Boolean>(executor, thread) {
    /**
     * The parameter may be null and is never read; the Boolean comes straight from
     * fetchNotificationConfigJson.
     */
    override fun build(params: Any?) = repo.fetchNotificationConfigJson()
}
