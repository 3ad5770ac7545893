/*
 * Finds a switch model's configuration in a JSON object whose values are objects by matching their
 * "name" string, and maps the first match to SwitchConfigModel with Gson.
 */
package com.lanvitix.lightify.r2.domain.switches

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.lanvitix.lightify.r2.device.config.switchconfig.SwitchConfigModel

class SwitchConfigJsonReader(private val json: String) {

    fun getConfigForModel(modelName: String): SwitchConfigModel {
        val gson = Gson()
        val jsonObject: JsonElement = gson.fromJson(json, JsonElement::class.java)

        val entries = jsonObject.asJsonObject.entrySet()

        // A value that is not a JSON object makes asJsonObject throw.
        val entry =
            entries.find { it.value.asJsonObject.has("name") && it.value.asJsonObject.get("name").asString?.contentEquals(modelName) == true }

        val result: SwitchConfigModel = gson.fromJson(entry?.value, SwitchConfigModel::class.java)

        return result
    }
}
