/*
 * Shows a camera photo with a draggable picker icon on top, and reports the colour of the photo
 * pixel under the icon's centre when the finger is lifted. On its first draw, the view hands the
 * raw bytes, its measured size, the camera info and the picker bitmap to PhotoBitmapFormAsync.
 * That task calls back through a listener, and the view stores the bitmap and redraws. Touch moves
 * update the icon's top-left corner, and lifting the finger samples the stored bitmap. Dark
 * results are swapped for light gray before every colour listener is called.
 */
package com.lanvitix.lightify.ui.view.base

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.util.UIUtils

/**
 * The view acts as its own touch listener, but it registers itself only in the five-argument
 * constructor.
 */
class PhotoColorPickerViewCamera : AppCompatImageView, View.OnTouchListener {

    interface OnPhotoColorSelectedListener {
        fun onColorSelected(color: Int)
    }

    /**
     * Listeners are appended and never removed, so one registered twice is called twice for each
     * colour.
     */
    fun setOnPhotoColorSelectedListeners(vararg listeners: OnPhotoColorSelectedListener) {
        if (listeners.size != 0) {
            for (i in listeners.indices) {
                mOnPhotoColorSelectedListenersList!!.add(listeners[i])
            }
        }
    }

    interface OnPhotoSelectedListener {
        fun onPicSelectionStarted()
        fun onPhotoSelected()
    }

    /**
     * This must be called before the decode task calls back, because both callbacks use the
     * lateinit field below.
     */
    fun setOnPhotoSelectedListeners(listeners: OnPhotoSelectedListener) {
        mOnPhotoSelectedListenersList = listeners
    }

    private var mContext: Context? = null
    private var mRawPhotoData: ByteArray? = null
    private var mCameraInfo: Int = 0
    private var mPhotoBitmap: Bitmap? = null
    private var mColorPickerBitmap: Bitmap? = null
    private var mColorPickerRectF: RectF? = null
    private var mColorPickerX: Float = 0.toFloat()
    private var mColorPickerY: Float = 0.toFloat()
    /**
     * This list is created only by the five-argument constructor.
     */
    private var mOnPhotoColorSelectedListenersList: ArrayList<OnPhotoColorSelectedListener>? = null
    lateinit private var mOnPhotoSelectedListenersList: OnPhotoSelectedListener
    private var selectedColor: Int = 0
    private var mViewCenterX: Float = 0.toFloat()
    private var mViewCenterY: Float = 0.toFloat()

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(
        context: Context,
        data: ByteArray,
        camInfo: Int,
        pointX: Float,
        pointY: Float
    ) : super(context) {
        // These are the raw image bytes and camera info, kept until the first draw hands them to
        // the decoder.
        mRawPhotoData = data
        mCameraInfo = camInfo
        setOnTouchListener(this)
        // The starting picker position is the icon's top-left corner in view pixels, not its
        // centre.
        mColorPickerX = pointX
        mColorPickerY = pointY
        mContext = context
        mOnPhotoColorSelectedListenersList = ArrayList()
    }

    private fun calculateViewCentre() {
        mViewCenterX = (measuredWidth / 2).toFloat()
        mViewCenterY = (measuredHeight / 2).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        calculateViewCentre()

        // Until the decoded bitmap arrives, each draw starts a decode task. onUpdate stores the
        // result and calls invalidate(), so the following draw takes the branch below.
        if (mPhotoBitmap == null) {
            val photoBitmapFormAsync = PhotoBitmapFormAsync(
                mRawPhotoData,
                measuredWidth,
                measuredHeight,
                mContext!!.resources,
                mCameraInfo,
                mColorPickerBitmap
            )
            photoBitmapFormAsync.setUpdateListener(object : PhotoBitmapFormAsync.OnUpdateListener {
                override fun onStartUpdate() {
                    mOnPhotoSelectedListenersList.onPicSelectionStarted()
                }

                override fun onUpdate(photoBitmap: Bitmap) {
                    mOnPhotoSelectedListenersList.onPhotoSelected()
                    mPhotoBitmap = photoBitmap
                    invalidate()
                }
            })
            photoBitmapFormAsync.execute()
        }

        if (mPhotoBitmap != null) {
            (mContext as Activity).runOnUiThread {//TODO check if need to draw asynchronously
                // The photo is drawn unscaled at the origin, so view coordinates equal bitmap
                // coordinates when the pixel is sampled.
                canvas.drawBitmap(mPhotoBitmap!!, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
                if (mColorPickerBitmap == null) {
                    mColorPickerBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_colour_picker)
                }
                // This rectangle is centred on the view centre, not on the picker position drawn
                // on the next line.
                mColorPickerRectF = setRectF(mColorPickerRectF,mViewCenterX, mViewCenterY)
                canvas.drawBitmap(mColorPickerBitmap!!, mColorPickerX, mColorPickerY, null)

            }
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> if (mColorPickerBitmap != null) {
                var colorCentreX = event.x - mColorPickerBitmap!!.width / 2
                var colorCentreY = event.y - mColorPickerBitmap!!.height / 2
                // Each axis is clamped to the range from 0 to the photo's width or height
                // inclusive. The upper bound itself fails the strict check in
                // setCurrentPixelColor.
                if (colorCentreX > mPhotoBitmap!!.width) colorCentreX = mPhotoBitmap!!.width.toFloat()
                if (colorCentreX < 0) colorCentreX = 0f
                if (colorCentreY > mPhotoBitmap!!.height) colorCentreY = mPhotoBitmap!!.height.toFloat()
                if (colorCentreY < 0) colorCentreY = 0f

                setRectF(null, colorCentreX, colorCentreY)
                mColorPickerX = colorCentreX - mColorPickerBitmap!!.width / 2
                mColorPickerY = colorCentreY - mColorPickerBitmap!!.height / 2
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                // The colour is sampled first and then sent, so listeners receive the value read
                // on this release.
                setCurrentPixelColor()
                notifyListenerNewColorSelected()
            }
        }
        return true
    }

    private fun setCurrentPixelColor() {
        //ignore clicks outside view
        if (mColorPickerBitmap != null && mPhotoBitmap != null) {
            // This adds the half-size back to the stored corner, which recovers the clamped centre
            // from onTouch. With a corner at (60, 160), it gives pixel (80, 180).
            val colorRectCentreY = mColorPickerY.toInt() + mColorPickerBitmap!!.height / 2
            val coordinatesInBitmapY = mPhotoBitmap!!.height          //PhotoViews's max coordinates
            val colorRectCentreX = mColorPickerX.toInt() + mColorPickerBitmap!!.width / 2
            val coordinatesInBitmapX = mPhotoBitmap!!.width

            // If the centre sits on or past the right or bottom edge, selectedColor keeps its
            // previous value (0 before any sample), and listeners still receive that value.
            if (colorRectCentreY < coordinatesInBitmapY && colorRectCentreX < coordinatesInBitmapX) {
                this.isDrawingCacheEnabled = true
                // The colour is read from the decoded photo bitmap, not from what is shown on
                // screen.
                selectedColor = mPhotoBitmap!!.getPixel(
                    mColorPickerX.toInt() + mColorPickerBitmap!!.width / 2,
                    mColorPickerY.toInt() + mColorPickerBitmap!!.height / 2
                )
                this.isDrawingCacheEnabled = false //destroy cache
            }
        }
    }

    /**
     * This reuses the given RectF when there is one, or allocates a new one. It needs
     * mColorPickerBitmap to be set already.
     */
    private fun setRectF(rectF: RectF?, centreX: Float, centreY: Float): RectF {
        var rf = rectF
        if (rf == null) rf = RectF()
        rf!!.set(
            centreX - mColorPickerBitmap!!.width / 2,
            centreY - mColorPickerBitmap!!.height / 2,
            centreX + mColorPickerBitmap!!.width / 2,
            centreY + mColorPickerBitmap!!.height / 2
        )
        return rf
    }

    private fun notifyListenerNewColorSelected() {
        // This overwrites selectedColor itself, so the replaced light gray stays as the stored
        // colour.
        if (UIUtils.isDarkColor(selectedColor)) selectedColor = Color.LTGRAY
        if (mOnPhotoColorSelectedListenersList != null && !mOnPhotoColorSelectedListenersList!!.isEmpty()) {
            for (listener in mOnPhotoColorSelectedListenersList!!) {
                listener.onColorSelected(selectedColor)
            }
        }
    }

    /**
     * The bitmaps are recycled and the fields are cleared, so no recycled bitmap is drawn or
     * sampled afterwards.
     */
    fun resetView() {
        if (mPhotoBitmap != null) {
            mPhotoBitmap!!.recycle()
            mPhotoBitmap = null
        }
        mRawPhotoData = null

        if (mColorPickerBitmap != null) {
            mColorPickerBitmap!!.recycle()
            mColorPickerBitmap = null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching recycles both bitmaps and clears the raw data, so a later draw passes null
        // data to a new decode task.
        resetView()
    }
}
