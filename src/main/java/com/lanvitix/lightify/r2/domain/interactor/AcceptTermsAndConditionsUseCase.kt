/*
 * Accepting the terms runs a fixed chain: fetch the user config JSON, obtain a gateway epoch time,
 * write the JSON locally, then branch on the app's offline mode. Each step is joined by flatMap,
 * so it starts only after the one before it emits. An error from any step except the local write
 * ends the whole Observable.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class AcceptTermsAndConditionsUseCase @Inject constructor(
    private val repo: IDeviceRepo,
    private val localRepo: ILocalDeviceRepo,
    private val appRepo: IAppRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<Boolean, Boolean>(executor, postExecutionThread) {
    public override fun build(isNewUser: Boolean): Observable<Boolean> {
        return repo.getUserConfigJson(isNewUser).flatMap { json ->
            localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(repo.fetchGatewayEpochTime())
                .flatMap {
                    // Reached only after an epoch time is emitted, either by localRepo or, if that
                    // errors, by repo; the time value itself is never read.
                    localRepo
                        .updateUserConfig(json)
                        .onErrorReturn {
                            // A failed local write becomes false instead of an error, so the chain
                            // goes on.
                            return@onErrorReturn false
                        }
                        .flatMap { result ->
                            appRepo
                                .getAppState()
                                .flatMap {
                                    // Online, the remote response is returned and the local
                                    // outcome is dropped; offline, the local outcome, possibly
                                    // false, is returned.
                                    when (it.isOfflineMode) {
                                        false -> repo
                                            .updateUserConfig(json)
                                            .flatMap { response ->

                                                localRepo.updateChangelogJSON(FeatureTypeEnum.USER)
                                                    .flatMap {
                                                        // Emits the response once for each item that
                                                        // updateChangelogJSON emits.
                                                        Observable.just(response)
                                                    }
                                            }
                                        true -> localRepo.updateChangelogJSON(FeatureTypeEnum.USER)
                                            .flatMap {
                                                Observable.just(result)
                                            }
                                    }

                                }
                        }
                }
        }
    }
}
