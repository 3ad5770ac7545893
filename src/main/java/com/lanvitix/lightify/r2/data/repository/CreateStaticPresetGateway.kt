/*
 * On a true result, builds the updated favorites JSON from the request and the epoch time, stores
 * it on the shared outer object, and writes it to the gateway under the Favorites key. A false
 * result short-circuits to a single false.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.utils.PresetUtil

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CreateStaticPresetGateway(val outer: CreateStaticPresetFlatMap, private val result: Boolean) : Function<Long, ObservableSource<out Boolean>> {
    override fun apply(it: Long): ObservableSource<out Boolean> {
        return if (result) {
            outer.json = PresetUtil().addPresetGetPresetJSON(outer.repo.db, outer.request, it)
            val body = hashMapOf<String, Any>(Pair("pos", outer.repo.DEFAULT_POS_FOR_KV_PAIR),
                    Pair("key", "Favorites"), Pair("value", outer.json))
            outer.repo.setKVPair(body).flatMap(CreateStaticPresetSaveMapper(this))
        } else {
            return Observable.just(false)
        }
    }

}
