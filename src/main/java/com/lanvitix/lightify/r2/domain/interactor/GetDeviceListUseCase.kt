/*
 * Lists the stored devices by reading them directly from the database service, with the background
 * executor and UI thread passed on to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import io.reactivex.Observable
import javax.inject.Inject

class GetDeviceListUseCase @Inject
constructor(private val db: IDBService,
            executor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread) : BaseUseCase<Any, List<ImmutableDevice>>(executor, postExecutionThread) {

    // The argument is ignored; the list is whatever db.getDevices emits.
    override fun build(none: Any): Observable<List<ImmutableDevice>> {
        return db.getDevices()
    }
}
