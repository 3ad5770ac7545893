/*
 * Sizes bitmaps for display. It picks a power-of-two decode sample size from bounds already read
 * into BitmapFactory.Options, converts dp to pixels with the application display density, and
 * scales a bitmap to fit a square gallery cell, resizing its container to match through dpToPx.
 */
package com.lanvitix.lightify.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.lanvitix.lightify.R

import io.realm.internal.SyncObjectServerFacade

object BitmapUtil {
    /**
     * Calculates the power-of-two sample size for decoding an image at the requested size
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Example: a 4000x3000 image with a request of 1000x750 halves to 2000x1500, the loop
        // doubles once to 2, then 2000/2 is not above 1000, so 2 is returned.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    fun dpToPx(dp: Int): Int {
        val applicationContext = SyncObjectServerFacade.getApplicationContext()
        val r = applicationContext.resources
        return Math.round(dp * r.displayMetrics.density)
    }

    fun scaleImage(view: FrameLayout, bitmap: Bitmap, context: Context): Bitmap {
        val width: Int
        width = try {
            bitmap.width
        } catch (e: NullPointerException) {
            0
        }
        val height = bitmap.height
        // Pixels divided by density give dp, which dpToPx turns back into pixels, so the target
        // equals the resource size apart from rounding.
        val widthDP = (context.resources.getDimension(R.dimen.gallery_image_dimen) / context.resources.displayMetrics.density).toInt()
        val widthPixels = dpToPx(widthDP)
        val scaleWidth = widthPixels.toFloat() / width.toFloat()
        val scaleHeight = widthPixels.toFloat() / height.toFloat()
        // The smaller factor makes both sides fit: 1200x600 into 300 px gives 0.25 and 0.5, so
        // 0.25 and a 300x150 result.
        val scale = if (scaleWidth <= scaleHeight) scaleWidth else scaleHeight
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        val paramsWidth = scaledBitmap.width
        val paramsHeight = scaledBitmap.height
        // Throws ClassCastException unless the view's parent is a RelativeLayout.
        var params = view.layoutParams as RelativeLayout.LayoutParams
        params.width = paramsWidth
        params.height = paramsHeight
        view.layoutParams = params
        return scaledBitmap
    }
}
