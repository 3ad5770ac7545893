package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import javax.inject.Inject

/**
 *  Use case to Fetch product config json config
 * @property repo for App handling repository
 */
class FetchProductConfigJsonUseCase @Inject constructor(val repo: IAppRepo,
                                                        executor: IBackgroundThreadExecutor,
                                                        thread: IUIThread) : BaseUseCase<Any?, Boolean>(executor, thread) {
    /**
     * The parameter may be null and is never read; the Boolean comes straight from
     * fetchProductConfigJson.
     */
    override fun build(params: Any?) = repo.fetchProductConfigJson()
}
