/*
 * Exposes the device repository's active device stream as a use case that takes no real input.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice

import io.reactivex.Observable

import javax.inject.Inject

class GetActiveDeviceUseCase @Inject constructor(
        private val repo: IDeviceRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<Any, ImmutableDevice>(executor, postExecutionThread) {
    /**
     * request is declared nullable, so null is accepted. The repository observable is returned
     * unchanged, which means its emissions, errors and completion reach the subscriber exactly as
     * the repository produces them.
     */
    override fun build(request: Any?): Observable<ImmutableDevice> {
        return repo.getActiveDevice()
    }
}
