/*
 * Fills a circle centered in the canvas with a bitmap through a clamped BitmapShader.
 */
package com.lanvitix.lightify.ui.customviews.groupicon

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/*
* Draws a bitmap in inside a circle
* */
class InnerImageCircleDrawManager(private val innerCircleImageRadius: Int) : ImageBadgeDecorator {

    private var paint: Paint
    private var matrix: Matrix

    init {
        matrix = Matrix()
        paint = Paint()
    }

    /**
     * The shader has no matrix, so the bitmap sits unscaled at the canvas origin and CLAMP repeats
     * its edge pixels beyond it.
     */
    override fun drawBitmapImage(canvas: Canvas, bitmap: Bitmap) {
        val fillBounds = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())

        val paint = paint
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true

        val bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        paint.shader = BitmapShader(bitmapCopy, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val innerCircleRadius = innerCircleImageRadius.toFloat()

        val fillRadius: Float
        // The radius is capped at half the canvas's shorter side: on a 200x300 canvas the cap is
        // 100, so a configured 120 draws as 100.
        val maxRadius: Float =
            fillBounds.centerX().coerceAtMost(fillBounds.centerY())

        fillRadius = if (innerCircleRadius > maxRadius) {
            maxRadius
        } else {
            innerCircleRadius
        }
        canvas.drawCircle(fillBounds.centerX(), fillBounds.centerY(), fillRadius, paint)
    }
}
