/*
 * Builds the catalogue of dynamic lighting scenes, each pairing a CurveConfig (repeat count,
 * timebase, agility range and default, brightness, optional hue band, and agility formula) with
 * display resources and a name inside a DynamicCurveModel. getDynamicPresets creates new objects
 * on every call, and getDynamicPresetsByName rebuilds that whole list before picking one entry by
 * name. Separate factories build the timer wake-up curve, the vacation-mode curve and a
 * TV-simulation set, and none of these is in the main list. The daylight preset reads the local
 * clock while the list is built, so its default agility depends on when the call happens.
 */
package com.lanvitix.lightify.r2.domain.dynamicscene

import android.graphics.Color
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.curves.CurveConfig
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.r2.domain.utils.DynamicCurveUtil
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DynamicCurveProvider(val logger: ILogger) {

    /**
     * Lower bound of the daylight agility, in minutes since midnight: 410 is 06:50.
     */
    private val DAYLIGHT_CURVE_MIN = 410

    /**
     * Upper bound of the daylight agility, in minutes since midnight: 1260 is 21:00.
     */
    private val DAYLIGHT_CURVE_MAX = 1260


    private val RELAX_COLOR = Color.rgb(253, 211, 42)
    private val ACTIVE_COLOR = Color.rgb(178, 255, 255)
    private val PLANT_LIGHT = Color.rgb(153, 26, 77)

    private val RELAX = 2700
    private val ACTIVE = 6500

    /**
     * Returns eleven presets in a fixed order. Each call builds new CurveConfig and model objects
     * and re-reads the clock for the daylight entry.
     */
    fun getDynamicPresets(): MutableList<DynamicCurveModel> {
        val presetList = mutableListOf<DynamicCurveModel>()

        // Fireplace loops forever on timebase 0, with agility from 0 to 100.
        val fireplaceConfig = CurveConfig(logger).apply {
            repeat = CurveConfig.REPEAT_INFINITE
            timebase = 0
            // The key passed to getAgilityValue is the same string later given as the model name,
            // and the other presets follow the same pattern except Daylight.
            setAgility(0, 100, DynamicCurveUtil.getAgilityValue("Fireplace"))
            setBrightness(25, 255, 255)
            // Only Fireplace (0 to 14) and Ocean (220 to 245) set a hue band. The other presets
            // keep whatever hue CurveConfig starts with.
            setHue(0, 14)
            agilityFormula = CurveConfig.AgilityFormula.FIREPLACE
        }

        // Arguments are title and description string resources, icon key, colour resource, the
        // name matched by getDynamicPresetsByName, the config and the logger.
        val fireplace = DynamicCurveModel(R.string.lbl_scene_title_Fireplace, R.string.lbl_scene_desc_Fireplace, "ICON_FIREPLACE", R.color.white, "Fireplace", fireplaceConfig, logger)
        presetList.add(fireplace)

        val oceanCurveConfig = CurveConfig(logger).apply {
            repeat = CurveConfig.REPEAT_INFINITE
            timebase = 0
            setAgility(0, 100, DynamicCurveUtil.getAgilityValue("Ocean"))
            setBrightness(10, 255, 255)
            setHue(220, 245)
            agilityFormula = CurveConfig.AgilityFormula.OCEAN
        }

        val ocean = DynamicCurveModel(R.string.lbl_scene_title_Ocean, R.string.lbl_scene_desc_Ocean, "ICON_OCEAN", R.color.white, "Ocean", oceanCurveConfig, logger)
        presetList.add(ocean)

        val eveningCurveConfig = CurveConfig(logger).apply {
            repeat = CurveConfig.REPEAT_INFINITE
            timebase = 0
            setAgility(0, 100, DynamicCurveUtil.getAgilityValue("Evening"))
            setBrightness(10, 255, 255)
            agilityFormula = CurveConfig.AgilityFormula.EVENING
        }

        val evening = DynamicCurveModel(R.string.lbl_scene_title_Evening, R.string.lbl_scene_desc_Evening, "ICON_EVENING", R.color.white, "Evening", eveningCurveConfig, logger)
        presetList.add(evening)

        val sweetsConfig = CurveConfig(logger).apply {
            repeat = CurveConfig.REPEAT_INFINITE
            timebase = 0
            setAgility(0, 100, DynamicCurveUtil.getAgilityValue("Candy"))
            setBrightness(10, 255, 255)
            agilityFormula = CurveConfig.AgilityFormula.CANDY
        }

        val candy = DynamicCurveModel(R.string.lbl_scene_title_Candy, R.string.lbl_scene_desc_Candy, "ICON_CANDY", R.color.white, "Candy", sweetsConfig, logger)
        presetList.add(candy)

        val colorLoopCurveConfig = CurveConfig(logger).apply {
            repeat = CurveConfig.REPEAT_INFINITE
            timebase = 0
            setAgility(0, 100, DynamicCurveUtil.getAgilityValue("Color Loop"))
            setBrightness(10, 255, 255)
            agilityFormula = CurveConfig.AgilityFormula.COLOR_LOOP
        }

        val colorLoop = DynamicCurveModel(R.string.lbl_scene_title_Color_Loop, R.string.lbl_colorloop_desc, "ICON_COLOR_LOOP", R.color.white, "Color Loop", colorLoopCurveConfig, logger)
        presetList.add(colorLoop)

        val polarLightCurveConfig = CurveConfig(logger).apply {
            repeat = CurveConfig.REPEAT_INFINITE
            timebase = 0
            setAgility(0, 100, DynamicCurveUtil.getAgilityValue("Polar Light"))
            setBrightness(10, 255, 255)
            agilityFormula = CurveConfig.AgilityFormula.POLAR_LIGHT
        }

        val polarLight = DynamicCurveModel(R.string.lbl_scene_title_Polar_Light, R.string.polar_light_description, "ICON_POLAR_LIGHT", R.color.white, "Polar Light", polarLightCurveConfig, logger)
        presetList.add(polarLight)

        val whiteWhiteConfig = CurveConfig(logger).apply {
            repeat = CurveConfig.REPEAT_INFINITE
            // White and white is the first looping preset here on timebase 1 rather than 0, and it
            // switches the colour resource to black.
            timebase = 1
            setAgility(0, 100, DynamicCurveUtil.getAgilityValue("White and white"))
            setBrightness(10, 255, 255)
            agilityFormula = CurveConfig.AgilityFormula.WHITE_AND_WHITE
        }

        val whiteAndWhite = DynamicCurveModel(R.string.lbl_scene_title_White_And_White, R.string.lbl_scene_desc_White_And_White, "ICON_WHITE_WHITE", R.color.black, "White and white", whiteWhiteConfig, logger)
        presetList.add(whiteAndWhite)

        val magicDayCurveConfig = CurveConfig(logger).apply {
            // Daylight runs once (repeat 1) on timebase 2 with a brightness minimum of 1, unlike
            // the looping presets above.
            repeat = 1
            timebase = 2
            setBrightness(1, 255, 255)

            // minutes since midnight, clamped to the curve's range
            val cal = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault())
            // Combines the hour and minute that DateTimeUtils reads from the Date text as
            // hour*60+minute. For example, 14 and 35 give 875, which lies inside the range and is
            // kept.
            var currentTime = DateTimeUtils.getHourOfDay(cal.time.toString()) * 60 + DateTimeUtils.getMinutes(cal.time.toString())
            // Clamping keeps the default inside the agility range set below. For example, 05:00
            // (300) becomes 410 and 22:30 (1350) becomes 1260.
            if (currentTime < DAYLIGHT_CURVE_MIN) {
                currentTime = DAYLIGHT_CURVE_MIN
            }
            if (currentTime > DAYLIGHT_CURVE_MAX) {
                currentTime = DAYLIGHT_CURVE_MAX
            }
            // The range is the same as the clamp above. Unlike the other presets, the agility here
            // is the clamped clock time, not a value from DynamicCurveUtil.
            setAgility(DAYLIGHT_CURVE_MIN, DAYLIGHT_CURVE_MAX, currentTime)
            agilityFormula = CurveConfig.AgilityFormula.DAYLIGHT
        }


        // The name "Daylight Simulation" is what getDynamicPresetsByName must be given. The label
        // resources name the agility as time of day with morning, noon and evening marks.
        val daylightCurve = DynamicCurveModel(R.string.lbl_daylight, R.string.lbl_scene_desc_Day_Light, "ICON_DAY_LIGHT", R.color.black, "Daylight Simulation", magicDayCurveConfig, logger).apply {
            this.agilityLabelResId = R.string.lbl_time_of_the_day
            this.setAgilityLabels(R.string.lbl_morning, R.string.lbl_noon, R.string.lbl_evening)
        }
        presetList.add(daylightCurve)

        val goodNightCurveConfig = CurveConfig(logger).apply {
            // Good night runs once on timebase 1 with agility from 1 to 55, and its agility is
            // labelled as a duration.
            repeat = 1
            timebase = 1
            setAgility(1, 55, DynamicCurveUtil.getAgilityValue("Good night"))
            setBrightness(5, 255, 255)
            agilityFormula = CurveConfig.AgilityFormula.GOOD_NIGHT
        }

        val goodNightCurverLight = DynamicCurveModel(R.string.lbl_scene_title_Good_Night_Light, R.string.lbl_scene_desc_Good_Night_Light, "ICON_GOOD_NIGHT", R.color.white, "Good night", goodNightCurveConfig, logger).apply {
            // This is the only preset here marked as allowed on any device and the only one that
            // shows its agility value.
            this.setAllowedOnAnyDevice(true)
            this.agilityLabelResId = R.string.lbl_duration
            isShowAgilityValue = true
        }
        presetList.add(goodNightCurverLight)

        // Activate and Chill Down share the agility range 5 to 20 and call no setBrightness. They
        // differ only in formula and timebase (0 and 1).
        val activateCurveConfig = CurveConfig(logger).apply {
            repeat = CurveConfig.REPEAT_INFINITE
            timebase = 0
            setAgility(5, 20, DynamicCurveUtil.getAgilityValue("Activate"))
            agilityFormula = CurveConfig.AgilityFormula.ACTIVATE
        }

        val activateCurve = DynamicCurveModel(R.string.lbl_scene_title_Activate, R.string.lbl_scene_desc_Activate, "ICON_ACTIVATE", R.color.black, "Activate", activateCurveConfig, logger)
        presetList.add(activateCurve)

        val chillDownCurveConfig = CurveConfig(logger).apply {
            repeat = CurveConfig.REPEAT_INFINITE
            timebase = 1
            setAgility(5, 20, DynamicCurveUtil.getAgilityValue("Chill Down"))
            agilityFormula = CurveConfig.AgilityFormula.CHILL_DOWN
        }

        val chillDownCurve = DynamicCurveModel(R.string.lbl_scene_title_Chill_Down, R.string.lbl_scene_desc_Chill_Down, "ICON_CHILL_DOWN", R.color.black, "Chill Down", chillDownCurveConfig, logger)
        presetList.add(chillDownCurve)

        return presetList
    }

    /**
     * Builds all presets again and keeps those whose name equals sceneName exactly, so case
     * matters. An unknown name leaves an empty list, and [0] then throws
     * IndexOutOfBoundsException. Wakeup, Vacation mode and the TV-simulation names cannot be found
     * here.
     */
    fun getDynamicPresetsByName(sceneName : String): DynamicCurveModel{
        return getDynamicPresets().filter { it.name == sceneName }[0]
    }

    /**
     * Runs once on timebase 1 with agility from 1 to 59, and is built only on request for timers.
     */
    fun getWakeUpCurveForTimer(): DynamicCurveModel {
        val wakeUpCurveConfig = CurveConfig(logger).apply {
            repeat = 1
            timebase = 1
            setAgility(1, 59, DynamicCurveUtil.getAgilityValue("Wakeup"))
            agilityFormula = CurveConfig.AgilityFormula.EXT_WAKEUP
        }

        return DynamicCurveModel(R.string.wake_up_title, R.string.lbl_scene_desc_Chill_Down, "ICON_WAKEUP", R.color.black, "Wakeup", wakeUpCurveConfig, logger)
    }

    /**
     * Loops forever on timebase 2 with agility from 5 to 120.
     */
    fun getVacationModeCurve(): DynamicCurveModel {
        val vcationModeConfig = CurveConfig(logger).apply {
            repeat = CurveConfig.REPEAT_INFINITE
            timebase = 2
            setAgility(5, 120, DynamicCurveUtil.getAgilityValue("Vacation mode"))
            agilityFormula = CurveConfig.AgilityFormula.VACATION_MODE
        }

        return DynamicCurveModel(R.string.lbl_vacation_mode, R.string.lbl_vacation_mode, "ICON_VACATION", R.color.black, "Vacation mode", vcationModeConfig, logger)
    }

    /**
     * Agility ranges from 10 to 1000 here.
     */
    fun getTvSimulationModeCurves(): MutableList<DynamicCurveModel> {
        val tvSimulationCurveList = mutableListOf<DynamicCurveModel>()
        val simulationConfig = CurveConfig(logger).apply {
            repeat = CurveConfig.REPEAT_INFINITE
            timebase = 0
            setAgility(10, 1000, DynamicCurveUtil.getAgilityValue("TvSimulation"))
            agilityFormula = CurveConfig.AgilityFormula.TV_SIMULATION
        }
        // Movies, News, Sports and Random are all built from the single simulationConfig object
        // above. They differ only in resources, icon key and name.
        val movies = DynamicCurveModel(R.string.lbl_movies, R.string.lbl_movies, "ICON_MOVIE", R.color.black, "Movies", simulationConfig, logger)
        tvSimulationCurveList.add(movies)

        val news = DynamicCurveModel(R.string.lbl_news, R.string.lbl_news, "ICON_NEWS", R.color.black, "News", simulationConfig, logger)
        tvSimulationCurveList.add(news)

        val sports = DynamicCurveModel(R.string.lbl_sports, R.string.lbl_sports, "ICON_SPORTS", R.color.black, "Sports", simulationConfig, logger)
        tvSimulationCurveList.add(sports)

        val random = DynamicCurveModel(R.string.lbl_random, R.string.lbl_random, "ICON_RANDOM", R.color.black, "Random", simulationConfig, logger)
        tvSimulationCurveList.add(random)

        return tvSimulationCurveList
    }

    /**
     * Pairs a colour and a temperature with title and message resources, a text colour and a curve
     * type. As an inner class, an instance can only be created through a DynamicCurveProvider. It
     * always reports being a preset and never a dynamic scene.
     */
    inner class PresetModel(val color: Int, val temperature: Int, private val titleResId: Int, private val msgResId: Int, var textColor: Int, var type: DynamicCurveDeviceActionBuilder.CurveType) : IPreset {
        override fun isPreset(): Boolean {
            return true
        }

        /**
         * Only -1 means no temperature, so 0 or any other value counts as having one.
         */
        fun hasTemperature(): Boolean {
            return temperature != -1
        }

        override fun isDynamicScene(): Boolean {
            return false
        }
    }

}
