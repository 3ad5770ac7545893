/*
 * Follows the Zigbee version step: discards its Boolean input, fetches the gateway time zone, maps
 * errors through ChangeLogOnErrorFalseThird, and continues into the DST step.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogGatewayTimeZoneStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        return repo.fetchGatewayTimeZone()
            .onErrorReturn(ChangeLogOnErrorFalseThird)
            .flatMap(ChangeLogDstStep(repo, model))
    }
}
