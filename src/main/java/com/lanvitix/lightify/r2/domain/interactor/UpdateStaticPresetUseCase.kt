/*
 * Renames a static preset: get the gateway epoch time, rename locally or through the node repo,
 * then mark the FAVORITE changelog. The flow is local first, with fallback on error at each of the
 * first two steps, and it ends with the rename's Boolean.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum
import io.reactivex.Observable
import javax.inject.Inject

class UpdateStaticPresetUseCase @Inject constructor(private val nodeRepo: INodeRepo,
                                                    private val localRepo: ILocalDeviceRepo,
                                                    private val deviceRepo: IDeviceRepo,
                                                    executor: IBackgroundThreadExecutor,
                                                    postExecutionThread: IUIThread)
    : BaseUseCase<UpdateStaticPresetRequest, Boolean>(executor, postExecutionThread) {
    override fun build(request: UpdateStaticPresetRequest): Observable<Boolean> {
        // Local first with remote fallback; a failed changelog update keeps the rename result
        return localRepo.fetchGatewayEpochTime()
            .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
            .flatMap {
                // The epoch value goes unused and only sequences the rename.
                // nodeRepo.renameStaticPreset is invoked to build the fallback every time, yet it
                // runs only on local error.
                localRepo.renameStaticPreset(request)
                    .onErrorResumeNext(nodeRepo.renameStaticPreset(request))
                    .flatMap{ result ->
                        localRepo.updateChangelogJSON(FeatureTypeEnum.FAVORITE)
                            .onErrorReturn { result }
                            .flatMap { Observable.just(result)}
                    }
            }
    }
}
