/*
 * Deletes a static preset, using the local repository first and falling back to the node or device
 * repository when a local call errors. The gateway epoch time is fetched before the delete, and
 * the delete's result is then passed through a changelog update for the favorite feature.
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

class DeleteStaticPresetUseCase @Inject constructor(
    internal val nodeRepo: INodeRepo,
    internal val localRepo: ILocalDeviceRepo,
    private val deviceRepo: IDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<UpdateStaticPresetRequest, Boolean>(executor, postExecutionThread) {

    /**
     * The fetched epoch time is discarded; it only gates the delete, and if both fetches fail the
     * delete is never attempted.
     */
    override fun build(request: UpdateStaticPresetRequest): Observable<Boolean> =
            localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(
                    deviceRepo.fetchGatewayEpochTime())
                    .flatMap {
                        // The node repository fallback is built right away but is only subscribed
                        // if the local delete emits an error.
                        localRepo.deleteStaticPreset(request)
                                .onErrorResumeNext(nodeRepo.deleteStaticPreset(request))
                                .flatMap { result ->
                                    localRepo.updateChangelogJSON(FeatureTypeEnum.FAVORITE)
                                            .onErrorReturn { result }
                                            .flatMap {
                                                // Whether the changelog update succeeds or fails,
                                                // the emitted value is the delete result, not the
                                                // changelog output.
                                                Observable.just(result)
                                            }
                                }
                    }
}
