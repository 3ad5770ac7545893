/*
 * Draws a ring split into equal colored arcs, one per color, inside a canvas inset by 10 pixels on
 * each side, then two thin light-gray circles around it. Sizes come from drawCircle's arguments on
 * each call, while the two paints are kept across calls and set up again each time.
 */
package com.lanvitix.lightify.ui.customviews.groupicon

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

class OuterCircleDrawManager(
    private val outerCircleRadius: Int,
    private val outerCircleStrokeWidth: Int
) : OuterCircleBadgeDecorator {

    private var paint: Paint
    private var borderPaint: Paint

    companion object {
        val PADDING_LEFT = 10
        val PADDING_BOTTOM = 10
        val PADDING_TOP = 10
        val PADDING_RIGHT = 10
    }

    init {
        paint = Paint()
        borderPaint = Paint()
    }

    override fun drawCircle(
        canvas: Canvas,
        outerCircleRadiusPixels: Int,
        outerCircleStrokeWidthPixels: Int,
        colors: List<Int>?
    ) {
        val fillBounds = RectF(
            0f + PADDING_LEFT,
            0f + PADDING_TOP,
            canvas.width.toFloat() - PADDING_RIGHT,
            canvas.height.toFloat() - PADDING_BOTTOM
        )

        val paint = paint
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outerCircleStrokeWidthPixels.toFloat()


        if (colors != null) {
            // Arcs start at -90 degrees, the top, and run clockwise: three colors give 120-degree
            // arcs starting at -90, 30 and 150. An empty list draws no arc.
            val angle = 360f / colors.size
            for (iconIndex in colors.indices.withIndex()) {
                paint.color = colors[iconIndex.index]
                canvas.drawArc(
                    fillBounds,
                    -90 + iconIndex.index * angle,
                    angle,
                    false,
                    paint
                );
            }
        }

        val borderPaint = borderPaint
        borderPaint.isAntiAlias = true
        borderPaint.color = Color.LTGRAY
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = 1f

        // Both border radii use only the width. For width 200 and stroke 10, right is 190 and the
        // ring's radius is 90, so its stroke spans 85 to 95; the inner border is at 85 and the
        // outer at (170+10)/2+4 = 94.
        val innerCircleRadius: Float =
            (fillBounds.right - PADDING_RIGHT - PADDING_LEFT) / 2

        //four border widths of extra padding outside the colored ring
        val outerCircleRadiusFloat: Float =
            (fillBounds.right - PADDING_RIGHT - PADDING_LEFT + outerCircleStrokeWidthPixels) / 2 + borderPaint.strokeWidth * 4f

        canvas.drawCircle(
            (canvas.width / 2).toFloat(),
            (canvas.height / 2).toFloat(),
            innerCircleRadius,
            borderPaint
        )


        canvas.drawCircle(
            (canvas.width / 2).toFloat(),
            (canvas.height / 2).toFloat(),
            outerCircleRadiusFloat,
            borderPaint
        )
    }

    /**
     * drawCircle sets every paint property it relies on, so a reset before the next draw leaves
     * the output unchanged.
     */
    override fun resetResources() {
        paint.reset()
        borderPaint.reset()
    }
}
