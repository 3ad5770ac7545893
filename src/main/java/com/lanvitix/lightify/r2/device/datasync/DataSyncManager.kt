/*
 * Starts and stops the sync service by sending an Intent with a shouldStart extra. Each call is
 * wrapped in an Observable that does nothing until subscribed. Stopping also goes through
 * startService, with the extra set to false.
 */
package com.lanvitix.lightify.r2.device.datasync

import android.content.Context
import android.content.Intent

import com.lanvitix.lightify.r2.domain.device.IDataSyncManager
import com.lanvitix.lightify.r2.domain.interactor.request.DataSyncUseCaseRequest

import io.reactivex.Observable

import javax.inject.Inject

class DataSyncManager @Inject constructor(val context: Context) : IDataSyncManager {

    override fun startDataSync(request: DataSyncUseCaseRequest): Observable<Boolean> {
        return Observable.create<Boolean> { publisher ->

            val startService = Intent(context, DataSyncService::class.java)
            startService.putExtra("shouldStart", true)

            context.startService(startService)

            // True means the intent was handed to startService, not that the service has started
            // or finished syncing.
            publisher.onNext(true)
            publisher.onComplete()
        }

    }

    override fun stopDataSync(): Observable<Boolean> {
        return Observable.create<Boolean> { publisher ->

            val stopService = Intent(context, DataSyncService::class.java)
            stopService.putExtra("shouldStart", false)

            context.startService(stopService)

            publisher.onNext(true)
            publisher.onComplete()
        }
    }

}
