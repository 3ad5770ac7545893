/*
 * Points the cloud client at the endpoint configured for a region code and reports success as a
 * single true value.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class RegionChangeUseCase @Inject constructor(
        private val client: CloudApiClient,
        private val appConfiguration: IAppConfiguration,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread
) : BaseUseCase<String, Boolean>(executor, postExecutionThread) {
    override fun build(regionCode: String): Observable<Boolean> {
       return Observable.create<Boolean>{
            // The URL is null when the configuration has no cloud for this code, and that null is
            // passed on to resetClient; an exception thrown here is delivered as onError by
            // Observable.create.
            client.resetClient(appConfiguration.getCloudForRegion(regionCode)?.url)
            if (!it.isDisposed) {
                it.onNext(true)
                it.onComplete()
            }
        }
    }
}
