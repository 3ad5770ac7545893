/*
 * Holds a preset id and new name, and turns a preset into a Gson JsonObject keyed by short
 * property names.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.google.gson.JsonObject
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset

class UpdateStaticPresetRequest(val id : Int, val updateName : String) {

    /**
     * Reads every value from the passed preset rather than from this request, so a preset with id
     * 3 yields an id property of 3.
     */
    fun asJsonObject(preset: ImmutablePreset): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", preset.id)
        // The keys n, d, t and c hold the name, brightness, cct and color.
        jsonObject.addProperty("n", preset.name)
        jsonObject.addProperty("d", preset.brightness)
        jsonObject.addProperty("t", preset.cct)
        jsonObject.addProperty("c", preset.color)
        jsonObject.addProperty("timestamp", preset.createdTimeStamp)
        return jsonObject
    }

}
