/*
 * Draws widget images into ARGB_8888 bitmaps. It produces tinted or plain drawables sized by their
 * intrinsic size (or DEFAULT_SIZE without one), rings stroked in one colour or a sweep gradient, a
 * background shape recoloured through SRC_IN, and a centred circular crop. toBitmap and ringPaint
 * are the shared steps that the public methods build on.
 */
package com.lanvitix.lightify.r2.device.widget.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Bitmaps for the widget's rows, which RemoteViews can only show as bitmaps.
 */
object ImageUtil {

    private fun toBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The drawable is stretched over the whole bitmap, whatever bounds it had before.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Drawables without a fixed size report 0 or -1, and those get DEFAULT_SIZE pixels instead.
     */
    private fun size(drawable: Drawable, intrinsic: Int): Int = if (intrinsic > 0) intrinsic else DEFAULT_SIZE

    /**
     * The drawable in the given colour, or null without a drawable.
     */
    fun getColoredBitmapFromDrawableForWidget(drawable: Drawable?, color: Int): Bitmap? {
        drawable ?: return null
        // mutate() gives this drawable its own state, so the colour filter does not tint other
        // drawables loaded from the same resource.
        val tinted = drawable.mutate()
        // SRC_IN keeps the drawable's alpha but replaces its colours, so the shape comes out solid
        // in the given colour.
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        return toBitmap(tinted, size(tinted, tinted.intrinsicWidth), size(tinted, tinted.intrinsicHeight))
    }

    private fun ringPaint(colors: IntArray, center: Float): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The first colour is appended so the sweep ends where it began. Red and blue therefore
        // run red, blue, red with no seam at the start angle. A single colour paints flat, and an
        // empty array paints colour 0, which is transparent.
        if (colors.size > 1) paint.shader = SweepGradient(center, center, colors + colors[0], null)
        else paint.color = colors.firstOrNull() ?: 0
        return paint
    }

    /**
     * A ring sizePx wide, strokePx thick, running through the colours.
     */
    fun createRingGradientBitmap(colors: IntArray, sizePx: Int, strokePx: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val center = sizePx / 2f
        val paint = ringPaint(colors, center)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokePx.toFloat()
        // The radius is inset by half the stroke so the stroke fits inside the bitmap. A size of
        // 100 and a stroke of 10 give radius 45, with the outer edge at 50.
        Canvas(bitmap).drawCircle(center, center, center - strokePx / 2f, paint)
        return bitmap
    }

    /**
     * The shape in the background bitmap filled with the colours.
     */
    fun createRingGradientBitmap(colors: IntArray, background: Bitmap): Bitmap {
        // The mutable copy is what gets drawn on; the background passed in is left unchanged.
        val bitmap = background.copy(Bitmap.Config.ARGB_8888, true)
        // The gradient's centre is at half the width on both axes.
        val paint = ringPaint(colors, bitmap.width / 2f)
        // SRC_IN paints only where the background already has pixels, weighted by their alpha, so
        // the shape stays while its colours are replaced.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        Canvas(bitmap).drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
        return bitmap
    }

    /**
     * The largest centred circle of the bitmap.
     */
    fun getCircularBitmap(bitmap: Bitmap): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            val matrix = android.graphics.Matrix()
            // Shifts the source so that its middle square falls in the output. A 200x100 bitmap
            // moves 50 px left, showing its central 100x100.
            matrix.setTranslate(-(bitmap.width - size) / 2f, -(bitmap.height - size) / 2f)
            setLocalMatrix(matrix)
        }
        Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return output
    }

    /**
     * The drawable resource drawn into a bitmap.
     */
    fun getBitmapDrawable(context: Context, resId: Int): Bitmap {
        // The !! throws when the resource yields no drawable.
        val drawable = ContextCompat.getDrawable(context, resId)!!
        return toBitmap(drawable, size(drawable, drawable.intrinsicWidth), size(drawable, drawable.intrinsicHeight))
    }

    private const val DEFAULT_SIZE = 110
}
