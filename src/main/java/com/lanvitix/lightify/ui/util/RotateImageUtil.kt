/*
 * Both entry points go through one matrix helper that rotates a bitmap and can also mirror it.
 */
package com.lanvitix.lightify.ui.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream

/**
 * Turns photos upright before their colours are picked.
 */
object RotateImageUtil {

    /**
     * Turns a gallery photo by the rotation that its EXIF data records.
     */
    fun rotateImage(bitmap: Bitmap, imagePath: String): Bitmap =
        rotate(bitmap, ExifInterface(imagePath).rotationDegrees.toFloat(), false)

    /**
     * The camera delivers JPEG bytes in the sensor's landscape orientation while the preview is
     * portrait: the picture is turned a quarter, and a selfie is also mirrored as the preview shows
     * it. Gives JPEG bytes again, or null when the bytes are no image.
     */
    fun getRotatedBitmapForCamera(data: ByteArray, selfieMode: Boolean): ByteArray? {
        // Bytes that do not decode give null before any stream is opened.
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size) ?: return null
        val stream = ByteArrayOutputStream()
        // The back camera's picture is turned 90 degrees and the front camera's 270; the result is
        // compressed to JPEG at quality 100.
        rotate(bitmap, if (selfieMode) 270f else 90f, selfieMode).compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    private fun rotate(bitmap: Bitmap, degrees: Float, mirror: Boolean): Bitmap {
        // With no turn and no mirror the same bitmap comes back, not a copy; an EXIF rotation of 0
        // takes this path.
        if (degrees == 0f && !mirror) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // Scaling after the rotation flips the rotated picture left to right.
        if (mirror) matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
