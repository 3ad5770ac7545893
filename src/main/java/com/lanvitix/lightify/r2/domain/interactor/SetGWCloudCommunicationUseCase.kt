/*
 * Turns the gateway's cloud communication on or off through the local device repository alone,
 * returning its Boolean result.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class SetGWCloudCommunicationUseCase @Inject constructor(
        private val repo: ILocalDeviceRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {


    /**
     * The Any request is cast to Boolean, so any other type throws ClassCastException before the
     * repository is called.
     */
    override fun build(request: Any): Observable<Boolean> {
        return build(request as Boolean)
    }

    fun build(isSet: Boolean): Observable<Boolean> {
        return repo.setGWCloudCommunication(isSet)
    }

}
