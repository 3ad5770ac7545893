/*
 * Gson model for a preset stored under short keys (id, n, d, t, c, timestamp); toImmutablePreset
 * converts it into an ImmutablePreset after normalizing the color. PresetModelFactory renumbers
 * presets through setPresetId before converting them.
 */
package com.lanvitix.lightify.r2.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset

class PresetModelV2 : IPresetConfigModel {

  @Expose
  @SerializedName("id")
  private var presetId: Int = 0

  @Expose
  @SerializedName("n")
  private var name: String = ""
  @Expose
  @SerializedName("d")
  private var brightness: Int = 100
  @Expose
  @SerializedName("t")
  private var temperature: Int? = null
  @Expose
  @SerializedName("c")
  private var color: String? = null                // "#RRGGBB"
  @Expose
  @SerializedName("timestamp")
  private var timestamp: Long = 0

  /**
   * Normalizes the color in place before building the result: "ff0000" becomes "#ff0000". A value
   * without "#" that has 8 or more characters loses its last two, and so does a value with "#"
   * that has more than 8, so "ff0000ff" and "#ff0000ff" both become "#ff0000".
   */
  fun toImmutablePreset(): ImmutablePreset {
    var color = color
    if (!color.isNullOrBlank()) {
      if (color.startsWith("#")) {
        if (color.length > 8) {
          this.color = color.substring(0, color.length - 2) //remove ALPHA
        }
      } else {
        if (color.length >= 8) {
          color = '#' + color.substring(0, color.length - 2)
        } else {
          color = '#' + color
        }
        this.color = color
      }
    }

    // isCCTSupported is true exactly when no color is set, and a missing temperature becomes cct
    // 0.
    return ImmutablePreset(
        id = presetId,
        name = name,
        color = this.color ?: "",
        cct = temperature ?: 0,
        brightness = brightness,
        isCCTSupported = this.color.isNullOrBlank(),
        createdTimeStamp = timestamp
    )
  }

  override fun setPresetId(id: Int) {
    this.presetId = id
  }

  override fun setPresetName(name: String) {
    this.name = name
  }

  override fun setPresetBrightness(brightness: Int) {
    this.brightness = brightness
  }

  override fun setPresetTemperature(cct: Int) {
    this.temperature = cct
  }

  override fun setPresetColor(color: String) {
    this.color = color
  }

  override fun setPresetTimestamp(createdTimeStamp: Long) {
    this.timestamp = createdTimeStamp
  }

  fun getPresetId():Int{
    return presetId
  }

}
