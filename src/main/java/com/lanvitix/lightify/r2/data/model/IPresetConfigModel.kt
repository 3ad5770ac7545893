/*
 * Setter-only contract for preset fields, implemented by PresetModelV2 and returned by
 * PresetModelFactory.getPresetModel.
 */
package com.lanvitix.lightify.r2.data.model

interface IPresetConfigModel {

  fun setPresetId(id: Int)

  fun setPresetName(name: String)

  fun setPresetBrightness(brightness: Int)

  fun setPresetTemperature(cct: Int)

  fun setPresetColor(color: String)

  fun setPresetTimestamp(createdTimeStamp: Long)
}
