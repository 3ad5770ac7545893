/*
 * Turns a raw sensor battery level into a state constant and a coarse percentage;
 * setBatteryLevelValue computes both at once and caches them for the getters.
 */
package com.lanvitix.lightify.r2.domain.utils.battery

class SensorBatteryParser : IBatteryParser {

    /**
     * Both fields stay 0 until setBatteryLevelValue is first called.
     */
    private var percentage = 0
    private var state = 0
    override fun setBatteryLevelValue(cloudValue: Int) {
        percentage = getSensorBatteryPercentage(cloudValue)
        state = getSensorBatteryState(cloudValue)
    }

    override fun getBatteryPercentage(): Int {
        return percentage
    }
    override val batteryState: Int get() {
        return state
    }



    /**
     * Re-derives the state and maps it to a fixed step, e.g. raw 27 gives BATTERY_LEVEL_OK and so
     * 50; UNKNOWN falls through to 0.
     */
    private fun getSensorBatteryPercentage(sensorBatteryLevel: Int): Int {
        when (getSensorBatteryState(sensorBatteryLevel)) {
            IBatteryParser.BATTERY_LEVEL_BEST -> {
                return 100
            }
            IBatteryParser.BATTERY_LEVEL_WORST -> {
                return 5
            }
            IBatteryParser.BATTERY_LEVEL_BAD -> {
                return 25
            }
            IBatteryParser.BATTERY_LEVEL_OK -> {
                return 50
            }
            IBatteryParser.BATTERY_LEVEL_GOOD -> {
                return 75
            }
            else -> {
                return 0
            }
        }
    }

    /**
     * Checked in order: 29..254 is BEST, 28 GOOD, 27 OK, 26 BAD, 1..25 WORST; 0, negatives and
     * values above 254 give UNKNOWN.
     */
    private fun getSensorBatteryState(sensorBatteryLevel: Int): Int {
        return when(sensorBatteryLevel){
            in 29..254 -> {//Battery level- OK
                IBatteryParser.BATTERY_LEVEL_BEST
            }
            28 ->{
                IBatteryParser.BATTERY_LEVEL_GOOD
            }
            27->{
                IBatteryParser.BATTERY_LEVEL_OK
            }
            26->{
                IBatteryParser.BATTERY_LEVEL_BAD
            }
            in 1..25->{
                IBatteryParser.BATTERY_LEVEL_WORST
            }
            else ->{
                IBatteryParser.BATTERY_LEVEL_UNKNOWN
            }
        }
    }
}
