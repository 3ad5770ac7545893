/*
 * Combines four sources into one dashboard state: the first device poll flag, the first full poll
 * flag, the device list and, once a session with a device is active, the node list. Each update is
 * stored in a field, and processState recomputes getState from all the fields and emits the
 * result. build wraps this stream in the app state stream, which records the app state before the
 * combined stream is subscribed. The fields live on the instance, so values from an earlier
 * subscription stay until they are overwritten.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class DashboardSystemStateUseCase @Inject constructor(
        private val deviceRepo: IDeviceRepo,
        private val nodeRepo: INodeRepo,
        private val appRepo: IAppRepo,
        private val appConfig: IAppConfiguration,
        private val sessionRepo: ISessionRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread)
    : BaseUseCase<Any, DashboardSystemState>(executor, postExecutionThread) {

    @Inject
    lateinit var logger: ILogger

    /**
     * Null means the source has not reported yet; getState returns LOADING while this field or
     * devices is null.
     */
    private var devicePollComplete: Boolean? = null
    private var pollComplete: Boolean? = null
    private var devices: List<ImmutableDevice>? = null
    private var nodes: List<ImmutableNode>? = null

    /**
     * Assigned inside the flatMap in build before stateObservable is returned, so states computed
     * from the combined stream see it set.
     */
    lateinit var appState: ImmutableAppState
    private var isNodeChangeSubscribed = false // ensures getNodes is subscribed only once

    override fun build(none: Any): Observable<DashboardSystemState> {

        val stateObservable: Observable<DashboardSystemState> = io.reactivex.Observable.create { emitter ->
            val disposables = CompositeDisposable()
            // Disposing the composite also ends a node subscription added to it later. Clearing
            // the flag lets the next subscription subscribe to nodes again.
            emitter.setCancellable {
                disposables.dispose()
                isNodeChangeSubscribed = false
            }
            disposables.add(AppDeviceStatus.isFirstDevicePollComplete().subscribe { isFirstDevicePollComplete ->
                devicePollComplete = isFirstDevicePollComplete
                logger.verbose("dashboard system state: on isFirstDevicePollComplete update")
                processState(emitter)
            })

            disposables.add(AppDeviceStatus.isFirstPollComplete().subscribe { isFirstPollComplete ->
                pollComplete = isFirstPollComplete
                logger.verbose("dashboard system state: on isFirstPollComplete update")
                processState(emitter)
            })

            disposables.add(deviceRepo.getDevices().subscribe { immutableDevices ->
                devices = immutableDevices
                logger.verbose("dashboard system state: on devices update")
                processState(emitter)
            })

            // Node updates start with the first session whose deviceId is not 0. Later sessions
            // are ignored while the flag is set. A session with deviceId 0 leaves the flag unset,
            // so the next session is checked.
            disposables.add(sessionRepo.getActiveSession().subscribe {session ->
                if (!isNodeChangeSubscribed) {
                    if (session.deviceId != 0) { disposables.add(nodeRepo.nodesList.subscribe { immutableNodes ->
                        nodes = immutableNodes
                        logger.verbose("dashboard system state: on nodes update")
                        logger.verbose("dashboard system state: node list size is " + nodes!!.size)
                        processState(emitter)
                        })
                        isNodeChangeSubscribed = true
                    }
                }
            })
        }

        // flatMap keeps earlier inner subscriptions, so each app state value adds another
        // subscription of stateObservable alongside the earlier ones, all writing the same fields.
        return appRepo.getAppState().flatMap { appState ->
            this.appState = appState
            if (appState.isOfflineMode) {
                stateObservable
            } else {
                // Online, consecutive equal states are dropped and LOADING is emitted first.
                // Offline, every recomputation is emitted, even when unchanged.
                stateObservable.distinctUntilChanged().startWith(DashboardSystemState.LOADING)
            }
        }
    }

    private fun processState(emitter: ObservableEmitter<DashboardSystemState>) {
        logger.verbose("dashboard system state: devices=" + devices?.size +
                ", nodes=" + nodes?.size +
                ", pollComplete=" + pollComplete +
                " isFirstDevicePollComplete=" + devicePollComplete)

        // The state comes from all stored fields, not only from the value that triggered this
        // call.
        val state = getState()
        logger.verbose("dashboard system state: to be emitted is - " + state)
        if (!emitter.isDisposed) { // once disposed, no further states are emitted
            emitter.onNext(state)
            logger.verbose("dashboard system state: emitted is - " + state)
        }
    }

    private var skipFirstEmitOfPairNodes = true
    fun getState(): DashboardSystemState {
        val result: DashboardSystemState

        if (devicePollComplete == null || devices == null) {
            // wait for pre-conditions to be ready
            result = DashboardSystemState.LOADING
        } else {
            // case 1 : first device polling complete but first polling not yet complete
            if (devicePollComplete == true && pollComplete != null && pollComplete == false) {
                // For example, devicePollComplete true, pollComplete false, no Gen1 gateway and
                // online mode give ADD_GATEWAY. Offline mode or a Gen1 gateway present gives
                // LOADING.
                if ((devices?.find { it.isGatewayGen1() == true } == null) && !appState.isOfflineMode) {
                    result = DashboardSystemState.ADD_GATEWAY
                } else {
                    result = DashboardSystemState.LOADING
                }
            } else if (devicePollComplete!! && pollComplete != null && pollComplete!!) {
                val gateway = devices?.find { it.isGatewayGen1() == true }

                // && binds tighter than ||, so CONFIGURE_GATEWAY needs a gateway without Wi-Fi
                // configuration that either is not online, or is in offline mode with the mDNS IP
                // equal to the default gateway IP. For example, isWiFiConfigured false and
                // isOnline false give CONFIGURE_GATEWAY in either mode.
                if (gateway == null && !appState.isOfflineMode) {
                    result = DashboardSystemState.ADD_GATEWAY
                } else if (gateway != null && !gateway.isWiFiConfigured && (appState.isOfflineMode && ConnectionModeStatus.mdnsServiceInfo.value?.ipAddress == appConfig.defaultGWIP.ipAddress || !gateway.isOnline)) {
                    // case 2 : gateway has no Wi-Fi configuration and is not reachable through it
                    result = DashboardSystemState.CONFIGURE_GATEWAY
                } else if (isNodeChangeSubscribed && nodes != null && nodes!!.size < 1) {
                    // case 3 : no nodes paired
                    if (skipFirstEmitOfPairNodes) {
                        // Nothing here sets the flag back, so only the first empty node list per
                        // instance becomes LOADING. For example, two [] updates give LOADING, then
                        // PAIR_NODES.
                        skipFirstEmitOfPairNodes = false
                        result = DashboardSystemState.LOADING
                    } else {
                        result = DashboardSystemState.PAIR_NODES
                    }
                } else {
                    // Also reached when nodes are not subscribed or not yet received, so a session
                    // without a device never yields PAIR_NODES.
                    result = DashboardSystemState.SYSTEM_READY
                }
            } else {
                // Reached when devicePollComplete is false, or when pollComplete is still null.
                result = DashboardSystemState.LOADING
            }
        }
        return result
    }
}
