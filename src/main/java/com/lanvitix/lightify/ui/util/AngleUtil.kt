package com.lanvitix.lightify.ui.util

import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

object AngleUtil {
    /**
     * Calculate the angle between x, y to centerX, centerY in 2D in radians.
     */
    fun angleRad(x: Float, y: Float, centerX: Float, centerY: Float): Double {
        // atan2 takes y first. The result lies in (-π, π], with 0 pointing along +x. With screen y
        // growing downward, a point directly below the centre gives π/2.
        return atan2((y - centerY).toDouble(), (x - centerX).toDouble())
    }

    /**
     * Calculate the angle between x, y to centerX, centerY in 2D
     * and converted to degree.
     */
    fun angleDeg(x: Float, y: Float, centerX: Float, centerY: Float): Double {
        return toDeg(angleRad(x, y, centerX, centerY))
    }

    /**
     * Calculate the distance between x, y to centerX, centerY in 2D
     */
    fun distance(x: Float, y: Float, centerX: Float, centerY: Float): Double {
        return sqrt(
                (centerX - x).toDouble().pow(2.0) + (centerY - y).toDouble().pow(2.0)
        )
    }

    fun toDeg(rad: Double): Double {
        // e.g. π/2 gives 90.0.
        return rad * (180.0 / Math.PI)
    }

    fun toRad(deg: Double): Double {
        return deg * (Math.PI / 180.0)
    }
}
