package com.lanvitix.lightify.r2.data.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset

/**
 * Add Factory to parse appropriate object based on the received object
 *
 */
class PresetModelFactory {
  fun getPresetList(versionType: Int, jsonElement: JsonElement?, defaultNameString: String): List<ImmutablePreset> {
    val result = ArrayList<ImmutablePreset>()

    val listType = object : TypeToken<List<PresetModelV2>>() {}.type
    val presetConfigModel: List<PresetModelV2> = Gson().fromJson<List<PresetModelV2>>(jsonElement, listType) ?: emptyList()

    //Setting the id(position) in preset
    var id = 0
    // Ids are 1-based list positions and overwrite any "id" from the JSON: three presets get 1, 2,
    // 3.
    for (configModel in presetConfigModel) {
      id++
      configModel.setPresetId(id)
    }

    presetConfigModel.mapTo(result) {
      it.toImmutablePreset()
    }
    return getNullNameRemovedList(result, defaultNameString)
  }

  /**
   @param version - Takes the preset version to be parsed and returns the respective object
   */
  fun getPresetModel(version: Int): IPresetConfigModel {
    // Versions 1 to 3 share PresetModelV2; any other value throws IllegalArgumentException.
    when (version) {
      1, 2, 3 -> return PresetModelV2()
      else -> throw IllegalArgumentException("Invalid preset version")
    }
  }


  /**
   * remove and set the preset name for the preset value which is empty
   */
  private fun getNullNameRemovedList(presetConfigModel: List<ImmutablePreset>, defaultNameString: String): List<ImmutablePreset> {
    // Counts only blank names. With names "A", "", "" and format "Preset %s", the blanks become
    // "Preset 01" and "Preset 02".
    var i = 0
    for (preset in presetConfigModel) {
      if (preset.name.isBlank()) {
        i++
        preset.name = defaultNameString.format("%02d".format(i))
      }
    }

    // Returns the same list, renamed in place.
    return presetConfigModel
  }

}
