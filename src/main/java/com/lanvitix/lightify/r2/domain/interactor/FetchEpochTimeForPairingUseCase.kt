/*
 * Fetches the gateway epoch time, trying the local repository first and the device repository on
 * error. When the fetch reports true, it marks the shared AppDeviceStatus flag. If asked, it then
 * stores the gateway epoch time in the session under "lastPollTimestamp".
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class FetchEpochTimeForPairingUseCase @Inject constructor(
    private val deviceRepo : IDeviceRepo,
    private val localRepo : ILocalDeviceRepo,
    private val sessionRepo : ISessionRepo,
    executor : IBackgroundThreadExecutor,
    postExecutionThread : IUIThread)
    : BaseUseCase<Any,Boolean>(executor,postExecutionThread)
{
    /**
     * [param] paramInteractor which dictates
     * whether to collect the epoch time in a session or not.
     */
    override fun build(param: Any): Observable<Boolean>
    {
        // Any argument that is not a Boolean throws ClassCastException here.
        return build(param as Boolean)
    }

    fun build(param: Boolean): Observable<Boolean>
    {
        // The fallback Observable is created when build runs, but it is only subscribed if the
        // local fetch errors.
        return localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                .flatMap {
                    if(it){
                        // Only true is pushed, so a false result leaves the shared flag as it was.
                        AppDeviceStatus.isGatewayTimeFetched.onNext(true)
                    }
                    if(param)
                    {
                        // In this branch the emitted value is whatever saveSession returns, not
                        // the fetch result.
                        deviceRepo.getGatewayEpochTime()
                        .flatMap {
                            val data = mapOf("lastPollTimestamp" to it)
                            sessionRepo.saveSession(data)
                        }
                    }else
                    {
                        // Without the session step, the fetch's own Boolean passes through
                        // unchanged.
                        Observable.just(it)
                    }
                }
    }

}
