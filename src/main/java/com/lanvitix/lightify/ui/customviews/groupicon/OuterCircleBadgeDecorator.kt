/*
 * Badge decorator contract for drawing a colored ring from pixel sizes and colors, and for
 * resetting resources.
 */
package com.lanvitix.lightify.ui.customviews.groupicon

import android.graphics.Canvas

interface OuterCircleBadgeDecorator : BadgeDecorator {
    fun drawCircle(
        canvas: Canvas,
        outerCircleRadiusPixels: Int,
        outerCircleStrokeWidthPixels: Int,
        colors: List<Int>?
    )

    fun resetResources()
}
