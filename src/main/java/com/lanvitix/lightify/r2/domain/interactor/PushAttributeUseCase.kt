/*
 * Pushes device attributes through the cloud device repository only, with no local gateway attempt
 * and no fallback.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class PushAttributeUseCase @Inject constructor(val repo: IDeviceRepo,
                                               executer: IBackgroundThreadExecutor,
                                               thread: IUIThread) : BaseUseCase<Any, Boolean>(executer, thread) {


    /**
     * The parameter is ignored, and any error from pushDeviceAttribute reaches the subscriber
     * unchanged.
     */
    override fun build(param: Any): Observable<Boolean> = repo.pushDeviceAttribute()
}
