/*
 * Chain link after the system-config fetch: ignores its string input, fetches the gateway name,
 * maps any error through ChangeLogOnErrorEmptyStringSecond, then passes the name to the Wi-Fi
 * version step.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogGatewayNameStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<String, ObservableSource<out Boolean>> {
    override fun apply(it: String): ObservableSource<out Boolean> {
        return repo.fetchGatewayName()
            .onErrorReturn(ChangeLogOnErrorEmptyStringSecond)
            .flatMap(ChangeLogGatewayWifiVersionStep(repo, model))
    }
}
