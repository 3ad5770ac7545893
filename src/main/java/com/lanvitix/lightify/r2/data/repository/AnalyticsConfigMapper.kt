/*
 * Sets a serialized user config as the "UserConfig" key-value pair through the repository and
 * passes the write result to AnalyticsResponseMapper.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableAnalyticsRequest
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class AnalyticsConfigMapper(val repo: LocalDeviceRepoImpl, var json: String, val request: EnableDisableAnalyticsRequest) :
    Function<String, ObservableSource<out Boolean>> {

    override fun apply(it: String): ObservableSource<out Boolean> {
        val params = HashMap<String, Any?>()
        params["pos"] = repo.DEFAULT_POS_FOR_KV_PAIR
        params["key"] = "UserConfig"
        params["value"] = it
        // Overwritten so that AnalyticsUserMapper later saves this new config, not the string
        // given to the constructor.
        json = it

        return repo.setKVPair(params).flatMap(AnalyticsResponseMapper(this))
    }
}
