package com.lanvitix.lightify.r2.data.model

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset

class PresetListModel {
  @SerializedName("v")
  var version: Int = 3

  @SerializedName("timestamp")
  var epochTime: Long = 0

  @SerializedName("data")
  var dataElement: JsonArray? = null

  /**
   * @param defaultNameString - NonEmbedded Argument that holds the format of naming to be done downloaded presets
   * will be done based on this format if the name is empty.
   */
  fun getParseData(defaultNameString: String): List<ImmutablePreset> {
    // Each call builds a new factory. Blank names are filled from defaultNameString.
    return PresetModelFactory().getPresetList(version, dataElement, defaultNameString)
  }

}
