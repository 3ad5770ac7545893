/*
 * Rotates raw camera bytes through RotateImageUtil and decodes the result into a Bitmap on an
 * AsyncTask background thread. The optional listener is told before the work starts and receives
 * the bitmap when decoding finishes. The listener must be set before execute() is called, or the
 * start notification is missed.
 */
package com.lanvitix.lightify.ui.view.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import com.lanvitix.lightify.ui.util.RotateImageUtil

class BitmapFromByteArray constructor(val data: ByteArray?, val selfieMode: Boolean) : AsyncTask<Void, Void, Bitmap>() {

    var listener: OnUpdateListener? = null

    fun setUpdateListener(listener: OnUpdateListener) {
        this.listener = listener
    }

    lateinit var resultBitmap: Bitmap

    override fun doInBackground(vararg params: Void?): Bitmap {
        // data must be non-null, and the !! asserts both it and the rotated result, so a null
        // throws inside the background task.
        val rotatedImage = RotateImageUtil.getRotatedBitmapForCamera(data!!, selfieMode)!!
        resultBitmap = BitmapFactory.decodeByteArray(rotatedImage, 0, rotatedImage.size)
        return resultBitmap
    }

    override fun onPreExecute() {
        super.onPreExecute()
        listener?.onStartUpdate()
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        // Passes the resultBitmap field, which holds the same object that doInBackground returned
        // as result.
        listener?.onUpdate(resultBitmap)
    }

    interface OnUpdateListener {
        fun onStartUpdate()
        fun onUpdate(mPhotoBitmap: Bitmap)
    }

}
