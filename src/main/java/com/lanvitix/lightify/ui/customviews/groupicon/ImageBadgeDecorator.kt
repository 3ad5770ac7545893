/*
 * Badge decorator that draws a supplied bitmap onto a canvas.
 */
package com.lanvitix.lightify.ui.customviews.groupicon

import android.graphics.Bitmap
import android.graphics.Canvas

interface ImageBadgeDecorator : BadgeDecorator {
    fun drawBitmapImage(canvas: Canvas, bitmap: Bitmap)
}
