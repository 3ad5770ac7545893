/*
 * After the device key-value write, it saves the JSON as the switch node's nodeDeviceConfig in the
 * database. The device write's Boolean is carried forward to SwitchJsonConfigSaveFunction.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SwitchJsonConfigKeyFunction(var outer:SaveSwitchJsonConfigFunction, var jsonConfig:String, var key:String) : Function<Boolean, ObservableSource<Boolean>> {
    override fun apply(result: Boolean): ObservableSource<Boolean> {
        val params:MutableMap<String, Any> = mutableMapOf(
                Pair("id", outer.switchId),
                Pair("nodeDeviceConfig", jsonConfig))

        return outer.repo.db.saveNode(params)
                .flatMap(SwitchJsonConfigSaveFunction(this,result))
    }
}
