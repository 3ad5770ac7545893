/*
 * Writes the given changelog JSON to the gateway's FeatureChangeLog key-value pair and then saves
 * it to the database whatever the gateway result.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ResetChangelogJsonStep(private val repo: LocalDeviceRepoImpl): Function<String, ObservableSource<out Boolean>>{
    override fun apply(json: String): ObservableSource<out Boolean> {
            repo.logger.info("Resetting kv pair for Changelog - $json")
            val attributeParams = HashMap<String, Any>()
            attributeParams["pos"] = repo.DEFAULT_POS_FOR_KV_PAIR
            attributeParams["key"]= "FeatureChangeLog"
            attributeParams["value"] = json
            // A gateway error becomes false, so the database save still runs and the stream emits
            // the gateway outcome instead of failing.
            return repo.setKVPair(attributeParams).onErrorReturn {
                //Return a fail signal and ignore any error
               false
            }.flatMap {response ->
                repo.db.saveFeatureChangeLogJSON(json).flatMap { Observable.just(response) }
            }
    }
}
