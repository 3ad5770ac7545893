/*
 * Updates the user's account details and then, depending on the Int result code, follows up in one
 * of three ways. For either screen-name code, it rebuilds the stored user config with the new
 * screen name, saves it locally, pushes it to the cloud when not offline, and records a USER
 * changelog entry. For a successful password change with a non-blank new password, it logs in
 * again. Any other code is passed through. The update itself runs only after the user config JSON
 * has been fetched and a gateway epoch time has been obtained.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.google.gson.Gson
import com.lanvitix.lightify.r2.domain.interactor.request.UserInfoRequest
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.updates.userconfig.CloudUserConfig
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Use case that saves the user's account details and keeps the stored user config in sync.
 */
class SaveUserInfoUseCase @Inject constructor(
        private val accountRepo: IAccountRepo,
        private val sessionRepo: ISessionRepo,
        private val appStateRepo: IAppRepo,
        private val localRepo: ILocalDeviceRepo,
        private val deviceRepo: IDeviceRepo,
        executor: IBackgroundThreadExecutor,
        thread: IUIThread) : BaseUseCase<com.lanvitix.lightify.r2.domain.interactor.request.UserInfoRequest, Int>(executor, thread) {

    override fun build(userInfoRequest: UserInfoRequest): Observable<Int> {
        // The config JSON fetched here is captured by the lambda so the screen-name branch can
        // rebuild it after the account update.
        return deviceRepo.getUserConfigJson(false).flatMap { userConfigJson ->
            localRepo.fetchGatewayEpochTime().onErrorResumeNext(deviceRepo.fetchGatewayEpochTime()).flatMap {
                // Runs once an epoch time arrives from the local repo or, if that errors, from the
                // device repo; the returned code chooses the branch below.
                accountRepo.updateUserDetails(userInfoRequest)
                        .flatMap { result ->
                            if (result == accountRepo.SCREEN_NAME_CHANGE_SUCCESS || result == accountRepo.SCREEN_NAME_CHANGE_FAILED) {
                                // Write the screen name into the user config
                                Observable.create<String> {
                                    val gson = Gson()
                                    // If the factory returns null, the !! throws inside
                                    // Observable.create, which RxJava routes to onError, so the
                                    // whole chain fails.
                                    val config = UserConfigFactory.fromCloudJson(userConfigJson)!!
                                    config.userScreenName = userInfoRequest.screenName
                                    val user = CloudUserConfig().apply {
                                        this.config = config
                                    }
                                    val userJson = gson.toJson(user)
                                    // Skips emitting when the downstream has already been
                                    // disposed.
                                    if (!it.isDisposed) {
                                        it.onNext(userJson)
                                        it.onComplete()
                                    }
                                }.flatMap { userJson ->
                                    localRepo.updateUserConfig(userJson)
                                            .onErrorReturn {
                                                // A failed local write becomes false, so the cloud
                                                // push and changelog steps still run.
                                                false
                                            }
                                            .flatMap {
                                                appStateRepo.getAppState().flatMap { appState ->
                                                    if (!appState.isOfflineMode) {
                                                        // Online only: the same JSON is sent to the cloud
                                                        // before the changelog is updated.
                                                        deviceRepo.updateUserConfig(userJson).flatMap {
                                                            localRepo.updateChangelogJSON(com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum.USER).flatMap {
                                                                // Emits the original code, so both
                                                                // SCREEN_NAME_CHANGE_SUCCESS and
                                                                // SCREEN_NAME_CHANGE_FAILED reach the caller
                                                                // unchanged.
                                                                Observable.just(result)
                                                            }
                                                        }
                                                    } else {
                                                        // In offline mode the cloud write is skipped, but
                                                        // the USER changelog entry is still recorded.
                                                        localRepo.updateChangelogJSON(com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum.USER).flatMap {
                                                            Observable.just(result)
                                                        }
                                                    }
                                                }
                                            }
                                }
                            } else if (userInfoRequest.newPassword.isNotBlank() && result == accountRepo.PASSWORD_CHANGE_SUCCESS) {
                                // Log in again with the new password
                                appStateRepo.getAppState().flatMap { appState ->
                                    val request = com.lanvitix.lightify.r2.domain.interactor.request.LoginUseCaseRequest(appState.userEmail, userInfoRequest.newPassword, appState.userStayOnStatus)
                                    // Re-authenticates with the stored email, the new password and
                                    // the stored stay-on flag.
                                    sessionRepo.auth(request).flatMap {
                                        if (it) {
                                            Observable.just(result)
                                        } else {
                                            // A false auth result turns the success code into
                                            // RELOGIN_REQUIRED.
                                            Observable.just(accountRepo.RELOGIN_REQUIRED)
                                        }
                                    }.onErrorReturn {
                                        // An auth error also maps to RELOGIN_REQUIRED instead of
                                        // failing the stream.
                                        accountRepo.RELOGIN_REQUIRED
                                    }
                                }
                            } else {
                                // This covers all other codes, including PASSWORD_CHANGE_SUCCESS
                                // when newPassword is blank.
                                Observable.just(result)
                            }
                        }
            }

        }

    }
}
