/*
 * Pushes device attributes through the local device repository alone; unlike the fallback use
 * cases, a local error is not retried against the cloud.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class PushLocalAttributeUseCase @Inject constructor(val localRepo: ILocalDeviceRepo,
                                                    executer: IBackgroundThreadExecutor,
                                                    thread: IUIThread) : BaseUseCase<Any, Boolean>(executer, thread) {


    /**
     * The parameter is ignored and the repository observable is returned as is.
     */
    override fun build(param: Any): Observable<Boolean> = localRepo.pushDeviceAttribute()
}
