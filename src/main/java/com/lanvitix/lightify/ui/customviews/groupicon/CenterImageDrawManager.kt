/*
 * Draws a bitmap centered on the canvas, scaled to fit a box of the given center image width and
 * height while keeping its aspect ratio.
 */
package com.lanvitix.lightify.ui.customviews.groupicon

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF

class CenterImageDrawManager(private val centerImageHeightPixels: Int, private val centerImageWidthPixels: Int):

        ImageBadgeDecorator {

    /**
     * Reused across draws; setRectToRect overwrites its mapping each time.
     */
    private var matrix: Matrix? = Matrix()
    private var paint: Paint?  = Paint()

    override fun drawBitmapImage(canvas: Canvas, bitmap: Bitmap) {

        matrix?.let { matrix->

	        // Get source rect (from whole bitmap)
            val srcRect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())

	        // Get destination rect
	        val canvasRect = RectF(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat())
	        // The half sizes use integer division: a 101 px width on a 200 px canvas gives left 50
	        // and right 150, which is a 100 px box.
	        val left = canvasRect.centerX() - centerImageWidthPixels / 2
	        val right = canvasRect.centerX() + centerImageWidthPixels / 2
	        val top = canvasRect.centerY() - centerImageHeightPixels / 2
	        val bottom = canvasRect.centerY() + centerImageHeightPixels / 2
	        val tagetRect = RectF(left, top, right, bottom)

	        // CENTER keeps the aspect ratio: a 200x100 bitmap placed into a 100x100 box scales to
	        // 100x50 and is centered vertically.
	        matrix.setRectToRect(srcRect, tagetRect, Matrix.ScaleToFit.CENTER)

	        paint?.let { paint->
		        paint.isAntiAlias = true
		        paint.isFilterBitmap = true
	        }

            canvas.drawBitmap(bitmap, matrix, paint)
        }
    }
}
