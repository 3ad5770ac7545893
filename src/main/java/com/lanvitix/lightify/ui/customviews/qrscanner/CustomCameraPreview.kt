/*
 * Couples a camera with this view's surface. setCamera stores the camera and the frame callback,
 * and initCameraPreview registers for surface events. The preview starts when the surface is
 * created and stops when it is destroyed. The surfaceReady flag lets initCameraPreview start the
 * preview at once if the surface already exists. setCamera has to come first, because
 * showCameraPreview returns without doing anything while no camera is set.
 */
package com.lanvitix.lightify.ui.customviews.qrscanner

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException

/**
 * Shows a camera's picture for the colour and mood photo screens, upright in portrait (a quarter
 * turn, for the back camera as for the front one of a selfie) and passes its frames to the preview
 * callback. The preview runs while the surface exists.
 */
class CustomCameraPreview(context: Context?, val selfieMode: Boolean) : SurfaceView(context), SurfaceHolder.Callback {

    private var camera: Camera? = null
    private var previewCallback: Camera.PreviewCallback? = null
    private var fullScreenPreview = false
    private var surfaceReady = false

    /**
     * When enabled the preview fills all the room its parent gives it.
     */
    fun setFullScreenPreviewEnabled(enabled: Boolean) {
        fullScreenPreview = enabled
    }

    fun setCamera(camera: Camera?, previewCallback: Camera.PreviewCallback) {
        this.camera = camera
        this.previewCallback = previewCallback
    }

    fun initCameraPreview() {
        holder.addCallback(this)
        // Without this the preview would start only on the next surfaceCreated, which does not
        // come while the surface already exists.
        if (surfaceReady) showCameraPreview()
    }

    fun stopCameraPreview() {
        // The callback is cleared before the preview stops, so no further frames are handed to it.
        camera?.setPreviewCallback(null)
        camera?.stopPreview()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fullScreenPreview) {
            // Takes the full size the parent offers, whatever the measure mode.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        showCameraPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        stopCameraPreview()
    }

    private fun showCameraPreview() {
        val camera = camera ?: return
        try {
            camera.setPreviewDisplay(holder)
            camera.setDisplayOrientation(90)
            camera.setPreviewCallback(previewCallback)
            camera.startPreview()
        } catch (e: IOException) {
            // No surface to draw on: the screen stays without a preview.
        }
    }
}
