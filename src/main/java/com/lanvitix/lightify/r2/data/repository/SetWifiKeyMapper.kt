/*
 * Final step of adding a device: encodes the gateway's Wi-Fi password and sends it to the cloud as
 * the wifiKey attribute, after which ReturnTrueMapper turns any emitted result into true.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SetWifiKeyMapper(val parent: SaveSessionMapper):
        Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(it: Boolean): ObservableSource<out Boolean> {

        val encodedKey: String = parent.parent.parent.repo
            .getWifiKey(parent.parent.parent.device.wifiPassword, 0)
        return parent.parent.parent.repo.setDeviceAttribute(parent.parent.parent.repo.cloudRequestFactory
                .updateDeviceAttribute("wifiKey", encodedKey))
                .flatMap(ReturnTrueMapper)

    }
}
