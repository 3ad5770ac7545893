/*
 * Sets the gateway's DST timezone settings, trying the local repository first and falling back to
 * the remote one at each step. The gateway epoch time is fetched first, then DST is written, then
 * the gateway-attribute changelog is updated. Subscribers receive the Boolean returned by setDST.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDSTTimezoneModel
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum
import io.reactivex.Observable
import javax.inject.Inject

class SetDSTTimezoneUseCase @Inject constructor(
        val repo: IDeviceRepo,
        val localRepo:ILocalDeviceRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<ImmutableDSTTimezoneModel, Boolean>(executor, postExecutionThread) {

    override fun build(request: ImmutableDSTTimezoneModel): Observable<Boolean> {
        // The epoch time value is never used; the fetch only gates the DST write, so if both
        // fetches fail the chain errors before setDST.
        return localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(repo.fetchGatewayEpochTime())
                .flatMap {
                    // A failed changelog update is swallowed by onErrorReturn, so the setDST
                    // response is still emitted.
                    localRepo.setDST(request)
                            .onErrorResumeNext(repo.setDST(request))
                            .flatMap { response ->
                                localRepo.updateChangelogJSON(FeatureTypeEnum.GW_ATTRIBUTE)
                                        .onErrorReturn { response }
                                        .flatMap { Observable.just(response) }
                            }
                }
    }

}
