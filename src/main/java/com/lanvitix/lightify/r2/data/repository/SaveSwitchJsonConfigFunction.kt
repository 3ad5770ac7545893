/*
 * Writes a switch's JSON configuration to the device as a SwitchConfigNN key-value pair, then
 * continues in SwitchJsonConfigKeyFunction.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SaveSwitchJsonConfigFunction(var repo: LocalDeviceRepoImpl, var switchId:String) : Function<String, ObservableSource<Boolean>> {
    override fun apply(jsonConfig: String): ObservableSource<Boolean> {
        // The id's last two characters must be digits, or toInt throws; an id ending in 07 gives
        // SwitchConfig07.
        val position = switchId.substring(switchId.length - 2).toInt()
        val key:String = "SwitchConfig" + String.format("%02d",position)
        val params: MutableMap<String, Any> = HashMap()
        params["pos"] = repo.DEFAULT_POS_FOR_KV_PAIR
        params["key"] = key
        params["value"] = jsonConfig

        return repo.setKVPair(params).flatMap(SwitchJsonConfigKeyFunction(this,jsonConfig,key))
    }
}
