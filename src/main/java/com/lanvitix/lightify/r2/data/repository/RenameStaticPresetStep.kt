/*
 * Renames one static preset in the stored list, serializes the list with the gateway epoch time,
 * and writes it to the Favorites key-value pair, recording the JSON for later pushing based on the
 * write result.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.data.utils.PresetUtil
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateStaticPresetRequest

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class RenameStaticPresetStep(private val repo: LocalDeviceRepoImpl, private val request: UpdateStaticPresetRequest) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        // The cast requires the database to return a mutable list, since entries are removed and
        // re-added below.
        val staticPresets = repo.db.getAllStaticPresetsBlocking() as MutableList<ImmutablePreset>
        val matchingPreset = staticPresets.firstOrNull { it.id == request.id }
        staticPresets.removeAll {
            it.id == request.id
        }
        // The renamed preset is appended at the end, so its position changes; an unknown id leaves
        // the list as read.
        matchingPreset?.apply {
            name = request.updateName
            staticPresets.add(this)
        }
        return repo.db.getGatewayEpochTime().flatMap { time ->
            val presetJSON = PresetUtil().getPresetJSON(staticPresets, time)
            val attributeParams = HashMap<String, Any>()
            attributeParams["pos"]= repo.DEFAULT_POS_FOR_KV_PAIR
            attributeParams["key"]= "Favorites"
            attributeParams["value"]= presetJSON
            return@flatMap repo.setKVPair(attributeParams).flatMap { response ->
                if (response) {
                    repo.db.addAttributeToPushOnCloudBlocking("Favorites", presetJSON)
                    repo.db.savePresetConfigIntoDatabase(presetJSON).flatMap { Observable.just(response) }
                } else {
                    repo.db.addAttributeToPushOnLocalBlocking("Favorites", presetJSON)
                    //add to cloud
                    repo.db.addAttributeToPushOnCloudBlocking("Favorites", presetJSON)
                    Observable.just(response)
                }
            }

        }
    }
}
