/*
 * Builds the fifteen good-night points by index from a fixed colour-temperature table and level
 * fractions applied to the previous point's level.
 */
package com.lanvitix.lightify.module.dynamicscene.refined

class GoodNightCurvePointMaker(val transitionSetting: CurveSetting, val brightnessSetting: CurveSetting) {

    val cctValues = intArrayOf(3000,2850,2800,2750,2700,2450,2250,2100,1950,1800,1700,1600,1550,1550,1500)
    val levelPercent = floatArrayOf(0f,0.66f,0.76f,0.81f,0.83f,0.84f,0.85f,0.85f,0.84f,0.83f,0.82f,0.79f,0.76f,0.66f,0f)

    fun makePoint(pointNumber: Int, feed: Int): CCTCurvePoint{
        // The first point has zero duration and takes the brightness setting directly, ignoring
        // feed.
        if (pointNumber == 1) {
            return CCTCurvePoint(0,brightnessSetting.value,toCCT(cctValues[pointNumber-1]))
        }
        // Divides 60 times the transition value by 14 steps; 40 gives 2400/14, rounded to 171.
        val pointDuration = Math.round((60f*transitionSetting.value/(cctValues.size-1)))
        return CCTCurvePoint (pointDuration,toBrightness(pointNumber,feed),toCCT(cctValues[pointNumber-1]))
    }

    private fun toBrightness(pointNumber: Int, feed: Int): Int {
        return Math.round(feed.times(levelPercent[pointNumber-1]))
    }

    private fun toCCT (cct : Int) : Int{
        return Math.floor((1000000/cct).toDouble()).toInt()
    }
}
