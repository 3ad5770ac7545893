/*
 * Takes the "Favorites" parameters built by StaticPresetDeleter and sets them through
 * repo.setKVPair. It then passes the write result to StaticPresetStoreResultMapper, which reads
 * this mapper's repo and shared json ref.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class StaticPresetStoreMapper(
    val repo: LocalDeviceRepoImpl,
    val json: Ref.ObjectRef<String>
) : Function<HashMap<String, Any?>, ObservableSource<out Boolean>> {

    /*
    Writes the updated favorites list as a key-value pair
    */
    override fun apply(map: HashMap<String, Any?>): ObservableSource<out Boolean> {
        return repo.setKVPair(map)
            .flatMap(StaticPresetStoreResultMapper(this))
    }

}
