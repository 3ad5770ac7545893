/*
 * Resolves lighting-preset icon names to two drawables each, a list-view icon and a preview
 * background. These are held in parallel tables keyed by the same eleven names, and presetIdTable
 * ties numeric ids 1 to 11 to those names. Both name lookups fall back to remote_dynamic_preset_1
 * for unknown names. getAgilityDrawable separately maps a label string resource id to its
 * drawable, and all tables are filled once in init.
 */
package com.lanvitix.lightify.ui.factory

import android.util.Log
import com.lanvitix.lightify.R
import java.util.LinkedHashMap

object PresetIconFactory {

  private val iconDefault = "ICON_DEFAULT"
  private val iconFireplace = "ICON_FIREPLACE"
  private val iconOcean = "ICON_OCEAN"
  private val iconCandy = "ICON_CANDY"
  private val iconEvening = "ICON_EVENING"
  private val iconColorLoop = "ICON_COLOR_LOOP"
  private val iconPolarLight = "ICON_POLAR_LIGHT"
  private val iconWhite = "ICON_WHITE_WHITE"
  private val iconDayLight = "ICON_DAY_LIGHT"
  private val iconGoodNight = "ICON_GOOD_NIGHT"
  private val iconActivate = "ICON_ACTIVATE"
  private val iconChillDown = "ICON_CHILL_DOWN"

  /**
   * Name to list-view icon.
   */
  private val presetIconTable = LinkedHashMap<String, Int>()

  /**
   * Name to preview image. It holds exactly the keys of presetIconTable, so a name known to one is
   * known to the other.
   */
  private val presetBackgroundTable = LinkedHashMap<String, Int>()

  /**
   * Id to name; there is no entry for id 0.
   */
  private val presetIdTable = LinkedHashMap<Int, String>()

  init {
    presetIconTable.put(iconFireplace, R.drawable.ic_fireplace_listview)
    presetIconTable.put(iconOcean, R.drawable.ic_ocean_icon)
    presetIconTable.put(iconCandy, R.drawable.ic_candy_listview)
    presetIconTable.put(iconEvening, R.drawable.ic_evening_listview)
    presetIconTable.put(iconColorLoop, R.drawable.ic_loop_listview)
    presetIconTable.put(iconPolarLight, R.drawable.ic_polar_light_listview)
    presetIconTable.put(iconWhite, R.drawable.ic_white_and_white_listview)
    presetIconTable.put(iconDayLight, R.drawable.ic_daylight_listview)
    presetIconTable.put(iconGoodNight, R.drawable.ic_goodnight_light_icon)
    presetIconTable.put(iconActivate, R.drawable.ic_active_listview)
    presetIconTable.put(iconChillDown, R.drawable.ic_chillout_listview)

    presetBackgroundTable.put(iconFireplace, R.drawable.ic_fireplace_preview)
    presetBackgroundTable.put(iconOcean, R.drawable.ic_ocean_preview)
    presetBackgroundTable.put(iconCandy, R.drawable.ic_candy_preview)
    presetBackgroundTable.put(iconEvening, R.drawable.ic_evening_preview)
    presetBackgroundTable.put(iconColorLoop, R.drawable.ic_loop_preview)
    presetBackgroundTable.put(iconPolarLight, R.drawable.ic_polar_light_preview)
    presetBackgroundTable.put(iconWhite, R.drawable.ic_white_and_white_preview)
    presetBackgroundTable.put(iconDayLight, R.drawable.ic_daylight_preview)
    presetBackgroundTable.put(iconGoodNight, R.drawable.ic_goodnight_light_preview)
    presetBackgroundTable.put(iconActivate, R.drawable.ic_activate_preview)
    presetBackgroundTable.put(iconChillDown, R.drawable.ic_chill_out_preview)

    presetIdTable.put(1, iconFireplace)
    presetIdTable.put(2, iconOcean)
    presetIdTable.put(3, iconCandy)
    presetIdTable.put(4, iconEvening)
    presetIdTable.put(5, iconColorLoop)
    presetIdTable.put(6, iconPolarLight)
    presetIdTable.put(7, iconWhite)
    presetIdTable.put(8, iconDayLight)
    presetIdTable.put(9, iconGoodNight)
    presetIdTable.put(10, iconActivate)
    presetIdTable.put(11, iconChillDown)

  }

  fun getPresetIcon(imageKey: String): Int? {
    try {
      // getOrDefault throws NoSuchMethodError on Android runtimes that lack it, and the catch logs
      // and repeats the lookup by hand. For example, "ICON_OCEAN" gives ic_ocean_icon, while
      // "ICON_DEFAULT", which is in no table, gives remote_dynamic_preset_1.
      return presetIconTable.getOrDefault(imageKey, R.drawable.remote_dynamic_preset_1)
    } catch (noSuch: NoSuchMethodError) {
      // localizedMessage can be null; Kotlin's toString on a null reference yields "null" rather
      // than throwing.
      Log.d(javaClass.name,"Exception :"+noSuch.localizedMessage.toString())
      return if (presetIconTable.containsKey(imageKey)) {
        presetIconTable.get(imageKey)
      } else {
        R.drawable.remote_dynamic_preset_1
      }
    }

  }

  fun getPresetBackgroundImage(imageKey: String): Int? {
    try {
      // Same fallback path as getPresetIcon; "ICON_OCEAN" gives ic_ocean_preview here.
      return presetBackgroundTable.getOrDefault(imageKey, R.drawable.remote_dynamic_preset_1)
    } catch (noSuch: NoSuchMethodError) {
      Log.d(javaClass.name,"Exception :"+noSuch.localizedMessage.toString())
      return if (presetBackgroundTable.containsKey(imageKey)) {
        presetBackgroundTable.get(imageKey)
      } else {
        R.drawable.remote_dynamic_preset_1
      }
    }

  }

  fun getAgilityDrawable(agilityLabelResId: Int): Int {
    // Matches on string resource ids, not on their text; any other id gives ic_agility.
    return when (agilityLabelResId) {
      R.string.lbl_time_of_the_day -> R.drawable.ic_time_of_day
      R.string.lbl_duration -> R.drawable.ic_duration
      else -> R.drawable.ic_agility
    }
  }


}
