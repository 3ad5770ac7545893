/*
 * Decodes camera image bytes off the main thread into a bitmap subsampled toward the requested
 * size, rotated and, for the front camera, mirrored, then scaled exactly to reqWidth by reqHeight.
 * The listener gets onStartUpdate before the work and onUpdate with the result afterwards, so it
 * has to be set before execute(). A default colour-picker bitmap is loaded if none was passed in.
 */
package com.lanvitix.lightify.ui.view.base

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.os.AsyncTask

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.util.BitmapUtil

class PhotoBitmapFormAsync(
    val data: ByteArray?,
    private val reqWidth: Int,
    private val reqHeight: Int,
    val resources: Resources,
    private val mCameraInfo: Int,
    var mColorPickerBitmap: Bitmap?) : AsyncTask<Void, Void, Bitmap>() {

    lateinit var resultBitmap: Bitmap
    var listener: OnUpdateListener? = null

    fun setUpdateListener(listener: OnUpdateListener){
        this.listener = listener
    }

    override fun doInBackground(vararg params: Void?): Bitmap {
        val options = BitmapFactory.Options()
        // The first pass reads only the image bounds, so inSampleSize can be chosen without
        // allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(data!!, 0, data.size, options)
        options.inSampleSize = BitmapUtil.calculateInSampleSize(
            options, reqHeight,
            reqWidth
        )

        options.inJustDecodeBounds = false
        val bm = BitmapFactory.decodeByteArray(data!!, 0, data.size, options)
        val matrix = Matrix()
        matrix.postRotate(90f)

        // front camera images are mirrored horizontally
        if (mCameraInfo == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            val matrixMirrorY = Matrix()
            // For the front camera, setValues replaces the 90° rotation with a horizontal flip,
            // and preRotate then adds a 270° rotation ahead of it.
            matrix.setValues(floatArrayOf(-1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
            matrix.postConcat(matrixMirrorY)
            matrix.preRotate(270f)
        }
        // The matrix is applied with filtering, so the rotation swaps width and height before the
        // final scale.
        var croppedBitmap = Bitmap.createBitmap(bm!!, 0, 0, bm.width, bm.height, matrix, true)
        croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap, reqWidth, reqHeight, true)
        resultBitmap = croppedBitmap

        if (mColorPickerBitmap == null) {
            mColorPickerBitmap = BitmapFactory.decodeResource(resources,
                R.drawable.ic_colour_picker
            )
        }
        return resultBitmap
    }


    override fun onPreExecute() {
        super.onPreExecute()
        listener?.onStartUpdate()
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        listener?.onUpdate(resultBitmap)
    }

    interface OnUpdateListener {
        fun onUpdate(bitmap: Bitmap)

        fun onStartUpdate()
    }
}
