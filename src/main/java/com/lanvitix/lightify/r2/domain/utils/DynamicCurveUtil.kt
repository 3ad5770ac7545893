/*
 * Maps dynamic lighting preset names to an agility value and to whether the preset is called
 * synchronously. Matching is exact, case-sensitive string equality against the constants below, so
 * any other spelling falls to the default branch.
 */
package com.lanvitix.lightify.r2.domain.utils

object DynamicCurveUtil {

    const val EVENING = "Evening"
    const val ACTIVATE = "Activate"
    const val GOOD_NIGHT = "Good night"
    const val CANDY = "Candy"
    const val TV_SIMULATION = "TvSimulation"
    const val DAY_LIGHT_SIMULATION = "Daylight Simulation"
    const val MOVIES = "Movies"
    const val VACATION_MODE = "Vacation mode"
    const val WHITE_AND_WHITE = "White and white"
    const val CHILL_DOWN = "Chill Down"
    const val FIREPLACE = "Fireplace"
    const val WAKEUP = "Wakeup"
    const val POLAR_LIGHT = "Polar Light"
    const val COLOR_LOOP = "Color Loop"
    const val OCEAN = "Ocean"
    const val NEWS = "News"
    const val SPORTS = "Sports"
    const val RANDOM = "Random"
    /**
     * Fallback agility for Evening and for any name without its own branch, including Movies,
     * News, Sports, Random and Daylight Simulation.
     */
    private const val defaultAgility = 50

    /**
     * Values run from 15 to 90, except TvSimulation, which returns 500.
     */
    fun getAgilityValue(dynamicPresetName: String): Int {
        when (dynamicPresetName) {
            EVENING -> {
                return defaultAgility
            }
            ACTIVATE -> {
                return 20
            }
            GOOD_NIGHT -> {
                return 20
            }
            CANDY -> {
                return 75
            }
            TV_SIMULATION -> {
                return 500
            }
            VACATION_MODE -> {
                return 60
            }
            WHITE_AND_WHITE -> {
                return 90
            }
            CHILL_DOWN -> {
                return 15
            }
            FIREPLACE -> {
                return 80
            }
            WAKEUP -> {
                return 20
            }
            POLAR_LIGHT -> {
                return 70
            }
            COLOR_LOOP -> {
                return 75
            }
            OCEAN -> {
                return 85
            }
            else -> {
                return defaultAgility
            }
        }
    }

    /**
     * True only for Activate, Good night, Chill Down, Color Loop and Daylight Simulation. Every
     * other name, including unknown ones, gives false.
     */
    fun isSynchronousCall(dynamicPresetName: String): Boolean {
        when (dynamicPresetName) {
            ACTIVATE -> {
                return true
            }
            GOOD_NIGHT -> {
                return true
            }
            CHILL_DOWN -> {
                return true
            }
            COLOR_LOOP -> {
                return true
            }
            DAY_LIGHT_SIMULATION -> {
                return true
            }
            else -> {
                return false
            }
        }
    }
}
