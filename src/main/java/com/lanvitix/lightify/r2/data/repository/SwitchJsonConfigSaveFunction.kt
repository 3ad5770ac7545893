/*
 * Queues the switch's config key and JSON for the cloud, reaching the repo through two outer
 * links, then passes to SwitchJsonConfigResultFunction.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SwitchJsonConfigSaveFunction(var outer:SwitchJsonConfigKeyFunction, var result:Boolean) : Function<Boolean, ObservableSource<Boolean>> {
    override fun apply(resultLocalKey: Boolean): ObservableSource<Boolean> {
        val db = outer.outer.repo.db
        return db.addAttributeToPushOnCloud(outer.key,outer.jsonConfig)
                .flatMap(SwitchJsonConfigResultFunction(this))
    }
}
