package com.lanvitix.lightify.ui.view.base

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.util.UIUtils

/**
 * This is the view for displaying
 * bitmap; and also to handle
 * the movable color picker FAB. It
 * will compute the color under the
 * FAB after its selection.
 */
class PhotoColorPickerViewGallery : View, View.OnTouchListener {

    /// The view center
    private var mViewCenterX = 0f
    private var mViewCenterY = 0f

    private var mRawBitmap: Bitmap? = null
    private var mPhotoBitmap: Bitmap? = null
    private var mColorPickerBitmap: Bitmap? = null

    /// FAB current coordinates
    private var mColorPickerX = 0f
    private var mColorPickerY = 0f
    private var mColorPickerRectF: RectF? = null
    private var selectedColor = 0

    // List of listeners to be notified on new color selection
    private var mOnPhotoColorSelectedListenersList: MutableList<OnPhotoColorSelectedListener>? =
        null

    // Context provided by the parent view
    private var mContext: Context? = null

    // Frame provided by the parent view
    private var mFrameImage: FrameLayout? = null

    /**
     * Listener to be notified when color
     * is picked
     */
    interface OnPhotoColorSelectedListener {
        /**
         * New color has been picked
         *
         * @param color color picked
         */
        fun onColorSelected(color: Int)
    }

    /**
     * Class constructor. The frameLayout is the
     * frame in which this view is embedded.
     *
     * @param context       the context
     * @param data          the bitmap
     * @param pointX        initial position. X
     * @param pointY        initial position. Y
     * @param frameLayout   frame in which this view is embedded
     */
    constructor(
        context: Context,
        data: Bitmap,
        pointX: Float,
        pointY: Float,
        frameLayout: FrameLayout
    ) : super(context) {

        // Register listener
        setOnTouchListener(this)

        // Save the context
        mContext = context

        // Init listeners
        mOnPhotoColorSelectedListenersList = ArrayList()

        // Save reference for picture
        mRawBitmap = data

        // Save reference for FAB position
        mColorPickerX = pointX
        mColorPickerY = pointY

        // Save
        mFrameImage = frameLayout
    }

    /**
     * Public method to set the listener.
     * Each new listener set will be added to the list of listeners.
     *
     * @param listeners listener to be notified
     */
    fun setOnPhotoColorSelectedListeners(
        vararg listeners:
        OnPhotoColorSelectedListener
    ) {
        // Listeners are only ever added, never removed. Adding the same listener twice means it is
        // notified twice.
        if (listeners.isNotEmpty()) {
            for (listener in listeners) {
                mOnPhotoColorSelectedListenersList!!.add(listener)
            }
        }
    }

    /**
     * Method to compute and save the center of the view.
     */
    private fun calculateViewCentre() {
        // This reads the size of the whole display, not of this view. The context must be an
        // Activity, or the cast throws.
        val displayMetrics = DisplayMetrics()
        (mContext as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        mViewCenterX = (width / 2).toFloat()
        mViewCenterY = (height / 2).toFloat()
    }

    /**
     * Method to draw the view. This will paint the raw bitmap passed by the
     * parent view and paint the FAB at its current position.
     *
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw raw bitmap received from parent view
        mPhotoBitmap = mRawBitmap
        getDrawingCache()
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        // The photo is drawn at its natural size at the origin, so view coordinates equal bitmap
        // pixel coordinates.
        canvas.drawBitmap(mPhotoBitmap!!, 0f, 0f, paint)
        // The picker icon is decoded once and then reused on every later draw.
        if (mColorPickerBitmap == null) {
            mColorPickerBitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_colour_picker
            )
        }

        // Set FAB bounds around the view center
        calculateViewCentre()
        // The rect is placed around the screen centre, but the icon below is drawn at
        // mColorPickerX/Y.
        mColorPickerRectF = setRectF(
            mColorPickerRectF, mViewCenterX, mViewCenterY
        )
        canvas.drawBitmap(mColorPickerBitmap!!, mColorPickerX, mColorPickerY, null)
    }

    /**
     * Touch listener method. Move the FAB according to user input.
     * @param v     View
     * @param event TouchEvent
     * @return always true
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every action returns true, including ACTION_DOWN, so the view keeps receiving the MOVE
        // and UP events of the gesture.
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                var camtouchX = event.x
                // The touch point is shifted left by half the picker width, then clamped to
                // 0..photo width. With a 48 px picker, a touch at x = 100 gives touchX = 76, and a
                // touch at x = 10 gives 0.
                val touchX =
                    if (camtouchX - mColorPickerBitmap!!.width / 2 > mPhotoBitmap!!.width) mPhotoBitmap!!.width.toFloat()
                    else if (camtouchX - mColorPickerBitmap!!.width / 2 < 0) 0f
                    else
                        camtouchX - mColorPickerBitmap!!.width / 2
                // The same variable is reused here to hold the Y coordinate, which is clamped to
                // 0..photo height in the same way.
                camtouchX = event.y
                val touchY =
                    if (camtouchX - mColorPickerBitmap!!.height / 2 > mPhotoBitmap!!.height) mPhotoBitmap!!.height.toFloat()
                    else if (camtouchX - mColorPickerBitmap!!.height / 2 < 0) 0f
                    else
                        camtouchX - mColorPickerBitmap!!.height / 2

                // Update FAB position
                setRectF(null, touchX, touchY)
                // Half the picker size is subtracted a second time for the draw position. Touching
                // x = 100 with a 48 px picker draws it at x = 52.
                mColorPickerX = touchX - mColorPickerBitmap!!.width / 2
                mColorPickerY = touchY - mColorPickerBitmap!!.height / 2
                invalidate()
            }

            // The colour is sampled only when the finger lifts, at the last drawn picker position.
            MotionEvent.ACTION_UP -> {
                // Save pixel color selected and notify listeners
                setCurrentPixelColor()
                notifyListenerNewColorSelected()
            }

            MotionEvent.ACTION_DOWN -> {}
        }
        return true
    }

    /**
     * This handle to retrieve the color imprinted in
     * the touched pixel
     */
    private fun setCurrentPixelColor() {
        // A pixel is read only when the picker centre lies inside the bitmap, since getPixel
        // throws outside its bounds. Otherwise selectedColor keeps its previous value, which
        // starts at 0.
        if (mColorPickerY.toInt() + mColorPickerBitmap!!.height / 2 < mPhotoBitmap!!.height && mColorPickerX.toInt() + mColorPickerBitmap!!.width / 2 < mPhotoBitmap!!.width) {
            isDrawingCacheEnabled = true
            // The picker bitmap's centre is mapped directly to photo pixels. This holds only
            // because the photo is drawn unscaled at 0,0.
            selectedColor = mPhotoBitmap!!.getPixel(
                mColorPickerX.toInt() + mColorPickerBitmap!!.width / 2,
                mColorPickerY.toInt() + mColorPickerBitmap!!.height / 2
            )
            isDrawingCacheEnabled = false
        }
    }

    /** Method to set the position of the picker so the center is exactly the cursor
     *
     * @param rectF pre-allocated RectF
     * @param touchX  x position of the touch
     * @param touchY y position of the touch
     * @return RectF object with correct coordinates
     */
    private fun setRectF(
        rectF: RectF?,
        touchX: Float,
        touchY: Float
    ): RectF {
        var rectF = rectF
        rectF = rectF ?: RectF()
        // This sets the rect to left, top, right, bottom around the touch. Touch (100, 200) with a
        // 48 px icon gives (76, 176, 124, 224).
        rectF[touchX - mColorPickerBitmap!!.width / 2, touchY - mColorPickerBitmap!!.height / 2, touchX + mColorPickerBitmap!!.width / 2] =
            touchY + mColorPickerBitmap!!.height / 2
        return rectF!!
    }

    /**
     * Method to notify all listeners with the new selected color
     */
    private fun notifyListenerNewColorSelected() {
        // A dark pick is replaced by light grey before notifying. The stored selectedColor is
        // overwritten too.
        if (UIUtils.isDarkColor(selectedColor)) {
            selectedColor = Color.LTGRAY
        }

        if (!mOnPhotoColorSelectedListenersList.isNullOrEmpty()) {
            for (l in mOnPhotoColorSelectedListenersList!!) {
                l.onColorSelected(selectedColor)
            }
        }
    }

    /**
     * This method should be called when the view is not need it anymore.
     */
    fun resetView() {
        // All three bitmaps stay referenced after recycling, so the view must not be drawn or
        // sampled afterwards.
        if (null != mPhotoBitmap)
            mPhotoBitmap!!.recycle()
        if (null != mRawBitmap)
            mRawBitmap!!.recycle()
        if (null != mColorPickerBitmap)
            mColorPickerBitmap!!.recycle()
    }

    /**
     * Call back triggered when the view is out of the view hierarchy
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetView()
    }
}
