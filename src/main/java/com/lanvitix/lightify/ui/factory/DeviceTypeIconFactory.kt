/*
 * Singleton that resolves a device-type key string to a drawable resource id. Any key not put into
 * the table at init falls back to the lights icon.
 */
package com.lanvitix.lightify.ui.factory

import com.lanvitix.lightify.R
import java.util.LinkedHashMap

object DeviceTypeIconFactory {

  private val mapDeviceTypeIcon = LinkedHashMap<String, Int>()

  /**
   * The constants used here are declared below. Being const val, they are inlined at compile time,
   * so they already hold their values when this block runs.
   */
  init {
    mapDeviceTypeIcon.put(KEY_GATEWAY_V1, R.drawable.ic_gateway)
    mapDeviceTypeIcon.put(KEY_LIGHITS, R.drawable.ic_lights)
    mapDeviceTypeIcon.put(KEY_PLUGS, R.drawable.ic_plug_1)
    mapDeviceTypeIcon.put(KEY_FOUR_BUTTON_SWITCH, R.drawable.ic_4_button_switch)
    mapDeviceTypeIcon.put(KEY_THREE_BUTTON_SWITCH, R.drawable.ic_3_button_switch)
    mapDeviceTypeIcon.put(KEY_TWO_BUTTON_SWITCH, R.drawable.ic_2_button_switch)
    mapDeviceTypeIcon.put(KEY_MOTION_SENSOR, R.drawable.ic_motion_sensor)
    mapDeviceTypeIcon.put(KEY_MOTION_DAYLIGHT_SENSOR, R.drawable.ic_motion_daylight_sensor)
    mapDeviceTypeIcon.put(KEY_CONTACT_SENSOR, R.drawable.ic_contact_sensor)
  }

  fun getDeviceTypeIconFor(type: String): Int {
    // containsKey picks the branch, and the trailing ?: also covers a stored null. For example,
    // "FOUR_B_SWITCH" gives ic_4_button_switch while "SWITCH" gives ic_lights.
    return when (mapDeviceTypeIcon.containsKey(type)) {
      true -> mapDeviceTypeIcon.get(type)
      else -> R.drawable.ic_lights
    } ?: R.drawable.ic_lights
  }

  const val KEY_GATEWAY_V1 = "GATEWAY_V1"
  const val KEY_LIGHITS = "LIGHTS"
  const val KEY_PLUGS = "PLUGS"
  const val KEY_FOUR_BUTTON_SWITCH = "FOUR_B_SWITCH"
  const val KEY_THREE_BUTTON_SWITCH = "THREE_B_SWITCH"
  const val KEY_TWO_BUTTON_SWITCH = "TWO_B_SWITCH"
  const val KEY_MOTION_SENSOR = "MOTION_CONTACT_SENSOR"
  const val KEY_MOTION_DAYLIGHT_SENSOR = "MOTION_DAYLIGHT_SENSOR"
  const val KEY_CONTACT_SENSOR = "CONTACT_SENSOR"
}
