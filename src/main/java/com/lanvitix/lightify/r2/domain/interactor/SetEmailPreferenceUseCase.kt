/*
 * Turns the user's email preference on or off and keeps the stored user configuration in step. The
 * current config JSON is read from the device repository, and the gateway epoch time is fetched
 * (local first, remote on failure). The account repository then records the preference. Next the
 * config is rebuilt with the new flag, serialised with Gson and saved locally. When the app is
 * online the same JSON is also sent remotely, and in either mode the user changelog is updated
 * afterwards.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.google.gson.Gson
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.updates.userconfig.CloudUserConfig
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import javax.inject.Inject

class SetEmailPreferenceUseCase @Inject constructor(
        val accountRepo: IAccountRepo,
        val repo: IDeviceRepo,
        val localRepo: ILocalDeviceRepo,
        val appRepo: IAppRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {

    /**
     * The untyped request must be a Boolean; any other type throws ClassCastException at the cast.
     */
    override fun build(request: Any): Observable<Boolean> {
        return build(request as Boolean)
    }

    fun build(isSet: Boolean): Observable<Boolean> {
        // The JSON read here is captured by the inner closure and rebuilt later; the epoch time
        // result is ignored and only gates the steps after it.
        return repo.getUserConfigJson(false).flatMap { json ->
            localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(repo.fetchGatewayEpochTime())
                .flatMap{
                    accountRepo.setEmailPreference(isSet)
                        .flatMap {
                            // Building the new JSON inside Observable.create means fromCloudJson
                            // runs only on subscription. Its !! throws if the JSON cannot be
                            // parsed, and create turns that exception into onError.
                            return@flatMap Observable.create(
                                ObservableOnSubscribe<String> pickFile@{ emitter ->
                                    val config = UserConfigFactory.fromCloudJson(json)!!
                                    config.setEmailPreference(isSet)
                                    val cloudUserConfig = CloudUserConfig()
                                    cloudUserConfig.config = config
                                    val mUserConfigJson = Gson().toJson(cloudUserConfig)
                                    if (!emitter.isDisposed) {
                                        emitter.onNext(mUserConfigJson)
                                        emitter.onComplete()
                                    }
                                }).flatMap { jsonConfig ->
                                localRepo.updateUserConfig(jsonConfig)
                                    .onErrorReturn { return@onErrorReturn false }
                                    .flatMap { result ->
                                        appRepo.getAppState().flatMap { appState ->

                                            return@flatMap if (!appState.isOfflineMode) {
                                                // Online, the remote updateUserConfig response is
                                                // emitted, so a local save failure (mapped to false)
                                                // is not reported.
                                                repo.updateUserConfig(jsonConfig).flatMap{
                                                    response ->
                                                    localRepo.updateChangelogJSON(FeatureTypeEnum.USER).flatMap { changelogUpdated ->
                                                        return@flatMap Observable.just(response)
                                                    }
                                                }
                                            } else {
                                                // Offline, the local save result is emitted, which
                                                // is false if it failed. Neither changelog update
                                                // has error handling, so a changelog failure fails
                                                // the whole chain.
                                                localRepo.updateChangelogJSON(FeatureTypeEnum.USER).flatMap { changelogUpdated ->
                                                    return@flatMap Observable.just(result)
                                                }
                                            }
                                        }
                                    }
                            }

                        }
                }
        }
    }

}
