package com.lanvitix.lightify.ui.customviews.customcurveorbitview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.util.UIUtils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * View showing the setting orbits of a curve point: color, dim level and duration
 */
class CurvePointSettingView : ControlCurvePointView, View.OnTouchListener, CurvePointColorPickerView.OnColorSelectedListener, CurvePointDimSettingView.OnDimSelectedListener {
    companion object {
        /**
         * Dim levels are expected in MIN_BRIGHTNESS..MAX_BRIGHTNESS; both bounds feed the arc
         * mapping for the dim indicator.
         */
        val MAX_BRIGHTNESS = 100 // maximum brightness range

        val MIN_BRIGHTNESS = 1 // minimum brightness range
    }

    private var mOnPointSettingChangedListenersList: ArrayList<OnPointSettingChangedListener>? = null
    private var mCurvePointOrbitShadePaint: Paint? = null
    private lateinit var linePaint: Paint
    private var mColorIndicatorP: Paint?=null
    private var  mNotSupportedIndicatorPaint: Paint?=null
    private var mOrbitStrokePaintWithShadow: Paint?=null
    private var  mOrbitStrokePaint: Paint?=null
    private var  mWhiteIndicatorBackgroundP: Paint?=null
    private lateinit var paint: Paint
    private var  mOrbitNotSupportedStrokePaint: Paint?=null
    private val INDICATOR_NOT_SUPPORTED_COLOR = Color.parseColor("#CACACA")
    private val ORBIT_STROKE_NOT_SUPPORTED_COLOR = Color.parseColor("#F3F3F3")

    var isOperationInProgress: Boolean = false

    private var mViewCentreX = -1f
    private var mViewCentreY = -1f

    private var mColorPickerView: CurvePointColorPickerView? = null
    private var mCurvePointDimSettingView: CurvePointDimSettingView? = null

    private val mOrbitStrokeColor = Color.parseColor("#F3F3F3")
    private val mOrbitStrokeThicknessWithShadow = UIUtils.convertDipToPixels(2.5f)
    private val mOrbitStrokeThickness = UIUtils.convertDipToPixels(2f)
    private val mIndicatorRadius = UIUtils.convertDipToPixels(20f)
    /**
     * Half-size of both the indicator hit rects and the touch rects: 11.5 dp on each side.
     */
    private val RECTF_DELTA = UIUtils.convertDipToPixels(11.5f)
    private val TOTAL_ROTATION_ANGLE = 330f

    private val mColorPickerOrbitRadius = UIUtils.convertDipToPixels(148f)
    private var mCurrentColorAngleInRad: Double = 0.0
    /**
     * -0x1 is opaque white as an ARGB int.
     */
    private var mCurrentColor: Int = -0x1
    private val mDimCircleRadius = UIUtils.convertDipToPixels(106.5f)
    private var mCurrentDimLevel: Int = 0
    private val mClockCircleRadius = UIUtils.convertDipToPixels(63.5f)
    private var mClockBitmap: Bitmap? = null
    private var mDimIndicatorBitmap: Bitmap? = null
    private val mClockViewWidth = UIUtils.convertDipToPixels(20f)
    private val mClockViewHeight = UIUtils.convertDipToPixels(50f)
    /**
     * Half of the 20 dp clock width minus 5 dp, i.e. 5 dp, giving a 10 dp square hit rect on the
     * centre.
     */
    private val DURATION_RECTF_HALF_WIDTH = (mClockViewWidth / 2) - UIUtils.convertDipToPixels(5f)
    private var durationInSeconds = 10
    private var mDurationRectF: RectF? = null
    private var mColorPickerRectF: RectF? = null
    private var mDimRectF: RectF? = null
    private var mParent: ViewGroup? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @Throws(Exception::class)
    constructor(context: Context, parent: ViewGroup, initialColor: Int, dimLevel: Int, durationInSeconds: Int) : super(context) {
        mParent = parent
        setWillNotDraw(false)
        // Must run before createAllSettingsViews, which hands mCurrentDimLevel to the dim view.
        // mParent must be set before that call too.
        initSettingsData(initialColor, dimLevel, durationInSeconds)
        setOnTouchListener(this)
        createAllSettingsViews()
    }

    /**
     * method will return layout params of full screen size
     * @return - full screen layout params
     */
    private val fullScreenLayoutParams: ViewGroup.LayoutParams
        get() = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * get duration hit rect
     * @return
     */
    private val durationRectF: RectF
        get() {
            setDurationRectF()
            return mDurationRectF!!
        }
    /**
     * get color picker hit rect
     * @return
     */
    private val colorPickerRectF: RectF
        get() {
            if (mColorPickerRectF == null) {
                mColorPickerRectF = RectF()
            }
            return mColorPickerRectF!!
        }

    /**
     * get dimmer hit rect
     * @return
     */
    private val dimmerRectF: RectF
        get() {
            if (mDimRectF == null) {
                mDimRectF = RectF()
            }
            return mDimRectF!!
        }

    /**
     * add on point setting change listener from external class
     */
    fun setOnCurvePointSettingChangedListener(listener: OnPointSettingChangedListener) {
        if (mOnPointSettingChangedListenersList == null) {
            mOnPointSettingChangedListenersList = ArrayList()
        }
        // Duplicates are kept and notified once per add; removing drops only the first matching
        // entry.
        mOnPointSettingChangedListenersList!!.add(listener)
    }

    /**
     * remove all on color changed listeners
     */
    fun removeAllOnCurvePointSettingChangedListener() {
        mOnPointSettingChangedListenersList?.clear()
        mOnPointSettingChangedListenersList=null
    }

    /**
     * remove on color changed listener from external calling class
     */
    fun removeOnCurvePointSettingChangedListener(listener: OnPointSettingChangedListener) {
        if (mOnPointSettingChangedListenersList != null) {
            mOnPointSettingChangedListenersList!!.remove(listener)
        }
    }

    /**
     * method will initialize internal color data; set angle
     * @param initialColor
     */
    @Throws(Exception::class)
    private fun initSettingsData(initialColor: Int, dimLevel: Int, durationInSeconds: Int) {
        mCurrentColor = initialColor
        mCurrentDimLevel = dimLevel
        this.durationInSeconds = durationInSeconds

        // Must follow the assignment of mCurrentColor, which setColorIndicatorPaint reads. Paints
        // already created are reused and reconfigured.
        setHueAngleFromColor(initialColor)
        setColorIndicatorPaint()
        setWhiteIndicatorBackgroundPaint()
        setOrbitStrokePaintWithShadow()
        setOrbitStrokePaint()
        setNotSupportedIndicatorPaint()
        setNotSupportedOrbitStrokePaint()
    }

    /**
     * method will create all views used to add settings editing
     */
    private fun createAllSettingsViews() {
        createColorPickerView()
        createDimSettingView()
    }

    /**
     * method will create color picker view and update it's values
     */
    private fun createColorPickerView() {
        mColorPickerView = CurvePointColorPickerView(context)
        mColorPickerView!!.setVisibility(View.INVISIBLE)
        // Each picker is added to the parent full-screen but invisible, and is shown only when its
        // indicator is touched.
        mParent!!.addView(mColorPickerView, fullScreenLayoutParams)
        mColorPickerView!!.setOnColorSelectedListener(this)
    }

    /**
     * method will create dim setting view and update it's values
     */
    private fun createDimSettingView() {
        mCurvePointDimSettingView = CurvePointDimSettingView(context, mCurrentDimLevel)
        mCurvePointDimSettingView!!.setVisibility(View.INVISIBLE)
        mParent!!.addView(mCurvePointDimSettingView, fullScreenLayoutParams)
        mCurvePointDimSettingView!!.setOnDimSelectedListener(this)
    }

    /**
     * create paint for selected color indicator stroke
     */
    @Throws(Exception::class)
    private fun setOrbitStrokePaintWithShadow() {
        if (mOrbitStrokePaintWithShadow == null) {
            mOrbitStrokePaintWithShadow = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        mOrbitStrokePaintWithShadow!!.setStyle(Paint.Style.STROKE)
        mOrbitStrokePaintWithShadow!!.setStrokeWidth(mOrbitStrokeThicknessWithShadow)
        mOrbitStrokePaintWithShadow!!.setColor(mOrbitStrokeColor)
        // Blur radius 25 is in raw pixels, unlike the stroke width.
        mOrbitStrokePaintWithShadow!!.setShadowLayer(25f, 0f, 0f, Color.parseColor("#F3F3F3"))
        // The shadow layer on this stroke needs software rendering to be drawn, so the view's
        // layer is switched to software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mOrbitStrokePaintWithShadow)
    }

    /**
     * create paint for orbit stroke
     */
    @Throws(Exception::class)
    private fun setOrbitStrokePaint() {
        if (mOrbitStrokePaint == null) {
            mOrbitStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        mOrbitStrokePaint!!.setStyle(Paint.Style.STROKE)
        mOrbitStrokePaint!!.setStrokeWidth(mOrbitStrokeThickness)
        mOrbitStrokePaint!!.setColor(Color.WHITE)
        mOrbitStrokePaint!!.setShadowLayer(UIUtils.convertDipToPixels(0.5f), 0f, 0f, Color.GRAY)
        // Repeats the software layer request; the paint passed last is the one used to composite
        // the layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mOrbitStrokePaint)
    }

    /**
     * create not supported paint for orbit stroke
     */
    @Throws(Exception::class)
    private fun setNotSupportedOrbitStrokePaint() {
        if (mOrbitNotSupportedStrokePaint == null) {
            mOrbitNotSupportedStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        mOrbitNotSupportedStrokePaint!!.setStyle(Paint.Style.STROKE)
        mOrbitNotSupportedStrokePaint!!.setStrokeWidth(mOrbitStrokeThickness)
        mOrbitNotSupportedStrokePaint!!.setColor(ORBIT_STROKE_NOT_SUPPORTED_COLOR)
    }

    /**
     * create paint for unselectedIndicator color indicator fill
     */
    @Throws(Exception::class)
    private fun setNotSupportedIndicatorPaint() {
        if (mNotSupportedIndicatorPaint == null) {
            mNotSupportedIndicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        mNotSupportedIndicatorPaint!!.setStyle(Paint.Style.FILL)
        mNotSupportedIndicatorPaint!!.setColor(INDICATOR_NOT_SUPPORTED_COLOR)
    }

    /**
     * create paint for white indicator background
     */
    @Throws(Exception::class)
    private fun setWhiteIndicatorBackgroundPaint() {
        if (mWhiteIndicatorBackgroundP == null) {
            mWhiteIndicatorBackgroundP = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        mWhiteIndicatorBackgroundP!!.setStyle(Paint.Style.FILL_AND_STROKE)
        mWhiteIndicatorBackgroundP!!.setColor(Color.WHITE)
        mWhiteIndicatorBackgroundP!!.setShadowLayer(UIUtils.convertDipToPixels(0.5f), 0f, 0f, Color.GRAY)
    }

    /**
     * create paint for selected color indicator fill
     */
    @Throws(Exception::class)
    private fun setColorIndicatorPaint() {
        if (mColorIndicatorP == null) {
            mColorIndicatorP = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        mColorIndicatorP!!.setStyle(Paint.Style.FILL)
        mColorIndicatorP!!.setColor(mCurrentColor)
    }

    /*
     * Calculate view centre coordinate
	 */
    private fun calculateViewCentre() {
        // −1 marks "not yet computed". The centre is taken once from the measured size and cleared
        // on detach, so the next attach recomputes it.
        if (mViewCentreX == -1f || mViewCentreY == -1f) {
            mViewCentreX = (measuredWidth / 2).toFloat()
            mViewCentreY = (measuredHeight / 2).toFloat()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setColorIndicatorPaint()
        setWhiteIndicatorBackgroundPaint()
        setOrbitStrokePaintWithShadow()
        setOrbitStrokePaint()
        setNotSupportedIndicatorPaint()
        setNotSupportedOrbitStrokePaint()
    }

    override fun onDetachedFromWindow() {
        mViewCentreY = -1f
        mViewCentreX = mViewCentreY
        super.onDetachedFromWindow()

        // mClockBitmap is recreated on every draw, while mDimIndicatorBitmap is decoded only when
        // null.
        if (mClockBitmap != null) {
            mClockBitmap!!.recycle()
        }
        if (mDimIndicatorBitmap != null) {
            mDimIndicatorBitmap!!.recycle()
        }
        mDimIndicatorBitmap = null
        if (mOrbitStrokePaintWithShadow != null) {
            mOrbitStrokePaintWithShadow!!.reset()
        }
        mOrbitStrokePaintWithShadow = null
        if (mCurvePointOrbitShadePaint != null) {
            mCurvePointOrbitShadePaint!!.reset()
        }
        mCurvePointOrbitShadePaint = null

        if (mOrbitNotSupportedStrokePaint!= null) {
            mOrbitNotSupportedStrokePaint!!.reset()
        }
        mOrbitNotSupportedStrokePaint = null
        if (mNotSupportedIndicatorPaint!= null) {
            mNotSupportedIndicatorPaint!!.reset()
        }
        mNotSupportedIndicatorPaint = null

        // paint and linePaint are lateinit and only assigned in onDrawClockView, so a view
        // detached before its first draw would throw on access without this check.
        if (::paint.isInitialized) {
            paint.reset()
        }

        if (::linePaint.isInitialized) {
            linePaint.reset()
        }
        if (mColorIndicatorP != null) {
            mColorIndicatorP!!.reset()
        }
        mColorIndicatorP = null
        if (mWhiteIndicatorBackgroundP != null) {
            mWhiteIndicatorBackgroundP!!.reset()
        }
        mWhiteIndicatorBackgroundP = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        calculateViewCentre()
        // Draw order matters. The translucent disc goes first, then the colour, dim and clock
        // orbits from the outermost (148 dp) inward, each drawn over the previous.
        onDrawLightSettingsBackground(canvas)
        onDrawColorPickerView(canvas)
        onDrawDimView(canvas)
        onDrawClockView(canvas)
    }

    /**
     * method will draw background of settings screen which we to show up when screen is about come visible
     * @param canvas
     */
    private fun onDrawLightSettingsBackground(canvas: Canvas) {
        if (mCurvePointOrbitShadePaint == null) {
            mCurvePointOrbitShadePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        mCurvePointOrbitShadePaint!!.setStyle(Paint.Style.FILL)
        mCurvePointOrbitShadePaint!!.setColor(Color.WHITE)
        // Alpha 65 of 255 is about 25% opaque. It is set after setColor because setColor also
        // replaces the alpha.
        mCurvePointOrbitShadePaint!!.setAlpha(65)

        canvas.drawCircle(mViewCentreX, mViewCentreY, mColorPickerOrbitRadius, mCurvePointOrbitShadePaint!!)
    }

    /**
     * method will create clock bitmap and draw it to canvas
     * @param canvas - canvas to draw object
     */
    private fun onDrawClock(canvas: Canvas) {
        mClockBitmap = getBitmapFromDrawable(context, R.drawable.ic_clock)
        canvas.drawBitmap(mClockBitmap!!, mViewCentreX - mClockViewWidth / 2, mViewCentreY - mClockViewHeight / 2, null)
    }

    /**
     * method will create a bitmap base on vector drawable
     * @param context
     * @param drawableId
     * @return
     */
    private fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)

        // A BitmapDrawable returns its own bitmap, and vector drawables are rasterised at
        // intrinsic size in ARGB_8888. Any other type, or a null drawable, throws
        // IllegalArgumentException.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        } else if (drawable is VectorDrawable || drawable is VectorDrawableCompat) {
            val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        } else {
            throw IllegalArgumentException("unsupported drawable type")
        }
    }

    /**
     * method will draw color view
     * @param canvas - canvas to draw
     */
    @Synchronized
    private fun onDrawColorPickerView(canvas: Canvas) {
        val indicatorPos = getCurrentIndicatorPosition(mColorPickerOrbitRadius, mCurrentColorAngleInRad)
        canvas.drawCircle(mViewCentreX, mViewCentreY, mColorPickerOrbitRadius, mOrbitStrokePaintWithShadow!!)
        // Fill first, then the white stroke on top to outline the colour.
        canvas.drawCircle(indicatorPos[0], indicatorPos[1], mIndicatorRadius, mColorIndicatorP!!)
        canvas.drawCircle(indicatorPos[0], indicatorPos[1], mIndicatorRadius, mOrbitStrokePaint!!)
        // The hit rect follows the indicator just drawn, so touches test the position from the
        // last frame. Before the first draw it is an empty rect at the origin.
        setColorPickerRectF(indicatorPos[0], indicatorPos[1])
    }

    /**
     * set new indicator rect for color picker
     * @param indicatorPosX
     * @param indicatorPosY
     */
    private fun setColorPickerRectF(indicatorPosX: Float, indicatorPosY: Float) {
        if (mColorPickerRectF == null) {
            mColorPickerRectF = RectF()
        }
        mColorPickerRectF!!.set(indicatorPosX - RECTF_DELTA, indicatorPosY - RECTF_DELTA, indicatorPosX + RECTF_DELTA, indicatorPosY + RECTF_DELTA)
    }

    /**
     * set new indicator rect for dim picker
     * @param indicatorPosX
     * @param indicatorPosY
     */
    private fun setDimmerRectF(indicatorPosX: Float, indicatorPosY: Float) {
        if (mDimRectF == null) {
            mDimRectF = RectF()
        }
        mDimRectF!!.set(indicatorPosX - RECTF_DELTA, indicatorPosY - RECTF_DELTA, indicatorPosX + RECTF_DELTA, indicatorPosY + RECTF_DELTA)
    }

    /**
     * set hit rect for duration view around the view centre, only once
     */
    private fun setDurationRectF() {
        // Built only on the first call, from the centre known at that moment, and never moved
        // afterwards.
        if (mDurationRectF == null) {
            mDurationRectF = RectF()
            mDurationRectF!!.set(mViewCentreX - DURATION_RECTF_HALF_WIDTH, mViewCentreY - DURATION_RECTF_HALF_WIDTH, mViewCentreX + DURATION_RECTF_HALF_WIDTH, mViewCentreY + DURATION_RECTF_HALF_WIDTH)
        }
    }

    private fun onDrawDimView(canvas: Canvas) {
        val indicatorPos = getCurrentIndicatorPosition(mDimCircleRadius, getCurrentDimIndicatorAngleInRad(mCurrentDimLevel))
        canvas.drawCircle(mViewCentreX, mViewCentreY, mDimCircleRadius, mOrbitStrokePaintWithShadow!!)
        canvas.drawCircle(indicatorPos[0], indicatorPos[1], mIndicatorRadius, mWhiteIndicatorBackgroundP!!)
        setDimmerRectF(indicatorPos[0], indicatorPos[1])

        if (mDimIndicatorBitmap == null) {
            mDimIndicatorBitmap = BitmapFactory.decodeResource(resources, R.drawable.brightness_controler_icon)
        }
        // Centred on the indicator; width / 2 is integer division before conversion to Float.
        canvas.drawBitmap(mDimIndicatorBitmap!!, indicatorPos[0] - mDimIndicatorBitmap!!.width / 2, indicatorPos[1] - mDimIndicatorBitmap!!.height / 2, null)
    }

    /**
     * Clock view used to display duration in seconds
     */
    private fun onDrawClockView(canvas: Canvas) {
        canvas.drawCircle(mViewCentreX, mViewCentreY, mClockCircleRadius, mOrbitStrokePaintWithShadow!!)
        val textColor = Color.parseColor("#a2a3a3")
        val TEXT_SIZE = UIUtils.convertDipToPixels(16f)
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = textColor
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = TEXT_SIZE

        paint = Paint()
        paint.color = Color.GRAY
        paint.style = Paint.Style.FILL
        setBackgroundColor(Color.TRANSPARENT)
        // For example 75 s gives "01:15". Minutes are not capped, so 3600 s gives "60:00".
        val minutes = durationInSeconds / 60
        val secs = durationInSeconds % 60
        val time = String.format("%02d:%02d", minutes, secs)
        // These offsets (50, ±60, 65) are raw pixels, not converted from dip.
        canvas.drawText(time, mViewCentreX, mViewCentreY + 50, textPaint)
        linePaint = Paint()
        canvas.drawLine(mViewCentreX + 60, mViewCentreY + 65, mViewCentreX - 60, mViewCentreY + 65, linePaint)

        // Rebuilt on each draw; the previous bitmap is not recycled here.
        mClockBitmap = getBitmapFromDrawable(context, R.drawable.ic_clock)
        canvas.drawBitmap(mClockBitmap!!, mViewCentreX - mClockViewWidth / 2, mViewCentreY - mClockViewHeight / 2, null)

        setDurationRectF()
    }

    /**
     * method will return corresponding position on related orbit based on angle
     * @return - array of corresponding position on related orbit based on angle
     */
    private fun getCurrentIndicatorPosition(orbitRadius: Float, angleInRad: Double): FloatArray {
        // an angle that is not a number falls back to zero
        var angleInRad = angleInRad
        if (angleInRad.isNaN()) {
            angleInRad = 0.0
        }
        val indicatorPos = FloatArray(2)
        // Screen y grows downward, so sin is subtracted to keep positive angles counter-clockwise
        // on screen.
        indicatorPos[0] = (mViewCentreX + orbitRadius * cos(angleInRad)).toFloat()
        indicatorPos[1] = (mViewCentreY - orbitRadius * sin(angleInRad)).toFloat()
        return indicatorPos
    }

    private fun getCurrentDimIndicatorAngleInRad(currentDimValue: Int): Double {
        // Maps dim level 1..100 onto a 330° arc at 330/99 ≈ 3.33° per step. Level 1 gives 255° and
        // level 100 gives −75°, so the 30° gap is centred at the bottom (270°). Level 50 gives 255
        // − 3.33·49 ≈ 91.7°, just left of the top. Values outside 1..100 are not clamped and run
        // into or past the gap.
        val rotationAngleWithAdjustment = 255f - TOTAL_ROTATION_ANGLE / (MAX_BRIGHTNESS - MIN_BRIGHTNESS) * (currentDimValue - MIN_BRIGHTNESS)
        return Math.PI / 180 * rotationAngleWithAdjustment
    }

    /**
     * handles touches on the color, dim and duration indicators
     * @param event - motion event to be tracked
     * @return - true if touch down hit the duration view. false otherwise
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val hitRect = RectF(event.x - RECTF_DELTA, event.y - RECTF_DELTA, event.x + RECTF_DELTA, event.y + RECTF_DELTA)

                // Checks run colour, then dim, then duration, so where hit rects overlap the
                // earlier one wins. A hit means the ±RECTF_DELTA touch rect overlaps the
                // ±RECTF_DELTA indicator rect, i.e. the touch is within 23 dp of the indicator
                // centre on each axis.
                if (RectF.intersects(colorPickerRectF, hitRect)) {
                    isOperationInProgress = true
                    onColorPickerRequested(event.x, event.y)
                } else if (RectF.intersects(dimmerRectF, hitRect)) {
                    isOperationInProgress = true
                    onDimmerRequested()
                } else if (RectF.intersects(durationRectF, hitRect)) {
                    isOperationInProgress = true
                    // Returning true consumes the down on the duration view, so the gesture stays
                    // with this view and the matching ACTION_UP reaches onTouch. Every other down
                    // returns false.
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // Cleared on every up, including ups after a colour or dim down; their selection
                // callbacks clear it again.
                isOperationInProgress = false
                val hitRect = RectF(event.x - RECTF_DELTA, event.y - RECTF_DELTA, event.x + RECTF_DELTA, event.y + RECTF_DELTA)
                // A duration tap needs both the down and the up inside the duration rect.
                if (RectF.intersects(durationRectF, hitRect)) {
                    onDurationTap()
                }
            }
            MotionEvent.ACTION_MOVE -> {
            }
            else -> {
            }
        }
        return false
    }

    /**
     * callback is called when duration view (clock view) has been clicked. It will call external listeners
     */
    @Synchronized
    private fun onDurationTap() {
        if (mOnPointSettingChangedListenersList != null) {
            // Listeners must not add or remove listeners inside these callbacks, because the list
            // is being iterated.
            for (listener in mOnPointSettingChangedListenersList!!) {
                listener.onDurationTap()
            }
        }
        invalidate()
    }

    /**
     * method will be called when curve point settings view is requesting for dimmer level picker to appear
     */
    private fun onDimmerRequested() {
        mCurvePointDimSettingView!!.onViewVisibililtyRequested(View.VISIBLE)
        // Hidden while the picker is showing; onDimLevelSelected or onColorSelected makes it
        // visible again.
        visibility = View.INVISIBLE
    }

    /**
     * method will be called when curve point settings view is requesting for color picker view to appear
     * @param touchDownX - x coordinate of touch down event
     * @param touchDownY - y coordinate of touch down event
     */
    private fun onColorPickerRequested(touchDownX: Float, touchDownY: Float) {
        mColorPickerView!!.onViewVisibilityRequested(touchDownX, touchDownY)
        visibility = View.INVISIBLE
    }

    /**
     * on color selected callback. will be called when color has been selected
     * @param color - color selected
     */
    override fun onColorSelected(color: Int) {
        isOperationInProgress = false
        // If any step throws, the exception is printed and the remaining steps, including listener
        // notification, are skipped.
        try {
            mCurrentColor = color
            setHueAngleFromColor(color)
            setColorIndicatorPaint()
            visibility = View.VISIBLE
            invalidate()

            if (mOnPointSettingChangedListenersList != null) {
                for (listener in mOnPointSettingChangedListenersList!!) {
                    listener.onColorChanged(color)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * on dim level selected callback. will be called when dim level selected
     */
    override fun onDimLevelSelected(newDimValue: Int) {
        isOperationInProgress = false
        mCurrentDimLevel = newDimValue
        visibility = View.VISIBLE
        invalidate()

        if (mOnPointSettingChangedListenersList != null) {
            for (listener in mOnPointSettingChangedListenersList!!) {
                listener.onDimLevelChanged(newDimValue)
            }
        }
    }

    /**
     * set Hue angle in radian on the orbit from given color
     * @param color - android.graphics.Color object
     */
    @Throws(Exception::class)
    private fun setHueAngleFromColor(color: Int) {
        setHueAngleFromColor(Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * set Hue angle in radian on the orbit from rgb value
     * @param red - red component
     * @param green - green component
     * @param blue - blue component
     */
    private fun setHueAngleFromColor(red: Int, green: Int, blue: Int) {
        // Maps RGB to a hue angle on a colour wheel: atan2(√3·(g−b), 2r−g−b), negated. Red
        // (255,0,0) gives 0, so the indicator sits right of centre. Green (0,255,0) gives
        // atan2(441.7, −255) = 120°, negated to −120°, which places it lower left. Greys make both
        // arguments 0, and atan2(0, 0) is 0, so they land on red's position.
        mCurrentColorAngleInRad = -atan2(Math.sqrt(3.0) * (green - blue), (2 * red - green - blue).toDouble())
    }

    /**
     * method should be called when settings values for the current point has been updated
     * @param color - new color value
     */
    @Throws(Exception::class)
    fun onDeviceSettingsUpdated(color: Int, dimLevel: Int, duration: Int) {
        // Unlike the selection callbacks, this does not notify listeners.
        initSettingsData(color, dimLevel, duration)
        if (mCurvePointDimSettingView != null) {
            mCurvePointDimSettingView!!.onDimLevelUpdated(dimLevel)
        }
        invalidate()
    }

    /**
     * resets orbit view to previous state. if the color or dim picker is showing, hide it
     * and apply its current value
     */
    fun resetOrbitViewState() {
        // A picker still showing has its current value committed as if selected, so listeners are
        // notified. A null level or colour falls back to the stored one.
        if (mCurvePointDimSettingView != null && mCurvePointDimSettingView!!.visibility == View.VISIBLE) {
            mCurvePointDimSettingView?.visibility = View.INVISIBLE
            val currentDimLevel = mCurvePointDimSettingView?.currentDimLevel ?: mCurrentDimLevel
            onDimLevelSelected(currentDimLevel)
        }
        if (mColorPickerView != null && mColorPickerView!!.visibility == View.VISIBLE) {
            mColorPickerView?.visibility = View.INVISIBLE
            val currentColor = mColorPickerView?.currentColor ?: mCurrentColor
            onColorSelected(currentColor)
        }
        this.visibility = View.VISIBLE
    }

    interface OnPointSettingChangedListener {
        fun onColorChanged(color: Int)
        fun onDimLevelChanged(dimLevel: Int)
        fun onDurationTap()
    }
}
