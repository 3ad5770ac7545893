package com.lanvitix.lightify.ui.customviews.lightcontrolview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.device.config.FriendlyCCTNameConfig
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.ui.customviews.lightifyview.INodeInfo
import com.lanvitix.lightify.ui.util.UIUtils

/**
 * This view is container screen for Dimming view, Temperature setting view , Color picker view
 * etc. It displays the View which shows light settings for Temperature, Color, Dimming.
 *
 *
 * It also has functionality to toggle the switch Light Bulb.
 *
 *
 * Touching on the relative view causes that particular view appear on the screen Like :
 *
 *
 * - Touching on the Color ring opens the Color Picker view
 * - Touching on the Dim level ring opens the Dim view
 * - Touching on the Temperature ring opens the Temperature view.
 */
class LightSettingsView : LightControlView, View.OnTouchListener, LightColorPickerView.OnColorSelectedListener, LightDimSettingView.OnDimSelectedListener, LightTemperatureSettingView.OnTemperatureChangedListener, OnTimerSelectedListener {

    private lateinit var mParent: ViewGroup
    private var mOrbitStrokePaint: Paint? = null
    private var mOrbitStrokePaintWithShadow: Paint? = null
    private var mLightSettingsOrbitShadePaint: Paint? = null

    private var mViewCentreX = -1f
    private var mViewCentreY = -1f

    // Orbit and indicator attributes
    private var mWhiteIndicatorBackgroundP: Paint? = null
    private var mColorIndicatorP: Paint? = null

    private var mColorPickerRectF: RectF? = null
    private var mDimRectF: RectF? = null
    private var mTempRectF: RectF? = null

    private var mLightDimSettingView: LightDimSettingView? = null
    private var mLightTempSettingView: LightTemperatureSettingView? = null
    private var mColorPickerView: LightColorPickerView? = null

    private var mSwitchOnBitmap: Bitmap? = null
    private var mSwitchOffBitmap: Bitmap? = null
    private var mDimIndicatorBitmap: Bitmap? = null
    private var mTempIndicatorBitmap: Bitmap? = null

    private var mCurrentTemp: Int = 0
    /**
     * -1 is 0xFFFFFFFF, which is opaque white.
     */
    private var mCurrentColor: Int = -1
    private var mCurrentDimLevel: Int = 0

    private var mCurrentColorAngleInRad: Double = 0.toDouble()

    private var mIsOn: Boolean = false
    private var mDownOnToggleSwitch: Boolean = false
    /**
     * True from a touch down on the colour, dim or temperature ring until ACTION_UP or the
     * sub-view's selection callback.
     */
    var isOperationInProgress = false

    private var mOrbitNotSupportedStrokePaint: Paint? = null
    private var mNotSupportedIndicatorPaint: Paint? = null
    private val INDICATOR_NOT_SUPPORTED_COLOR = Color.parseColor("#CACACA")
    private val ORBIT_STROKE_NOT_SUPPORTED_COLOR = Color.parseColor("#F3F3F3")

    private var mOnLightSettingChangedListenersList: MutableList<OnLightSettingChangedListener>? = null
    private var mOnLightSettingChangedRealTimeListenersList: MutableList<OnLightSettingsChangedRealTime>? = null

    private val mOrbitStrokeColor = Color.parseColor("#F3F3F3")
    private val mOrbitStrokeThicknessWithShadow = convertDipToPixels(2.5f)
    private val mOrbitStrokeThickness = convertDipToPixels(2f)

    private val mIndicatorRadius = convertDipToPixels(20f)
    private val RECTF_DELTA = convertDipToPixels(7.5f)

    /**
     * Sweep shared by the dim and temperature orbits. The 30° left over lies between 255° and
     * 285°, centred straight down.
     */
    private val TOTAL_ROTATION_ANGLE = 330f

    private val mColorPickerOrbitRadius = convertDipToPixels(148f)


    private val mDimCircleRadius = convertDipToPixels(106.5f)

    private val mTemperatureCirleRadius = convertDipToPixels(63.5f)

    private val mLightSwitchWidth = convertDipToPixels(90f)

    /**
     * The switch hit area is a square with a 40 dp half-width, 5 dp inside each edge of the 90 dp
     * switch image.
     */
    private val SWITCH_RECTF_HALF_WIDTH = mLightSwitchWidth / 2 - convertDipToPixels(5f)

    private var mSwitchRectF: RectF? = null
    private var lastTouchMoveTimestamp: Long = 0
    private var touchMoveSkipIntervalMillis: Long = 160

    private var mDownOnFavouriteCircle = false
    private var isFavouriteSelected: Boolean = false
    private val mFavouriteCircleRadius = convertDipToPixels(17f)
    private val mFavCirclePaddingRight = convertDipToPixels(15f)

    private var mColorLoopPaint: Paint? = null
    private val colorLoopPressedColor = Color.parseColor("#FF3300")
    private val colorLoopDefaultColor = Color.parseColor("#ffffff")
    private val colorLoopRunningColor = Color.parseColor("#FF6600")
    private var mDownOutsideController: Boolean = false
    private var mDownOnColorLoop: Boolean = false
    private var isColorLoopToBeShown: Boolean = true

    private var mFavouriteRectf: RectF? = null
    private var mColorLoopRectf: RectF? = null
    private var mColorLoopIconBitmap: Bitmap? = null

    companion object {

        // Brightness max and min values.
        val MAX_BRIGHTNESS = 100
        val MIN_BRIGHTNESS = 1
    }

    /**
     * Builds a new LayoutParams on each access, so each sub-view gets its own instance.
     */
    private val fullScreenLayoutParams: RelativeLayout.LayoutParams
        get() = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private val favouriteCircleRectF: RectF
        get() {
            if (null == mFavouriteRectf) {
                mFavouriteRectf = RectF()
            }
            return mFavouriteRectf!!
        }

    private val colorLoopRectF: RectF
        get() {
            if (null == mColorLoopRectf) {
                mColorLoopRectf = RectF()
            }
            return mColorLoopRectf!!
        }

    private val switchRectF: RectF
        get() {
            setSwitchRectF()
            return mSwitchRectF!!
        }

    private val colorPickerRectF: RectF
        get() {
            if (null == mColorPickerRectF) {
                mColorPickerRectF = RectF()
            }
            return mColorPickerRectF!!
        }

    private val dimmerRectF: RectF
        get() {
            if (null == mDimRectF) {
                mDimRectF = RectF()
            }
            return mDimRectF!!
        }

    private val temperatureRectF: RectF
        get() {
            if (null == mTempRectF) {
                mTempRectF = RectF()
            }
            return mTempRectF!!
        }

    private val currentTempIndicatorAngleInRad: Double
        get() {

            // Maps the temperature onto a 330° sweep that starts at 255° for minTemperature and
            // ends at 255 − 330 = −75° for maxTemperature. The midpoint lands at 255 − 165 = 90°,
            // straight up. The result is converted from degrees to radians.
            val currentTemperatureSelected = 255 - (TOTAL_ROTATION_ANGLE / (maxTemperature - minTemperature) * (mCurrentTemp - minTemperature))

            return currentTemperatureSelected * (Math.PI / 180)
        }

    /**
     * The real-time listener list is separate from the other one. Registering a listener here does
     * not make it receive the committed-change callbacks.
     */
    interface OnLightSettingsChangedRealTime : LightSettingsView.OnLightSettingChangedListener {

        fun onColorMoved(color: Int)

        fun onTemperatureMoved(temperature: Int)

        fun onDimLevelMoved(dimLevel: Int)
    }

    override fun onTimerLevelSelected(step: Int, newTimerValue: Int) {
        if (null != mOnLightSettingChangedListenersList) {
            for (listener in mOnLightSettingChangedListenersList!!) {
                listener.onTimerLevelChanged(step, newTimerValue)
            }
        }
    }

    override fun onStartColorWheel(timerValueInSeconds: Int) {
        if (null != mOnLightSettingChangedListenersList) {
            for (listener in mOnLightSettingChangedListenersList!!) {
                listener.onStartColorWheelSelected(timerValueInSeconds)
            }
        }
    }

    override fun onStopColorWheel() {
        if (null != mOnLightSettingChangedListenersList) {
            for (listener in mOnLightSettingChangedListenersList!!) {
                listener.onStopColorWheelSelected()
            }
        }
    }

    override fun onTouchedOutsideController() {
        if (null != mOnLightSettingChangedListenersList) {
            for (listener in mOnLightSettingChangedListenersList!!) {
                listener.onTouchedOutsideController()
            }
        }
    }

    /**
     * Interface definition for a callback to be invoked when any setting,
     * like Color, Dim Level, Light Toggle Switch is changed.
     */
    interface OnLightSettingChangedListener {

        /**
         * Callback to notify the Color change.
         *
         * @param color - Currently selected Color.
         */
        fun onColorChanged(color: Int)

        /**
         * Callback to notify the Temperature change.
         *
         * @param temperature - Currently selected Temperature.
         */
        fun onTemperatureChanged(temperature: Int)

        /**
         * Callback to notify the Dim Level change.
         *
         * @param dimlevel - Currently selected Dim Level.
         */
        fun onDimLevelChanged(dimlevel: Int)

        /**
         * Call back to notify the Timer Value changed.
         *
         * @param step          : Step Change value.
         * @param newTimerValue
         */
        fun onTimerLevelChanged(step: Int, newTimerValue: Int)

        /**
         * Callback to notify Lighting toggle state change.
         *
         * @param isOn - current On/Off state of the light.
         */
        fun onToggleStateChanged(isOn: Boolean)

        fun onStartColorWheelSelected(timerValueInSeconds: Int)

        fun onStopColorWheelSelected()

        fun onTouchedOutsideController()

        fun onSetAsFavourite(color: Int, brightness: Int)

        fun onSetAsFavourite(ownColor: Int)

        fun onColorLoopRequested(visibility: Boolean)
    }

    /**
     * Sets the listener for the touch interaction with the Local control view
     */
    fun setOnLightSettingChangedListener(listener: OnLightSettingChangedListener) {
        if (null == mOnLightSettingChangedListenersList) {
            mOnLightSettingChangedListenersList = ArrayList()
        }
        // Duplicates are allowed: a listener added twice is called twice, and each remove drops
        // one occurrence.
        mOnLightSettingChangedListenersList!!.add(listener)

    }

    /**
     * Removes the listener for the touch interaction with the Local control view
     */
    fun removeAllOnLightSettingChangedListener() {
        mOnLightSettingChangedListenersList?.clear()
        mOnLightSettingChangedListenersList = null
    }

    /**
     * Removes the listener passed for the touch interaction with the Local control view
     *
     * @param listener to remove
     */
    fun removeOnLightSettingChangedListener(listener: OnLightSettingChangedListener) {
        if (null != mOnLightSettingChangedListenersList) {
            mOnLightSettingChangedListenersList!!.remove(listener)
        }
    }

    /**
     * Sets the listener for the touch interaction with the Local control view
     */
    fun setOnLightSettingChangedRealTimeListener(listener: OnLightSettingsChangedRealTime) {
        if (null == mOnLightSettingChangedRealTimeListenersList) {
            mOnLightSettingChangedRealTimeListenersList = ArrayList()
        }
        mOnLightSettingChangedRealTimeListenersList!!.add(listener)

    }

    /**
     * Removes the listener for the touch interaction with the Local control view
     */
    fun removeAllOnLightSettingChangedRealTimeListener() {
        mOnLightSettingChangedRealTimeListenersList?.clear()
        mOnLightSettingChangedRealTimeListenersList = null
    }

    /**
     * Removes the listener passed for the touch interaction with the Local control view
     *
     * @param listener to remove
     */
    fun removeOnLightSettingChangedRealTimeListener(listener: OnLightSettingsChangedRealTime) {
        if (null != mOnLightSettingChangedRealTimeListenersList) {
            mOnLightSettingChangedRealTimeListenersList!!.remove(listener)
        }
    }

    /**
     * Only the other constructor sets mParent, creates the sub-views and registers the touch
     * listener. With this one, those fields stay uninitialised or null.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Constructor to create this view.
     *
     * @param context       with which the view is to be created.
     * @param parent        view to which the setting sub views are added.
     * @param productConfig configuration of the product.
     * @param color         int value to show the selected color on start
     * @param dimLevel      dim level to show on start
     * @param temperature   temperature to show on start
     * @param isOn          Boolean On or Off
     */

    constructor(
            context: Context,
            parent: ViewGroup,
            productConfig: ProductConfig,
            color: Int,
            dimLevel: Int,
            temperature: Int,
            isOn: Boolean) : super(context, productConfig) {

        mParent = parent
        // Clears the will-not-draw flag so that onDraw is called.
        setWillNotDraw(false)
        initSettingsData(color, dimLevel, temperature, isOn)

        setOnTouchListener(this)

        // Must follow initSettingsData, because the dim and temperature views are built from
        // mCurrentDimLevel and mCurrentTemp.
        createAllSettingsViews()

    }

    /**
     * Initialise all data required by the view to in dependent entity.
     *
     * @param color
     * @param dimLevel
     * @param temperature
     * @param isOn
     */
    private fun initSettingsData(color: Int, dimLevel: Int, temperature: Int, isOn: Boolean) {

        // mCurrentColor is set before setColorIndicatorPaint reads it. The paint setters reuse
        // existing Paint objects, so this can run again on every device update.
        mCurrentColor = color

        mCurrentDimLevel = dimLevel
        mCurrentTemp = temperature
        mIsOn = isOn
        setHueAngleFromColor(color)

        setColorIndicatorPaint()
        setWhiteIndicatorBackgroundPaint()
        // Both paint setters call setLayerType. setOrbitStrokePaint runs second, so its paint is
        // the one the software layer keeps.
        setOrbitStrokePaintWithShadow()
        setOrbitStrokePaint()

        setColorLoopIconPaint()
        setNotSupportedIndicatorPaint()
        setNotSupportedOrbitStrokePaint()
    }

    fun setColorLoopRequired(isRequired: Boolean) {
        isColorLoopToBeShown = isRequired
        invalidate()
    }

    /**
     * Method takes care of creating all the sub views like Dim view, temperature view
     * ,color picker view etc.
     */
    private fun createAllSettingsViews() {

        createColorPickerView()
        createDimSettingView()
        createTemperatureSettingView()
    }


    /**
     * Creates Color picker view and add it to the parent view, which is supposed to be on full screen.
     */
    private fun createColorPickerView() {
        /*
         * Create the view and add it to parent view, so that we get it over all the other views.
         */
        mColorPickerView = LightColorPickerView(context)
        mColorPickerView!!.visibility = View.INVISIBLE

        // Added to the parent instead of this view so the sub-view can cover the full screen above
        // its siblings. It starts INVISIBLE until a ring is touched.
        mParent.addView(mColorPickerView, fullScreenLayoutParams)

        mColorPickerView!!.setOnColorSelectedListener(this)
    }

    /**
     * Creates Dim setting view and add it to the parent view, which is supposed to be on full screen.
     */
    private fun createDimSettingView() {

        mLightDimSettingView = LightDimSettingView(context, mCurrentDimLevel)
        mLightDimSettingView!!.visibility = View.INVISIBLE

        mParent.addView(mLightDimSettingView, fullScreenLayoutParams)

        mLightDimSettingView!!.setOnDimSelectedListener(this)
    }

    /**
     * Creates Temperature setting view and add it to the parent view, which is supposed to be on full screen.
     */
    private fun createTemperatureSettingView() {

        // Requires a non-null productConfig.
        mLightTempSettingView = LightTemperatureSettingView(context, mCurrentTemp, this.productConfig!!)

        mLightTempSettingView!!.visibility = View.INVISIBLE

        mParent.addView(mLightTempSettingView, fullScreenLayoutParams)

        mLightTempSettingView!!.setOnTemperatureChangedListener(this)
    }


    override fun setDevice(device: INodeInfo) {

        super.setDevice(device)

        if (null != mLightTempSettingView) {
            mLightTempSettingView!!.setDevice(device)
        }
    }

    fun setCCTNameList(ccts: List<FriendlyCCTNameConfig>) {
        // Requires the temperature view, which only the full constructor creates.
        mLightTempSettingView!!.setFriendlyNameList(ccts)
    }

    //----------------------------------------< Paint methods >------------------------------------

    /**
     * Method to set paint object w/ shadow for drawing the orbit strokes.
     *
     *
     * NOTE : The shadow layer is drawn with software rendering, so the layer type is set to software.
     */
    private fun setOrbitStrokePaintWithShadow() {
        // Paint for drawing stroke.
        if (null == mOrbitStrokePaintWithShadow) {
            mOrbitStrokePaintWithShadow = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        mOrbitStrokePaintWithShadow!!.style = Paint.Style.STROKE
        mOrbitStrokePaintWithShadow!!.strokeWidth = mOrbitStrokeThicknessWithShadow
        mOrbitStrokePaintWithShadow!!.color = mOrbitStrokeColor

        // Shadow around the stroke.
        mOrbitStrokePaintWithShadow!!.setShadowLayer(25f, 0f, 0f, Color.parseColor("#F3F3F3"))


        //Always use software rendering.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mOrbitStrokePaintWithShadow)
    }

    private fun setOrbitStrokePaint() {
        // Paint for drawing stroke.
        if (null == mOrbitStrokePaint) {
            mOrbitStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        mOrbitStrokePaint!!.style = Paint.Style.STROKE
        mOrbitStrokePaint!!.strokeWidth = mOrbitStrokeThickness
        mOrbitStrokePaint!!.color = Color.WHITE
        mOrbitStrokePaint!!.setShadowLayer(UIUtils.convertDipToPixels(0.5f), 0f, 0f, Color.GRAY)

        //Always use software rendering.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mOrbitStrokePaint)
    }

    private fun setNotSupportedOrbitStrokePaint() {
        if (null == mOrbitNotSupportedStrokePaint) {
            mOrbitNotSupportedStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        }

        mOrbitNotSupportedStrokePaint!!.style = Paint.Style.STROKE
        mOrbitNotSupportedStrokePaint!!.strokeWidth = mOrbitStrokeThickness
        mOrbitNotSupportedStrokePaint!!.color = ORBIT_STROKE_NOT_SUPPORTED_COLOR
    }

    private fun setNotSupportedIndicatorPaint() {
        // Paint for drawing the indicator of an unsupported setting.
        if (null == mNotSupportedIndicatorPaint) {
            mNotSupportedIndicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        mNotSupportedIndicatorPaint!!.style = Paint.Style.FILL
        mNotSupportedIndicatorPaint!!.color = INDICATOR_NOT_SUPPORTED_COLOR
    }

    private fun setColorLoopIconPaint() {
        // Paint for drawing color loop.
        if (null == mColorLoopPaint) {
            mColorLoopPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        }

        // LightingColorFilter multiplies by mOrbitStrokeColor and then adds white. The add
        // saturates every RGB channel, so the icon draws as a solid white shape and keeps its
        // alpha.
        mColorLoopPaint!!.colorFilter = LightingColorFilter(mOrbitStrokeColor, Color.WHITE)
    }

    /**
     * Method to set paint object w/ shade for drawing filled circle for color picker indicator.
     */
    private fun setWhiteIndicatorBackgroundPaint() {
        // Paint for drawing background color of indicator.
        if (null == mWhiteIndicatorBackgroundP) {
            mWhiteIndicatorBackgroundP = Paint(Paint.ANTI_ALIAS_FLAG)
        }

        mWhiteIndicatorBackgroundP!!.style = Paint.Style.FILL_AND_STROKE
        mWhiteIndicatorBackgroundP!!.color = Color.WHITE
        mWhiteIndicatorBackgroundP!!.setShadowLayer(convertDipToPixels(0.5f), 0f, 0f, Color.GRAY)

    }

    /**
     * Method to set paint object for drawing filled circle w/ color.
     */
    private fun setColorIndicatorPaint() {
        // Paint for drawing color of indicator.
        if (null == mColorIndicatorP) {
            mColorIndicatorP = Paint(Paint.ANTI_ALIAS_FLAG)
        }

        mColorIndicatorP!!.style = Paint.Style.FILL
        mColorIndicatorP!!.color = mCurrentColor
    }

    /**
     * Calculate the current centre of the view, which is required for
     * drawings all the settings.
     */
    private fun calculateViewCentre() {
        // -1 marks "not computed". The centre is taken from the measured size once and reused
        // until onDetachedFromWindow resets it.
        if (mViewCentreX == -1f || mViewCentreY == -1f) {
            mViewCentreX = (measuredWidth / 2).toFloat()
            mViewCentreY = (measuredHeight / 2).toFloat()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds the paints that onDetachedFromWindow releases.
        setColorIndicatorPaint()
        setWhiteIndicatorBackgroundPaint()
        setOrbitStrokePaintWithShadow()
        setOrbitStrokePaint()
        setColorLoopIconPaint()
        setNotSupportedIndicatorPaint()
        setNotSupportedOrbitStrokePaint()
    }

    override fun onDetachedFromWindow() {
        // Clearing the centre makes the next onDraw after reattaching measure it again.
        mViewCentreX = -1f
        mViewCentreY = -1f
        super.onDetachedFromWindow()

        //reset orbit paint.
        if (null != mOrbitStrokePaint) {
            mOrbitStrokePaint!!.reset()
            mOrbitStrokePaint = null
        }

        if (null != mOrbitStrokePaintWithShadow) {
            mOrbitStrokePaintWithShadow!!.reset()
            mOrbitStrokePaintWithShadow = null
        }

        if (null != mLightSettingsOrbitShadePaint) {
            mLightSettingsOrbitShadePaint!!.reset()
            mLightSettingsOrbitShadePaint = null
        }

        if (null != mOrbitNotSupportedStrokePaint) {
            mOrbitNotSupportedStrokePaint!!.reset()
            mOrbitNotSupportedStrokePaint = null
        }

        if (null != mNotSupportedIndicatorPaint) {
            mNotSupportedIndicatorPaint!!.reset()
            mNotSupportedIndicatorPaint = null
        }

        if (null != mColorIndicatorP) {
            mColorIndicatorP!!.reset()
            mColorIndicatorP = null
        }

        if (null != mColorPickerView) {
            mColorPickerView!!.resetView()
        }

        if (null != mLightDimSettingView) {
            mLightDimSettingView!!.resetView()
        }

        if (null != mDimIndicatorBitmap) {
            mDimIndicatorBitmap!!.recycle()
            mDimIndicatorBitmap = null
        }

        if (null != mWhiteIndicatorBackgroundP) {
            mWhiteIndicatorBackgroundP!!.reset()
            mWhiteIndicatorBackgroundP = null
        }

        if (null != mTempIndicatorBitmap) {
            mTempIndicatorBitmap!!.recycle()
            mTempIndicatorBitmap = null
        }

        if (null != mLightTempSettingView) {
            mLightTempSettingView!!.resetView()
        }

        if (null != mSwitchOnBitmap) {
            mSwitchOnBitmap!!.recycle()
            mSwitchOnBitmap = null
        }

        if (null != mSwitchOffBitmap) {
            mSwitchOffBitmap!!.recycle()
            mSwitchOffBitmap = null
        }

        if (null != mColorLoopIconBitmap) {
            mColorLoopIconBitmap!!.recycle()
            mColorLoopIconBitmap = null
        }

        if (null != mColorLoopPaint) {
            mColorLoopPaint!!.reset()
            mColorLoopPaint = null
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        calculateViewCentre()

        //Show Background color for the light settings.
        onDrawLightSettingsBackground(canvas)
        // Runs before the dim and temperature orbits. Those orbits draw with the not-supported
        // paints, which this step recreates when they are null.
        onDrawColorPickerView(canvas)
        onDrawDimView(canvas)
        onDrawTemperatureView(canvas)
        onDrawToggleSwitch(canvas)
    }

    //----------------------------------------< Drawing methods >------------------------------------

    /**
     * Method to draw Light Settings background.
     */
    private fun onDrawLightSettingsBackground(canvas: Canvas) {
        // Paint for drawing background color of light settings orbit.
        if (null == mLightSettingsOrbitShadePaint) {
            mLightSettingsOrbitShadePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        }

        mLightSettingsOrbitShadePaint!!.style = Paint.Style.FILL
        mLightSettingsOrbitShadePaint!!.color = Color.WHITE
        // 65 of 255 is about 25% opacity for the white disc behind the orbits.
        mLightSettingsOrbitShadePaint!!.alpha = 65
        canvas.drawCircle(mViewCentreX, mViewCentreY, mColorPickerOrbitRadius, mLightSettingsOrbitShadePaint!!)
    }

    private fun onDrawColorLoopIcon(canvas: Canvas) {

        if (mColorLoopIconBitmap == null)
            mColorLoopIconBitmap = BitmapFactory.decodeResource(resources, R.drawable.color_loop_inactive)

        // The icon's left edge sits at mFavCirclePaddingRight, and its top is level with the top
        // of the outer orbit.
        val cx = mFavCirclePaddingRight + mColorLoopIconBitmap!!.width / 2
        val cy = mViewCentreY - mColorPickerOrbitRadius
        if (productConfig!!.isColorSupported) {
            setColorLoopRectF(cx, cy)
        } else
            setColorLoopRectF(0f, 0f)
        canvas.drawBitmap(mColorLoopIconBitmap!!, (cx - mColorLoopIconBitmap!!.width / 2).toFloat(), cy, mColorLoopPaint)

    }

    private fun onDrawFavouriteIcon(canvas: Canvas) {

        isFavouriteSelected = isFavouriteSelected || isAlreadyInFavorite(mCurrentColor, mCurrentDimLevel)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // The favourite icon sits at the right edge, mFavCirclePaddingRight in from it, with its
        // top level with the top of the outer orbit.
        val cx = width - mFavCirclePaddingRight - mFavouriteCircleRadius
        val cy = mViewCentreY - mColorPickerOrbitRadius

        val hintColor: Int = if (this.isFavouriteSelected) {
            mCurrentColor
        } else {
            Color.WHITE
        }

        setFavouriteCircleRectF(cx, cy)
        // The add colour is black, so this only multiplies. The icon is tinted with the current
        // colour when selected and left unchanged (×white) otherwise.
        paint.colorFilter = LightingColorFilter(hintColor, Color.BLACK)
        if (isFavouriteSelected) {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.favorite_selected)

            canvas.drawBitmap(bitmap, cx - mFavouriteCircleRadius, cy, paint)
        } else {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.favorite_normal)
            canvas.drawBitmap(bitmap, cx - mFavouriteCircleRadius, cy, paint)
        }
    }

    private fun setFavouriteCircleRectF(cx: Float, cy: Float) {
        // Set only on the first call; later calls with other coordinates leave the rect unchanged.
        if (null == mFavouriteRectf) {
            mFavouriteRectf = RectF()
            mFavouriteRectf!!.set(cx - mFavouriteCircleRadius - RECTF_DELTA,
                    cy - mFavouriteCircleRadius - RECTF_DELTA,
                    cx + mFavouriteCircleRadius + RECTF_DELTA,
                    cy + mFavouriteCircleRadius + RECTF_DELTA)
        }
    }

    private fun setColorLoopRectF(cx: Float, cy: Float) {
        // Set only on the first call. If colour is unsupported on that first draw, the rect stays
        // around (0, 0).
        if (null == mColorLoopRectf) {
            mColorLoopRectf = RectF()
            mColorLoopRectf!!.set(cx - mFavouriteCircleRadius - RECTF_DELTA,
                    cy - mFavouriteCircleRadius - RECTF_DELTA,
                    cx + mFavouriteCircleRadius + RECTF_DELTA,
                    cy + mFavouriteCircleRadius + RECTF_DELTA)
        }
    }

    /**
     * Draws the Lighting switch.
     *
     * @param canvas Canvas on which it has to be drawn
     */
    private fun onDrawToggleSwitch(canvas: Canvas) {

        // Without on/off support, the off image is always shown.
        if (mIsOn && productConfig!!.isOnOffSupported) {

            if (null == mSwitchOnBitmap) {
                mSwitchOnBitmap = BitmapFactory.decodeResource(resources, R.drawable.light_on)
            }
            canvas.drawBitmap(mSwitchOnBitmap!!, mViewCentreX - mLightSwitchWidth / 2, mViewCentreY - mLightSwitchWidth / 2, null)

            setSwitchRectF()

        } else {

            if (null == mSwitchOffBitmap) {
                mSwitchOffBitmap = BitmapFactory.decodeResource(resources, R.drawable.light_off)
            }

            canvas.drawBitmap(mSwitchOffBitmap!!, mViewCentreX - mLightSwitchWidth / 2, mViewCentreY - mLightSwitchWidth / 2, null)

            setSwitchRectF()

        }
    }


    /**
     * Set touchable area for the toggle switch.
     */
    private fun setSwitchRectF() {
        // Built only once, from the centre at the time of the first call, and kept from then on.
        if (null == mSwitchRectF) {
            mSwitchRectF = RectF()
            mSwitchRectF!!.set(mViewCentreX - SWITCH_RECTF_HALF_WIDTH,
                    mViewCentreY - SWITCH_RECTF_HALF_WIDTH,
                    mViewCentreX + SWITCH_RECTF_HALF_WIDTH,
                    mViewCentreY + SWITCH_RECTF_HALF_WIDTH)
        }

    }

    /**
     * Method to draw Color picker view.
     */
    @Synchronized
    private fun onDrawColorPickerView(canvas: Canvas) {

        val indicatorPositionPoints = getCurrentIndicatorPosition(mColorPickerOrbitRadius, mCurrentColorAngleInRad)

        var cx = indicatorPositionPoints[0]
        var cy = indicatorPositionPoints[1]
        if (productConfig!!.isColorSupported) {

            canvas.drawCircle(mViewCentreX, mViewCentreY, mColorPickerOrbitRadius, mOrbitStrokePaintWithShadow!!)
            // Base color for color indicator.
            canvas.drawCircle(cx, cy, mIndicatorRadius, mColorIndicatorP!!)
            canvas.drawCircle(cx, cy, mIndicatorRadius, mOrbitStrokePaint!!)


            // The hit area is moved to the indicator on every draw, so touches track the last
            // drawn position.
            setColorPickerRectF(
                    indicatorPositionPoints[0],
                    indicatorPositionPoints[1])
        } else {
            // These paints are nulled by onDetachedFromWindow and rebuilt here before use.
            if (mOrbitNotSupportedStrokePaint == null) {
                try {
                    setNotSupportedIndicatorPaint()
                    setNotSupportedOrbitStrokePaint()
                } catch (e: Exception) {
                }

            }

            canvas.drawCircle(mViewCentreX, mViewCentreY, mColorPickerOrbitRadius, mOrbitNotSupportedStrokePaint!!)
            canvas.drawCircle(cx, cy, mIndicatorRadius, mNotSupportedIndicatorPaint!!)


            // An empty rect at the origin replaces the hit area, so it no longer follows the
            // indicator of an unsupported setting.
            mColorPickerRectF = RectF()
        }

    }

    /**
     * The hit square is ±RECTF_DELTA (7.5 dp) around the indicator. The touch square in onTouch
     * has the same size, so the two intersect when the centres are less than 15 dp apart on both
     * axes.
     */
    private fun setColorPickerRectF(cx: Float, cy: Float) {
        if (null == mColorPickerRectF) {
            mColorPickerRectF = RectF()
        }

        mColorPickerRectF!!.set(
                cx - RECTF_DELTA,
                cy - RECTF_DELTA,
                cx + RECTF_DELTA,
                cy + RECTF_DELTA)
    }

    private fun setDimmerRectF(cx: Float, cy: Float) {
        if (null == mDimRectF) {
            mDimRectF = RectF()
        }

        mDimRectF!!.set(
                cx - RECTF_DELTA,
                cy - RECTF_DELTA,
                cx + RECTF_DELTA,
                cy + RECTF_DELTA)
    }

    private fun setTemperatureRectF(cx: Float, cy: Float) {
        if (null == mTempRectF) {
            mTempRectF = RectF()
        }

        mTempRectF!!.set(
                cx - RECTF_DELTA,
                cy - RECTF_DELTA,
                cx + RECTF_DELTA,
                cy + RECTF_DELTA)
    }

    /**
     * Method to draw Dim View.
     */
    private fun onDrawDimView(canvas: Canvas) {

        val indicatorPositionPoints = getCurrentIndicatorPosition(
                mDimCircleRadius,
                getCurrentDimIndicatorAngleInRad(mCurrentDimLevel))

        if (productConfig!!.isDimSupported) {

            canvas.drawCircle(mViewCentreX, mViewCentreY, mDimCircleRadius, mOrbitStrokePaintWithShadow!!)
            canvas.drawCircle(indicatorPositionPoints[0], indicatorPositionPoints[1], mIndicatorRadius, mWhiteIndicatorBackgroundP!!)
            setDimmerRectF(indicatorPositionPoints[0], indicatorPositionPoints[1])
        } else {
            canvas.drawCircle(mViewCentreX, mViewCentreY, mDimCircleRadius, mOrbitNotSupportedStrokePaint!!)
            canvas.drawCircle(indicatorPositionPoints[0], indicatorPositionPoints[1], mIndicatorRadius, mNotSupportedIndicatorPaint!!)

            mDimRectF = RectF()
        }

        if (null == mDimIndicatorBitmap)
            mDimIndicatorBitmap = BitmapFactory.decodeResource(resources, R.drawable.brightness_controler_icon)


        // Up date the indicator for Dim view.
        canvas.drawBitmap(mDimIndicatorBitmap!!, indicatorPositionPoints[0] - mDimIndicatorBitmap!!.width / 2, indicatorPositionPoints[1] - mDimIndicatorBitmap!!.height / 2, null)

    }

    /**
     * Method to draw temperature view.
     */
    private fun onDrawTemperatureView(canvas: Canvas) {

        val indicatorPositionPoints = getCurrentIndicatorPosition(
                mTemperatureCirleRadius,
                currentTempIndicatorAngleInRad)

        if (productConfig!!.isCCTSupported) {
            canvas.drawCircle(mViewCentreX, mViewCentreY, mTemperatureCirleRadius, mOrbitStrokePaintWithShadow!!)
            canvas.drawCircle(indicatorPositionPoints[0], indicatorPositionPoints[1], mIndicatorRadius, mWhiteIndicatorBackgroundP!!)
            setTemperatureRectF(indicatorPositionPoints[0], indicatorPositionPoints[1])

        } else {

            canvas.drawCircle(mViewCentreX, mViewCentreY, mTemperatureCirleRadius, mOrbitNotSupportedStrokePaint!!)
            canvas.drawCircle(indicatorPositionPoints[0], indicatorPositionPoints[1], mIndicatorRadius, mNotSupportedIndicatorPaint!!)

            mTempRectF = RectF()
        }

        if (null == mTempIndicatorBitmap)
            mTempIndicatorBitmap = BitmapFactory.decodeResource(resources, R.drawable.temperature_controler_icon)


        // Up date the indicator for Temperature view.
        canvas.drawBitmap(mTempIndicatorBitmap!!, indicatorPositionPoints[0] - mTempIndicatorBitmap!!.width / 2, indicatorPositionPoints[1] - mTempIndicatorBitmap!!.height / 2, null)

    }

    /**
     * Method to return x & y points for indicator position based on the orbit radius & angle.
     *
     * @param orbitRadius radius of the orbit the indicator is on.
     * @param angleInRad  angle of the indicator in radians; NaN is treated as 0.
     * @return float array containing x & y points.
     */
    private fun getCurrentIndicatorPosition(orbitRadius: Float, angleInRad: Double): FloatArray {

        val indicatorPosition = FloatArray(2)

        var angleInRad = angleInRad

        // A NaN angle puts the indicator at 0 rad (3 o'clock) instead of giving NaN coordinates.
        if (angleInRad.isNaN()) {
            angleInRad = 0.0
        }

        // Angles are counter-clockwise from 3 o'clock with y pointing up, so y is subtracted
        // because screen y grows downward. For example, 90° gives (centreX, centreY − radius), the
        // top of the orbit.
        indicatorPosition[0] = (mViewCentreX + Math.cos(angleInRad) * orbitRadius).toFloat()
        indicatorPosition[1] = (mViewCentreY - Math.sin(angleInRad) * orbitRadius).toFloat()

        return indicatorPosition
    }


    private fun getCurrentDimIndicatorAngleInRad(currentDimLevel: Int): Double {

        // Same 330° sweep for brightness, using MIN_BRIGHTNESS = 1 and MAX_BRIGHTNESS = 100, so
        // each level is 330/99 ≈ 3.33°. Level 1 gives 255°, level 100 gives −75°, and level 50
        // gives 255 − 3.33·49 ≈ 91.7°.
        val currentDimSelected = 255 - TOTAL_ROTATION_ANGLE / (MAX_BRIGHTNESS - MIN_BRIGHTNESS) * (currentDimLevel - MIN_BRIGHTNESS)

        return currentDimSelected * (Math.PI / 180)
    }

    // Handles touches on the orbits, the toggle switch, the favourite and the color loop areas.
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        var isHandled = false
        when (motionEvent.action) {

            MotionEvent.ACTION_DOWN -> {
                resetFavoriteIconSettings()
                val x = motionEvent.x
                val y = motionEvent.y
                val hitRect = RectF(
                        x - RECTF_DELTA,
                        y - RECTF_DELTA,
                        x + RECTF_DELTA,
                        y + RECTF_DELTA)

                // The areas are tested in this order, and the first intersecting area wins where
                // hit areas overlap. Before the first draw, the getters return empty rects.
                if (RectF.intersects(colorPickerRectF, hitRect)) {
                    isOperationInProgress = true
                    onColorPickerRequested(x, y)
                    isHandled = false
                } else if (RectF.intersects(dimmerRectF, hitRect)) {
                    isOperationInProgress = true
                    onDimmerRequested()
                    isHandled = false
                } else if (RectF.intersects(switchRectF, hitRect)) {
                    mDownOnToggleSwitch = true
                    // Returning true consumes ACTION_DOWN, so the rest of the gesture, including
                    // ACTION_UP, keeps coming to this listener.
                    return true
                } else if (RectF.intersects(temperatureRectF, hitRect)) {
                    isOperationInProgress = true
                    onTemperatureChangeViewRequested()
                    isHandled = false
                } else if (RectF.intersects(favouriteCircleRectF, hitRect)) {
                    mDownOnFavouriteCircle = true
                    return true
                } else if (RectF.intersects(colorLoopRectF, hitRect)) {
                    // Without colour support this branch returns false and sets no flag, so the
                    // matching ACTION_UP does nothing.
                    if (this.productConfig!!.isColorSupported) {
                        mDownOnColorLoop = true
                        invalidate()
                        return true
                    }
                } else {
                    mDownOutsideController = true
                }
            }

            MotionEvent.ACTION_UP -> {
                // Cleared on every ACTION_UP. It is also cleared when a sub-view reports its
                // selection.
                isOperationInProgress = false
                if (mDownOnToggleSwitch) {
                    val hitRect = RectF(
                            motionEvent.x - RECTF_DELTA,
                            motionEvent.y - RECTF_DELTA,
                            motionEvent.x + RECTF_DELTA,
                            motionEvent.y + RECTF_DELTA)

                    // A tap counts only if the finger lifts still within the switch area.
                    if (RectF.intersects(switchRectF, hitRect)) {
                        onToggleStateChanged()
                        isHandled = false
                    }
                    mDownOnToggleSwitch = false
                    mDownOutsideController = false
                } else if (mDownOnFavouriteCircle) {
                    val hitRect = RectF(
                            motionEvent.x - RECTF_DELTA,
                            motionEvent.y - RECTF_DELTA,
                            motionEvent.x + RECTF_DELTA,
                            motionEvent.y + RECTF_DELTA)

                    if (RectF.intersects(favouriteCircleRectF, hitRect)) {
                        // If the favourite is already selected, a tap reports
                        // onTouchedOutsideController instead of saving again.
                        if (!this.isFavouriteSelected) {
                            onColorAsFavouriteRequested()
                            isHandled = false

                        } else {
                            onTouchedOutsideController()
                        }
                    }
                    mDownOnFavouriteCircle = false
                } else if (mDownOnColorLoop) {
                    val hitRect = RectF(
                            motionEvent.x - RECTF_DELTA,
                            motionEvent.y - RECTF_DELTA,
                            motionEvent.x + RECTF_DELTA,
                            motionEvent.y + RECTF_DELTA)

                    if (RectF.intersects(colorLoopRectF, hitRect)) {
                        onColorLoopRequested()
                    }

                    mDownOutsideController = false
                    mDownOnColorLoop = false

                } else if (mDownOutsideController) {
                    // A gesture that began outside every area counts only when it ends outside the
                    // outer orbit. If it lifts inside, the flag stays set.
                    if (checkTouchOutside(motionEvent.x, motionEvent.y)) {
                        onColorLoopRequested()
                        mDownOutsideController = false
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
            }

            else -> {
            }
        }

        return isHandled
    }

    private fun onColorAsFavouriteRequested() {
        // The icon is marked as favourite only with colour support, but listeners are notified
        // either way.
        if (this.productConfig!!.isColorSupported) {
            isFavouriteSelected = true
            invalidate()
        }
        if (null != mOnLightSettingChangedListenersList) {
            for (listener in mOnLightSettingChangedListenersList!!) {
                listener.onSetAsFavourite(mCurrentColor, mCurrentDimLevel)
            }
        }


    }

    private fun onColorLoopRequested() {
        if (null != mOnLightSettingChangedListenersList) {
            for (listener in mOnLightSettingChangedListenersList!!) {
                listener.onColorLoopRequested(false)
            }
        }
        // Dropping the reference makes the next onDrawColorLoopIcon decode the icon again.
        mColorLoopIconBitmap = null
        invalidate()
    }

    private fun onTemperatureChangeViewRequested() {
        if (null != mOnLightSettingChangedRealTimeListenersList) {
            for (listener in mOnLightSettingChangedRealTimeListenersList!!) {
                listener.onTemperatureMoved(mCurrentTemp)
            }
        }


        mLightTempSettingView!!.onViewVisibililtyRequested(View.VISIBLE)
        // This view stays hidden while the sub-view is shown. The sub-view's selection callback
        // makes it visible again.
        visibility = View.INVISIBLE


    }

    /**
     * Toggles the On/Off state and calls onToggleStateChanged() on the registered
     * listeners.
     */
    @Synchronized
    private fun onToggleStateChanged() {
        // The state is flipped before notifying, so listeners receive the new value.
        mIsOn = !mIsOn

        if (null != mOnLightSettingChangedListenersList) {
            for (listener in mOnLightSettingChangedListenersList!!) {
                listener.onToggleStateChanged(mIsOn)
            }
        }

        invalidate()
    }

    /**
     * Shows the Dim view, if Dim view is touched.
     */
    private fun onDimmerRequested() {
        if (null != mOnLightSettingChangedRealTimeListenersList) {
            for (listener in mOnLightSettingChangedRealTimeListenersList!!) {
                listener.onDimLevelMoved(mCurrentDimLevel)
            }
        }

        /*
         * Hide the main view and notify the LightDimSettingView to show itself.
         */
        mLightDimSettingView!!.onViewVisibililtyRequested(View.VISIBLE)
        visibility = View.INVISIBLE

    }

    /**
     * Shows the Color view, if Color view is touched.
     */
    private fun onColorPickerRequested(x: Float, y: Float) {
        // The picker opens, and this view hides, only when the real-time listener list has been
        // created.
        if (null != mOnLightSettingChangedRealTimeListenersList) {
            for (listener in mOnLightSettingChangedRealTimeListenersList!!) {
                listener.onColorMoved(mCurrentColor)
            }

            mColorPickerView!!.onViewVisibilityRequested(x, y)
            visibility = View.INVISIBLE

        }
    }


    /**
     * Gets the notification, when color is selected in the color picker view.
     */
    override fun onColorSelected(color: Int) {

        isOperationInProgress = false
        // Any exception thrown here, including one from a listener, is swallowed. Listeners after
        // the failing one are skipped, but the view has already been made visible.
        try {

            isFavouriteSelected = false
            mCurrentColor = color

            setHueAngleFromColor(color)
            setColorIndicatorPaint()
            visibility = View.VISIBLE
            invalidate()

            if (null != mOnLightSettingChangedListenersList) {
                for (listener in mOnLightSettingChangedListenersList!!) {
                    listener.onColorChanged(color)
                }
            }

        } catch (e: Exception) {
        }


    }

    /**
     * Gets the notification, when Dim Level is changed by the dim level view.
     */
    override fun onDimLevelSelected(newDimValue: Int) {

        isOperationInProgress = false
        isFavouriteSelected = false
        mCurrentDimLevel = newDimValue
        visibility = View.VISIBLE
        invalidate()
        if (null != mOnLightSettingChangedListenersList) {
            for (listener in mOnLightSettingChangedListenersList!!) {
                listener.onDimLevelChanged(newDimValue)
            }
        }

    }

    /**
     * Sets the Angle of the Hue value, based on the current color.
     *
     * @param color for which the Hue has to be set.
     */
    private fun setHueAngleFromColor(color: Int) {

        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        setHueAngleFromColor(red, green, blue)
    }

    /**
     * Sets the Angle of the Hue value, based on the current RGB values.
     *
     * @param red   value of the hex color.
     * @param green value of the hex color.
     * @param blue  value of the hex color.
     */
    private fun setHueAngleFromColor(red: Int, green: Int, blue: Int) {

        // Standard RGB-to-hue formula: atan2(√3·(g−b), 2r−g−b), negated so hue runs clockwise on
        // screen. Pure red (255,0,0) gives atan2(0, 510) = 0 rad, the 3 o'clock position. Pure
        // green (0,255,0) gives about +120°, stored as −120°, so its indicator sits below and left
        // of centre. Any grey (r = g = b) gives atan2(0, 0) = 0, the same spot as red.
        mCurrentColorAngleInRad = -Math.atan2(Math.sqrt(3.0) * (green - blue), (2 * red - green - blue).toDouble())
    }

    /**
     * Gets the notification, when Temperature is changed by the temperature view.
     */
    override fun onTemperatureChanged(newTemperature: Int) {
        isOperationInProgress = false
        isFavouriteSelected = false
        mCurrentTemp = newTemperature
        visibility = View.VISIBLE
        invalidate()
        if (null != mOnLightSettingChangedListenersList) {
            for (listener in mOnLightSettingChangedListenersList!!) {
                listener.onTemperatureChanged(newTemperature)
            }
        }

    }


    /**
     * Method which get notification, when device control/device setting is changed from external
     * view/sensor..etc.
     *
     *
     * This method  will be called when ever device setting like Toggle, Dim level, Temperature is changed
     * from other devices, so that we can update the same locally on our display to make it
     * a proper display.
     *
     * @param color
     * @param dimLevel
     * @param temperature
     * @param isOn
     */
    fun onDeviceSettingsUpdated(color: Int, dimLevel: Int, temperature: Int, isOn: Boolean) {
        // No listeners are called, so updates coming from the device are only redrawn, not
        // reported back.
        initSettingsData(color, dimLevel, temperature, isOn)

        if (null != mLightTempSettingView) {
            mLightTempSettingView!!.onTemperatureUpdated(temperature)
        }

        if (null != mLightDimSettingView) {
            mLightDimSettingView!!.onDimLevelUpdated(dimLevel)
        }

        resetFavoriteIconSettings()

        invalidate()

    }


    /**
     * @see LightSettingsView.OnLightSettingsChangedRealTime.onColorMoved
     */
    override fun onColorMoved(color: Int) {
        if (null != mOnLightSettingChangedRealTimeListenersList) {
            isFavouriteSelected = false
            // Real-time moves are throttled: listeners get at most one event per
            // touchMoveSkipIntervalMillis (160 ms), and values in between are dropped, not queued.
            // The timestamp is shared with onTemperatureMoved and onDimLevelMoved, so a move of
            // one kind also holds back the others for 160 ms.
            if (System.currentTimeMillis() - lastTouchMoveTimestamp > touchMoveSkipIntervalMillis) {
                for (listener in mOnLightSettingChangedRealTimeListenersList!!) {
                    listener.onColorMoved(color)
                }
                lastTouchMoveTimestamp = System.currentTimeMillis()
            }

        }
    }

    /**
     * @see LightSettingsView.OnLightSettingsChangedRealTime.onTemperatureMoved
     */
    override fun onTemperatureMoved(newTemperature: Int) {
        if (null != mOnLightSettingChangedRealTimeListenersList) {
            isFavouriteSelected = false
            if (System.currentTimeMillis() - lastTouchMoveTimestamp > touchMoveSkipIntervalMillis) {
                for (listener in mOnLightSettingChangedRealTimeListenersList!!) {
                    listener.onTemperatureMoved(newTemperature)
                }
                lastTouchMoveTimestamp = System.currentTimeMillis()
            }
        }
    }

    /**
     * @see LightSettingsView.OnLightSettingsChangedRealTime.onDimLevelMoved
     */
    override fun onDimLevelMoved(newDimValue: Int) {
        if (null != mOnLightSettingChangedRealTimeListenersList) {
            // Unlike colour and temperature moves, this leaves isFavouriteSelected unchanged.
            if (System.currentTimeMillis() - lastTouchMoveTimestamp > touchMoveSkipIntervalMillis) {
                for (listener in mOnLightSettingChangedRealTimeListenersList!!) {
                    listener.onDimLevelMoved(newDimValue)
                }
                lastTouchMoveTimestamp = System.currentTimeMillis()
            }
        }

    }

    private fun resetFavoriteIconSettings() {
        isFavouriteSelected = false
    }

    fun resetFavorite() {
        resetFavoriteIconSettings()
        invalidate()
    }

    private fun checkTouchOutside(x: Float, y: Float): Boolean {
        val result = false
        // The touch point is treated as outside the outer orbit when its distance from the centre
        // plus RECTF_DELTA exceeds mColorPickerOrbitRadius. That means more than 148 − 7.5 = 140.5
        // dp from the centre.
        val distance = Math.sqrt(((mViewCentreX - x) * (mViewCentreX - x) + (mViewCentreY - y) * (mViewCentreY - y)).toDouble()) + RECTF_DELTA

        if (distance > mColorPickerOrbitRadius) {
            return true
        }

        return result
    }

    /**
     * Commits whatever an open sub-view currently shows through the normal selection callbacks.
     * Those callbacks notify listeners and make this view visible again.
     */
    fun resetOrbitViewState() {
        if (null != mLightDimSettingView && mLightDimSettingView!!.visibility == android.view.View.VISIBLE) {
            mLightDimSettingView!!.visibility = android.view.View.INVISIBLE
            onDimLevelSelected(mLightDimSettingView!!.currentDimLevel)
        }

        if (null != mLightTempSettingView && mLightTempSettingView!!.visibility == android.view.View.VISIBLE) {
            mLightTempSettingView!!.visibility = android.view.View.INVISIBLE
            onTemperatureChanged(mLightTempSettingView!!.currentTemperature)
        }

        if (null != mColorPickerView && mColorPickerView!!.visibility == android.view.View.VISIBLE) {
            mColorPickerView!!.visibility = android.view.View.INVISIBLE
            onColorSelected(mColorPickerView!!.currentColor)
        }

        visibility = View.VISIBLE
    }

    private fun isAlreadyInFavorite(color: Int, dimLevel: Int): Boolean {

        return false
    }
}
