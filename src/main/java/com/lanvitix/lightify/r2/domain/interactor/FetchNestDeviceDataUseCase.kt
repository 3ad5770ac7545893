package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case to fetch nest device data
 *
 * @property repo for Device Repo handling
 * @property alertRepo for alert Repo handling
 */

class FetchNestDeviceDataUseCase @Inject constructor(val repo: IDeviceRepo,
                                                     val alertRepo: IAlertRepo,
                                                     private val db: IDBService,
                                                     executor: IBackgroundThreadExecutor,
                                                     thread: IUIThread) : BaseUseCase<Any?, Boolean>(executor, thread) {
    override fun build(request: Any?): Observable<Boolean> {
        return Observable.create<ImmutableDevice> {
            val nestDevices = db.getNestDevicesBlocking()
            // A null result emits nothing, and the emitter then completes the stream
            // without ever reaching fetchNestDeviceData.
            if(!it.isDisposed && nestDevices != null)
                it.onNext(nestDevices)
            if(!it.isDisposed)
                it.onComplete()
        }.flatMap { device ->
            alertRepo.getTriggerList(device.id)
                .flatMap<Boolean> { response ->
                    repo.fetchNestDeviceData(device, response)
                }
                // fall back to an empty trigger list when the triggers can't be loaded
                .onErrorResumeNext(repo.fetchNestDeviceData(device, arrayListOf()))
        }
    }
}
