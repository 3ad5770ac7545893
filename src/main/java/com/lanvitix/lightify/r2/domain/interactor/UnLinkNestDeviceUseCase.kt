/*
 * Unlinks a Nest account with the given token through the device repository, then refetches the
 * devices.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class UnLinkNestDeviceUseCase @Inject constructor(private val repo: IDeviceRepo, executor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) : BaseUseCase<String, Boolean>(executor, postExecutionThread) {
    override fun build(token: String): Observable<Boolean> {
        // The unlink value is ignored; subscribers get the Boolean from fetchDevices, which runs
        // once for each unlink emission.
        return repo.unLinkNestAccount(token).flatMap {
            repo.fetchDevices()
        }
    }
}
