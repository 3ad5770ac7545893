/*
 * Fetches device attribute data from the cloud when a valid session exists, choosing between a
 * full fetch and an updates-since fetch by the active session's lastPollTimestamp. apply receives
 * the session check result: false yields false at once, while true reads the active session and
 * sends a request built from params. A full response goes to FetchDeviceDataUpdateMapper. An
 * updates-since response marks the cloud connection as up and is parsed and written under the
 * repository's attrUpdatesLock.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.parser.CloudDeviceDataParser
import com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse
import com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse
import com.lanvitix.lightify.r2.data.model.ImmutableSession
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.interactor.request.FetchDeviceDataUseCaseRequest
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ValidSessionMapper(
    internal val parent: DeviceRepoImpl,
    private val params: FetchDeviceDataUseCaseRequest
) : Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(hasValidSession: Boolean): ObservableSource<out Boolean> {
        return if (hasValidSession) {
            // Each session the db emits starts its own cloud request.
            parent.db.getActiveSession().flatMap(object : Function<ImmutableSession, Observable<out Boolean>> {
                override fun apply(session: ImmutableSession): Observable<out Boolean> {
                    // Only a timestamp of exactly 0 takes the full fetch; any other value, for
                    // example 1 or a negative number, takes the updates-since path.
                    return if (session.lastPollTimestamp == 0L) {
                        Observable.create(object : ObservableOnSubscribe<GetDeviceAttributesWithValuesResponse> {
                            override fun subscribe(emitter: ObservableEmitter<GetDeviceAttributesWithValuesResponse>) {
                                // Both paths build their request from the same
                                // fetchAttributes(params) call and differ only in endpoint and
                                // response type.
                                parent.api.getDeviceAttributesWithValues(
                                    parent.cloudRequestFactory.fetchAttributes(params)
                                ).enqueue(
                                    CloudApiRetrofitCallback(emitter, GetDeviceAttributesWithValuesResponse::class.java)
                                )
                            }
                        }).flatMap(FetchDeviceDataUpdateMapper(this@ValidSessionMapper))
                    } else {
                        Observable.create(object : ObservableOnSubscribe<GetDeviceAttributesWithValuesSinceResponse> {
                            override fun subscribe(emitter: ObservableEmitter<GetDeviceAttributesWithValuesSinceResponse>) {
                                parent.api.getDeviceAttributesWithValuesUpdatesSince(
                                    parent.cloudRequestFactory.fetchAttributes(params)
                                ).enqueue(
                                    CloudApiRetrofitCallback(
                                        emitter,
                                        GetDeviceAttributesWithValuesSinceResponse::class.java
                                    )
                                )
                            }
                        }).flatMap(object : Function<GetDeviceAttributesWithValuesSinceResponse, Observable<out Boolean>> {
                            override fun apply(updateSinceResponse: GetDeviceAttributesWithValuesSinceResponse): Observable<out Boolean> {
                                // Set as soon as a response arrives and before parsing, so the
                                // connection shows as up even when the parse below fails.
                                ConnectionModeStatus.cloudConnection.onNext(true)

                                return Observable.create(object : ObservableOnSubscribe<Boolean> {
                                    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
                                        // Attribute updates are applied one at a time under a shared lock.
                                        synchronized(parent.attrUpdatesLock) {
                                            // When the blocking lookup gives no session, 0 is
                                            // passed as the device id.
                                            val deviceId = parent.db.getActiveSessionBlocking()?.deviceId ?: 0

                                            // Parsing and writing both happen inside the lock, so
                                            // true is emitted only after sendAllToRealm returns.
                                            CloudDeviceDataParser(
                                                deviceId,
                                                updateSinceResponse.attrList,
                                                parent.db,
                                                parent.appConfig
                                            ).parse().sendAllToRealm()

                                            if (!emitter.isDisposed) {
                                                emitter.onNext(true)
                                            }
                                        }
                                    }
                                }).onErrorReturn(object : Function<Throwable, Boolean> {
                                    override fun apply(error: Throwable): Boolean {
                                        return false
                                    }
                                })
                            }
                        })
                    }
                }
            })
        } else {
            // Without a valid session, neither the db nor the api is touched.
            Observable.just(false)
        }
    }
}
