/*
 * Runs on a Timer schedule and, on each tick, reads the app state once and acts on it. A logged-in
 * user triggers MdnsService.enqueue with an empty Intent. When offline mode is off, a cloud
 * reachability check is started, and its Boolean result is not otherwise used. Each inner observer
 * disposes its own use case on its first value or on error.
 */
package com.lanvitix.lightify.r2.device.datasync

import android.content.Context
import android.content.Intent

import com.lanvitix.lightify.r2.device.mdns.MdnsService
import com.lanvitix.lightify.r2.domain.interactor.CheckCloudReachabilityUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import java.util.TimerTask

class MDNSTimerTask(private val context: Context, private val getAppStateUseCase: GetAppStateUseCase,
                    private val checkCloudReachabilityUseCase: CheckCloudReachabilityUseCase) : TimerTask() {

    override fun run() {
        getAppStateUseCase.execute(GetAppStateObserver(), Any())
    }

    private inner class GetAppStateObserver : DefaultObserver<ImmutableAppState>() {
        override fun onNext(appState: ImmutableAppState) {
            super.onNext(appState)
            if (appState.isUserLoggedIn) {
                MdnsService.enqueue(context, Intent())
            }
            if (!appState.isOfflineMode) {
                checkCloudReachabilityUseCase.execute(CloudReachabilityObserver(), Any())
            }
            // This dispose runs after the reachability check has been started, so it ends only the
            // app-state subscription; the reachability subscription is disposed by
            // CloudReachabilityObserver.
            getAppStateUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            getAppStateUseCase.dispose()
        }
    }

    private inner class CloudReachabilityObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            checkCloudReachabilityUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            checkCloudReachabilityUseCase.dispose()
        }
    }
}
