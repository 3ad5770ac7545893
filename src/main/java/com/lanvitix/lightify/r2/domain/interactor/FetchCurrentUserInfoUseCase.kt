/*
 * Produces the current user as an ImmutableUser after first requesting the gateway epoch time,
 * whose value is never read and only sequences the later steps. The app state then picks one of
 * two paths: an offline or logged-out session, or an online session that reconciles the cloud user
 * config with the one on the local gateway. Every successful path ends with
 * accountRepo.getUserInfo(), so the emitted user always comes from the account repository after
 * any config sync.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Use case for fetching current user information.
 * Firstly it fetches the gateway time, then the user data from cloud and syncs it with the local gateway
 */
class FetchCurrentUserInfoUseCase
@Inject constructor(private val accountRepo: IAccountRepo,
                    private val localRepo: ILocalDeviceRepo,
                    private val deviceRepo: IDeviceRepo,
                    private val appRepo: IAppRepo,
                    executer: IBackgroundThreadExecutor,
                    thread: IUIThread)
    : BaseUseCase<Any, ImmutableUser>(executer, thread) {

    // The argument is ignored; the cloud fallback Observable is created as soon as build runs, but
    // it is subscribed only if the local time request fails.
    override fun build(nothing: Any): Observable<ImmutableUser> {
        // Gateway time comes from the local gateway, or from cloud if the device fails
        return localRepo
                .fetchGatewayEpochTime()
                .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                .flatMap { appRepo.getAppState().flatMap({ appState ->
                    when {
                        // Reached when offline or logged out; a logged-out session always ends in
                        // an error, whatever the mode.
                        appState.isOfflineMode || !appState.isUserLoggedIn -> {
                            if (appState.isUserLoggedIn) {
                                // An offline, logged-in session reads the gateway's user info only
                                // as a step before reading the account's user info.
                                localRepo.fetchUserInfo()
                                        .flatMap { accountRepo.getUserInfo() }
                            } else
                                Observable.error(Throwable("Not valid user session"))
                        }
                        else -> {
                            // Online and logged in: the cloud user config string drives the sync
                            // below.
                            accountRepo
                                  .fetchUserInfo()
                                  .flatMap { userConfigString ->
                                      if (ConnectionModeStatus.localConnection.value == true) {
                                          // A failed gateway read becomes an empty string, which
                                          // falls to the else branch and writes the cloud config
                                          // to the gateway instead of failing the stream.
                                          localRepo.fetchUserInfo().onErrorReturn { "" }
                                                  .flatMap { localUserConfig ->
                                                      if (localUserConfig.isNotBlank() && !accountRepo.isUserConfigUpdated(localUserConfig, userConfigString)) {
                                                          // Reached when the local config is non-blank and
                                                          // isUserConfigUpdated(local, cloud) is false; if
                                                          // isUserConfigUpdated(cloud, local) is true, the
                                                          // gateway config is stored in the account repo,
                                                          // otherwise nothing is written.
                                                          if (accountRepo.isUserConfigUpdated(userConfigString, localUserConfig)) {
                                                              accountRepo.setUserConfig(localUserConfig)
                                                                      .flatMap {
                                                                          accountRepo.getUserInfo()
                                                                      }
                                                          } else {
                                                              accountRepo.getUserInfo()
                                                          }
                                                      } else {
                                                          // A blank local config, or
                                                          // isUserConfigUpdated(local, cloud) being true,
                                                          // pushes the cloud config to the gateway before
                                                          // reading user info.
                                                          localRepo.updateUserConfig(userConfigString)
                                                                  .flatMap { accountRepo.getUserInfo() }
                                                      }
                                                  }
                                      } else {
                                          // A null or false localConnection value lands here; the
                                          // config is handed to the local repo under the
                                          // "UserConfig" key by a blocking call before the user
                                          // info is read.
                                          localRepo.addAttributeToPushOnLocalBlocking("UserConfig", userConfigString)
                                          accountRepo.getUserInfo()
                                      }
                                  }
                        }
                    }
                }) }
    }
}
