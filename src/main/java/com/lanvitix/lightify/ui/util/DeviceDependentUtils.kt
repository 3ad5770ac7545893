/*
 * Stateless helpers that query device features, display density, locale, screen size and theme
 * attributes, plus one that opens a mail composer.
 */
package com.lanvitix.lightify.ui.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import java.util.Locale

object DeviceDependentUtils {
    fun isCameraAvailable(activity: AppCompatActivity): Boolean {
        val packageManager = activity.packageManager
        if (packageManager != null) {
            // True only when a back or front camera exists and autofocus is also reported; a
            // camera without autofocus gives false.
            val hasCameraAutoFocus = (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                    || packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT))
                    && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)

            return hasCameraAutoFocus
        }
        return false
    }

    fun convertDpToPixel(dp: Int, context: Context): Int {
        val resources = context.resources
        // Multiplies by density and truncates; for example, 10 dp at density 2.625 gives 26.25,
        // which becomes 26.
        return (dp * resources.displayMetrics.density).toInt()
    }

    fun convertPixelsToDp(px: Int, context: Context): Int {
        val resources = context.resources
        // Divides by density and truncates toward zero, so small pixel values can become 0.
        return (px / resources.displayMetrics.density).toInt()
    }

    fun getCurrentLanguage() : String{
        // Returns only the language code of the default locale, without a country part.
        return Locale.getDefault().language
    }

    /**
     * context must be non-null or the first line throws; the drawable is read with
     * inJustDecodeBounds, so only its width and height are decoded, not its pixels.
     */
    fun createImageViewMatrix(context : FragmentActivity?,image : ImageView, imageViewResId : Int) : Matrix {
        val display = context!!.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, imageViewResId, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight
        val matrix = image.imageMatrix
        val imageRect = RectF(0F, 0F, imageWidth.toFloat(), imageHeight.toFloat())
        val screenRect = RectF(0F, 0F, width.toFloat(), height.toFloat())
        // FILL scales each axis separately and drops the aspect ratio; a 100x100 image on a
        // 1080x1920 display scales 10.8 by 19.2.
        matrix?.setRectToRect(imageRect, screenRect, Matrix.ScaleToFit.FILL)
        return matrix
    }

    fun isEmulator(): Boolean {
        // Returns true if any one check matches; && binds tighter than ||, so brand and device
        // must both start with "generic" for that pair to count.
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT)
    }

    fun getDefaultSelectableDrawable(context: Context) : Int {
        val outValue = TypedValue()
        // Resolves the theme's selectableItemBackground, following references, and returns the
        // resource id for use as a view background.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        return outValue.resourceId
    }

    fun openEmailWindow(activity : AppCompatActivity, mailTo : String){
        // mailTo is concatenated without encoding, so it must already be valid mailto text.
        val uri = Uri.parse("mailto:" + mailTo)
        val mailIntent = Intent(Intent.ACTION_SENDTO, uri)
        mailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(mailIntent)
    }

}
