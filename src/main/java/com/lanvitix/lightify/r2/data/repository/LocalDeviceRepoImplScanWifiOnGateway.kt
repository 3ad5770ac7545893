/*
 * Maps each incoming Long to a new Observable that runs one Wi-Fi scan on the gateway when
 * subscribed, through LocalDeviceRepoImplScanWifiSubscribe; the Long's value is ignored.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class LocalDeviceRepoImplScanWifiOnGateway(
    val repo: LocalDeviceRepoImpl
): io.reactivex.functions.Function<Long, ObservableSource<out ImmutableWiFiInfo>>{
    override fun apply(t: Long): ObservableSource<out ImmutableWiFiInfo> {
        return Observable.create<ImmutableWiFiInfo>(LocalDeviceRepoImplScanWifiSubscribe(this))
    }
}
