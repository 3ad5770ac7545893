/*
 * A SurfaceView that shows a legacy android.hardware.Camera preview and sizes itself to the aspect
 * ratio of the chosen preview size. setSupportedMesure supplies the sizes that onMeasure picks
 * from. When the surface is created, a background thread configures the camera, sets a portrait
 * orientation, attaches the holder, starts the preview and then notifies the listener. onMeasure
 * also writes the measured height into the surrounding FrameLayout's layout params, so the
 * four-argument constructor is required whenever a preview size exists.
 */
package com.lanvitix.lightify.ui.view.base

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException

class CameraView : SurfaceView, SurfaceHolder.Callback {

    private var mHolder: SurfaceHolder? = null
    private var mCamera: Camera? = null
    /**
     * Filled by setSupportedMesure; while it is null, onMeasure keeps whatever mPreviewSize it
     * already had.
     */
    var mSupportedPreviewSizes: MutableList<Camera.Size>? = null
    var mPreviewSize: Camera.Size? = null
    /**
     * When true, surfaceCreated applies only mPreviewSize, so onMeasure must already have chosen
     * one; when false, setCameraViewParams picks the focus mode, preview size and picture size.
     */
    var mfrontCameraInstance = false
    private var cameraPreviewCreatedListener: OnCameraPerviewCreatedListener? = null
    private var surfaceLayout: FrameLayout? = null

    constructor(context: Context, camera: Camera,
                listener: OnCameraPerviewCreatedListener) : super(context) {
        mCamera = camera
        cameraPreviewCreatedListener = listener
        mHolder = holder
        mHolder!!.addCallback(this)
        @Suppress("deprecation")
        mHolder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        mHolder!!.setKeepScreenOn(true)
    }

    constructor(context: Context, camera: Camera,
                listener: OnCameraPerviewCreatedListener, frameLayout: FrameLayout)
            : super(context) {
        mCamera = camera
        cameraPreviewCreatedListener = listener
        this.surfaceLayout = frameLayout
        mHolder = holder
        mHolder!!.addCallback(this)
        @Suppress("deprecation")
        mHolder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        mHolder!!.setKeepScreenOn(true)
    }

    /**
     * This constructor adds no holder callback and no camera, so views inflated this way never
     * start a preview.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = SurfaceView.resolveSize(this.getSuggestedMinimumWidth(), widthMeasureSpec)
        val height = SurfaceView.resolveSize(this.getSuggestedMinimumHeight(), heightMeasureSpec)
        if (mSupportedPreviewSizes != null) {
            mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes, width, height)
        }
        if (mPreviewSize != null) {
            // The ratio is always long side over short side, so it is at least 1. For example, a
            // 1920x1080 preview gives 1.778, and a view width of 1080 yields a scaled height of
            // 1920.
            val ratio: Float = if (mPreviewSize!!.height >= mPreviewSize!!.width)
                mPreviewSize!!.height.toFloat() / mPreviewSize!!.width
            else
                mPreviewSize!!.width.toFloat() / mPreviewSize!!.height

            var scaledHeight = width * ratio
            setMeasuredDimension(width, scaledHeight.toInt())
            // If the scaled height falls short of the view, both dimensions grow by height /
            // previewHeight. For example, with height 2340 and a preview height of 1080, dif is
            // 2.167, giving 2340 x 4160.
            if (scaledHeight < height) {
              val dif = height.toFloat() / mPreviewSize!!.height
                scaledHeight *= dif
                setMeasuredDimension((width * dif).toInt(), scaledHeight.toInt())
            } else
              setMeasuredDimension(width, scaledHeight.toInt())
            // surfaceLayout is set only by the four-argument constructor and is asserted non-null
            // here.
            surfaceLayout!!.layoutParams.height = scaledHeight.toInt()
        }
    }

    /**
     * Setup runs on a new thread while holding a lock on the camera object, so the listener
     * callback arrives off the thread that created the surface.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        // The Surface has been created, now inform the listener and tell the camera our preferences to start the preview
        val threadSurface = object : Thread() {
            override fun run() {
                try {
                    if (mCamera != null) {
                        synchronized(mCamera!!) {
                            if(mfrontCameraInstance) {
                                val params = mCamera!!.parameters
                                // Relies on mPreviewSize having been set by an earlier onMeasure.
                                params.setPreviewSize(mPreviewSize!!.width, mPreviewSize!!.height)
                                mCamera!!.parameters = params
                            } else
                                setCameraViewParams()
                            // A fixed 90-degree rotation matches a portrait-only layout.
                            mCamera!!.setDisplayOrientation(90) //only for vertical view
                            mCamera!!.setPreviewDisplay(holder)
                            mCamera!!.startPreview()
                            cameraPreviewCreatedListener?.onCameraPreviewCreated()
                        }
                    }
                } catch (e: IOException) {
                    // ignored
                } catch (e: Exception) {
                    Log.d("Exception", e.localizedMessage)
                }
            }
        }
        threadSurface.start()
    }

    fun setCameraViewParams() {
        val params = mCamera!!.parameters
        if (params.supportedFocusModes
                .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }

        // Matches against the view's current measured width and height.
        val bestPreviewSize = getOptimalPreviewSize(params.supportedPreviewSizes, width, height)

        params.setPreviewSize(bestPreviewSize!!.width, bestPreviewSize.height)
        getBestPictureSize(params, bestPreviewSize)
        mCamera!!.parameters = params
    }

    /**
     * A linear scan keeps the first picture size with the smallest width difference, so ties go to
     * the earlier entry. For example, with a preview width of 1920 and picture widths 4000, 2000
     * and 1600, the differences are 2080, 80 and 320, so 2000 is chosen. The size is also written
     * into parameters; the caller ignores the return value.
     */
    private fun getBestPictureSize(parameters: Camera.Parameters, cameraSize: Camera.Size): Camera.Size? {
        var previousDiffWidth =
                Math.abs(parameters.supportedPictureSizes.get(0).width - cameraSize!!.width)

        var bestSize: Camera.Size = parameters.supportedPictureSizes.get(0)
        for (currentCameraSize in parameters.supportedPictureSizes) {
            val currentDiffWidth =
                    Math.abs(currentCameraSize!!.width - cameraSize.width)
            if (currentDiffWidth < previousDiffWidth) {
                previousDiffWidth = currentDiffWidth
                bestSize = currentCameraSize
            }
        }

        parameters.setPictureSize(bestSize.width, bestSize.height)
        return bestSize
    }

    /**
     * targetRatio is h/w while each size's ratio is width/height, so a portrait view is compared
     * against landscape camera sizes. For example, a 1080x1920 view gives 1.778, and a 1920x1080
     * size matches within the 0.1 tolerance.
     */
    private fun getOptimalPreviewSize(sizes: MutableList<Camera.Size>?, w: Int, h: Int): Camera.Size? {
        val ASPECT_TOLERANCE = 0.1
        val targetRatio = h.toDouble() / w

        // A null list yields null; an empty list also ends with null, because neither loop assigns
        // a size.
        if (sizes == null) return null

        var optimalSize: Camera.Size? = null
        var minDiff = java.lang.Double.MAX_VALUE

        // Try to find an size match aspect ratio and size
        for (size in sizes) {
            val ratio = size.width.toDouble() / size.height
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue
            // Among sizes with a matching ratio, the one whose height is closest to h wins, with
            // ties keeping the earlier size.
            if (Math.abs(size.height - h) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(size.height - h).toDouble()
            }
        }

        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            minDiff = java.lang.Double.MAX_VALUE
            for (size in sizes) {
                if (Math.abs(size.height - h) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - h).toDouble()
                }
            }
        }
        return optimalSize
    }

    /**
     * Only stops surface callbacks from reaching this view; the camera itself is neither stopped
     * nor released here.
     */
    fun destroyLightifyCameraPreview() {
        mHolder?.removeCallback(this)
    }

    /**
     * Call this before layout so that onMeasure has sizes to choose from and surfaceCreated takes
     * the intended branch.
     */
    fun setSupportedMesure(mCamera: Camera, backCameraId: Boolean) {
        this.mSupportedPreviewSizes = mCamera.parameters.supportedPreviewSizes
        this.mfrontCameraInstance = backCameraId
    }


    /// SurfaceHolder.Callback

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int,
                                height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    /**
     * Invoked from surfaceCreated's background thread once startPreview returns.
     */
    interface OnCameraPerviewCreatedListener{
        fun onCameraPreviewCreated()
    }
}
