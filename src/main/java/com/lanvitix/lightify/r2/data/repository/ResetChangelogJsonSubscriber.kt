/*
 * Produces the default feature changelog as one JSON string: the factory's base model receives the
 * default changelog model as its data element, and the serialized result is emitted once before
 * completing.
 */
package com.lanvitix.lightify.r2.data.repository

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.model.featurelog.FeatureChangeLogFactory

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal object ResetChangelogJsonSubscriber: ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val baseModel = FeatureChangeLogFactory.getBaseModelObject()
        baseModel.dataElement = Gson().toJsonTree( FeatureChangeLogFactory.getChangeLogDefaultModel())
        if(!emitter.isDisposed){
            emitter.onNext(Gson().toJson(baseModel))
            emitter.onComplete()
        }
    }
}
