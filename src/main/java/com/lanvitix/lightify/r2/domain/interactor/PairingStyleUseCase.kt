package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use Case for initiating open/close pairing
 * Prefers localgateway pairing over cloud
 *
 * @property repo
 * @property localRepo
 * @property appRepo
 */
class PairingStyleUseCase @Inject constructor(val repo: IDeviceRepo,
                                              val localRepo: ILocalDeviceRepo,
                                              private val appRepo: IAppRepo,
                                              executor: IBackgroundThreadExecutor,
                                              postExecutionThread: IUIThread) : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {

    /**
     * The parameter must be a Boolean. Any other type throws ClassCastException before any
     * observable is built.
     */
    override fun build(o: Any): Observable<Boolean> {
		return build(o as Boolean)
	}

    /**
     * Builds an observable which when subscribed will call [IDeviceRepo] to open the zigbee network
     * to establish pairing
     *
     * @param isPairingOpen Boolean flag to indicate whether to open the zigbee network
     *                      (true) or close
     * @return Observable wrapping a boolean
     */
    fun build(isPairingOpen: Boolean): Observable<Boolean> {
        // Runs once per app state emitted, so several emitted states mean several open or close
        // calls.
        return appRepo.getAppState()
                .flatMap { state ->
                    if (isPairingOpen) {
                        // A null recorded-start value is not equal to false, so it skips the epoch
                        // fetch just as true does. If both epoch fetches fail, or emit nothing,
                        // pairing is never opened.
                        if (state.isOfflineMode && AppDeviceStatus.isPairingStartRecorded.value == false) {
                            // Before opening pairing, fetch gateway epoch time and store offset
                            // Then open pairing
                            localRepo
                                    .fetchGatewayEpochTime()
                                    .onErrorResumeNext(repo.fetchGatewayEpochTime())
                                    .flatMap { openPairing() }
                        } else {
                            openPairing()
                        }
                    } else closePairing()
                }
    }

    /**
     * The cloud call runs only after a local error. If that also fails, its error reaches the
     * subscriber.
     */
    internal fun openPairing(): Observable<Boolean> {
        /**
         * Reaching out to local repo first, it fall backs to cloud repo
         * */
        return localRepo
                .openNetworkForPairing()
                .onErrorResumeNext(repo.openNetworkForPairing())

    }

    internal fun closePairing(): Observable<Boolean> {
        /**
         * Reaching out to local repo first, it fall backs to cloud repo
         * */
        return localRepo
                .closeNetworkForPairing()
                .onErrorResumeNext(repo.closeNetworkForPairing())
    }
}
