/*
 * Removes every group scene feature, trying the local device repository first and falling back to
 * the device repository if that attempt errors.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class RemoveAllGroupSceneFeatureUseCase @Inject constructor(
        private val repo: IDeviceRepo,
        private val local: ILocalDeviceRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread
) : BaseUseCase<Any?, Boolean>(executor, postExecutionThread) {

    /**
     * The request argument is ignored, so callers may pass null.
     */
    override fun build(request: Any?): Observable<Boolean> {
        return local.removeAllGroupSceneFeature()
                .onErrorResumeNext(repo.removeAllGroupSceneFeature())
    }
}
