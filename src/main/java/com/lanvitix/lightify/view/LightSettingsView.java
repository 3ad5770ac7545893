/*
 * Draws a round light-control menu: a translucent disk with three concentric orbits (colour
 * outermost, dimmer in the middle, temperature innermost), each with an indicator, plus a power
 * switch image at the centre and a favourite icon at the top right. Each draw records a square hit
 * area around every indicator, and onTouch tests touches against those areas. Touching an
 * indicator hides this view and shows one of three full-screen sub-views that the constructor
 * added to the parent. That sub-view's selection callback stores the new value, makes this view
 * visible again, redraws it and forwards the value to the registered listeners. Final choices and
 * in-progress "moving" values go to two separate listener lists.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.interfaces.OnTimerSelectedListener;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.favorites.Favourites;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.LightifyUtility;

import java.util.ArrayList;

/*
    Draws the light settings menu (color, temperature, dimmer)
*/
public class LightSettingsView extends LightifyView implements OnTouchListener, OnTimerSelectedListener, LightColorPickerView.OnColorSelectedListener, LightDimSettingView.OnDimSelectedListener, LightTemperatureSettingView.OnTemperatureChangedListener{

    private Logger logger = new Logger(LightSettingsView.class);

    private ViewGroup mParent;
    /**
     * -1 marks the centre as not yet computed. calculateViewCentre fills it from the measured size
     * on the next draw, and onDetachedFromWindow sets it back to -1.
     */
    private float mViewCentreX = -1, mViewCentreY = -1;
    private Paint mLightSettingsOrbitShadePaint;
    private Paint mOrbitStrokePaint;
    private Paint mWhiteIndicatorBackgroundP;
    private int mOrbitStrokeColor = Color.WHITE;
    private float mOrbitStrokeThickness = convertDipToPixels(0.5f);
    private float mIndicatorRadius = convertDipToPixels(19.0f);
    /**
     * Degrees of arc swept by the dimmer and temperature indicators, from 255 degrees down to -75
     * degrees, leaving a 30 degree gap at the bottom of those orbits.
     */
    private final float TOTAL_ROTATION_ANGLE = 330;
    /**
     * Half the side of every square hit area, used both around indicators and around the touch
     * point. Two such squares intersect when their centres are less than twice this distance apart
     * on each axis, which is 15dp.
     */
    private final float RECTF_DELTA = convertDipToPixels(7.5f);
    /**
     * Hue of mCurrentColor in radians, counterclockwise from the positive x axis.
     * getCurrentIndicatorPosition turns it into a point on the colour orbit.
     */
    private double mCurrentColorAngleInRad;
    /**
     * Radius of the outermost orbit. It is also the radius of the shaded background disk and of
     * the outside-touch test in checkTouchOutside. The dimmer orbit (mDimCircleRadius) and
     * temperature orbit (mTemperatureCirleRadius) lie inside it, around the switch.
     */
    private float mColorPickerOrbitRadius = convertDipToPixels(148.0f);
    private LightColorPickerView mColorPickerView;
    private android.graphics.Paint mColorIndicatorP;
    private int mCurrentColor = Color.WHITE;
    private int mCurrentTemp;
    private float mDimCircleRadius = convertDipToPixels(103.5f);
    private int mCurrentDimLevel;
    private LightDimSettingView mLightDimSettingView;
    private android.graphics.Bitmap mTempIndicatorBitmap;
    private android.graphics.Bitmap mDimIndicatorBitmap;
    private float mTemperatureCirleRadius = convertDipToPixels(63.5f);
    /**
     * Flipped locally by onToggleStateChanged. The switch image, however, is chosen from
     * mCurrentDevice.isOn().
     */
    private boolean mIsOn;
    /**
     * Set on ACTION_DOWN over the switch and cleared on the following ACTION_UP, so a release
     * counts only if the press also began on the switch.
     */
    private boolean mDownOnToggleSwitch;
    private Bitmap mSwitchOnBitmap;
    private Bitmap mSwitchOffBitmap;
    private final float mLightSwitchWidth = convertDipToPixels(90);
    /**
     * 45dp minus 5dp gives 40dp, so the switch's hit square is 80dp wide and sits 5dp inside each
     * edge of the 90dp switch image.
     */
    private final float SWITCH_RECTF_HALF_WIDTH = mLightSwitchWidth/2 - convertDipToPixels(5);
    /**
     * Hit rectangles are recorded while drawing. They stay empty RectFs at the origin until the
     * matching part has been drawn as supported.
     */
    private RectF mColorPickerRectF;
    private RectF mDimRectF;
    private RectF mTempRectF;
    private RectF mSwitchRectF;
    private ArrayList<OnLightSettingChangedListener> mOnLightSettingChangedListenersList;
    private ArrayList<OnLightSettingsChangedRealTime> mOnLightSettingChangedRealTimeListenersList;
    private LightTemperatureSettingView mLightTempSettingView;
    /**
     * Set when a press lands on none of the hit areas. ACTION_UP then checks whether the release
     * is outside the colour orbit.
     */
    private boolean mDownOutsideController;
    private Paint mNotSupportedIndicatorPaint;
    private Paint mOrbitNotSupportedStrokePaint;
    public final static int NOT_SUPPORTED_COLOR = Color.parseColor("#393c3d");
    private boolean mDownOnFavouriteCircle;
    private RectF mFavouriteRectf;
    private float mFavouriteCircleRadius = convertDipToPixels(17f);
    private float mFavCirclePaddingRight = convertDipToPixels(15f);
    /**
     * Once true, onDrawFavouriteIcon keeps it true through later redraws. It is cleared on each
     * ACTION_DOWN and whenever a colour, temperature or dim level is chosen.
     */
    private boolean isFavouriteSelected = false;
    /**
     * Numeric type code, compared in this class against 1, 2, 8 and 10.
     */
    private int lightType;


    /**
     * Dimmer levels run from 1 to 100. getCurrentDimIndicatorAngleInRad spreads these 99 steps
     * over TOTAL_ROTATION_ANGLE.
     */
    public final static int MIN_BRIGHTNESS = 1;
    public final static int MAX_BRIGHTNESS = 100;


    /**
     * Inflation constructor. It leaves settings, paints, parent and sub-views unset; only the
     * other constructor builds them.
     */
    public LightSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * mParent must be set before createAllSettingsViews, which adds the sub-views to it.
     * initSettingsData must also run first, because the dimmer and temperature sub-views are built
     * from mCurrentDimLevel and mCurrentTemp.
     */
    public LightSettingsView(Context context, ViewGroup parent, String lightID, int currentColor, int currentDimLevel, int currentTemp, boolean isOn, int mlightType) throws Exception{
        super(context, lightID);
        mParent = parent;
        // Without this flag the framework may skip onDraw for this view.
        setWillNotDraw(false);

        initSettingsData(currentColor, currentDimLevel, currentTemp, isOn, mlightType);

        setOnTouchListener(this); //for outside controller looping starting
        // initialize all setting views
        createAllSettingsViews();
    }


    /**
     * Relays a timer choice unchanged to every listener in the final-value list.
     */
    @Override
    public void onTimerLevelSelected(int id, int level) {
        if(mOnLightSettingChangedListenersList != null){
            for(OnLightSettingChangedListener listener : mOnLightSettingChangedListenersList){
                listener.onTimerLevelSelected(id, level);
            }
        }
    }


    @Override
    public void onStartColorWheel(int degrees){
        // notify listeners to start the color wheel
        if(mOnLightSettingChangedListenersList != null){
            for(OnLightSettingChangedListener listener : mOnLightSettingChangedListenersList){
                listener.onColorWheelStarted(degrees);
            }
        }
    }

    @Override
    public void onStopColorWheel(){
        // notify listeners to stop the color wheel
        if(mOnLightSettingChangedListenersList != null){
            for(OnLightSettingChangedListener listener : mOnLightSettingChangedListenersList){
                listener.onColorWheelStopped();
            }
        }
    }

    @Override
    public void onTouchedOutsideController(){
        // notify listeners that the touch was outside the controller

        if(mOnLightSettingChangedListenersList != null){
            for(OnLightSettingChangedListener listener : mOnLightSettingChangedListenersList){
                listener.onTouchedOutsideController();
            }
        }

    }


    /**
     * Callbacks for committed changes. Each entry in the final-value list receives them in
     * registration order.
     */
    public interface OnLightSettingChangedListener{
        void onColorPicked(int newColor);
        void onTemperatureChosen(int newTemperature);
        void onDimLevelChosen(int newLevel);
        void onPowerChanged(boolean poweredOn);

        void onTimerLevelSelected(int id, int level);

        void onColorWheelStarted(int degrees);
        void onColorWheelStopped();
        void onTouchedOutsideController();

        void onIndicatorReset(int newResettedColor);
        void onColorLoopChanged(boolean onLoop);

        void onFavouriteSelected(int newColorTemp, int newColor, int newDimLevel);
    }
    /**
     * The list is created on first use. A listener added twice is notified twice, and remove drops
     * only one occurrence.
     */
    public void setOnLightSettingChangedListener(OnLightSettingChangedListener listener){
        if(mOnLightSettingChangedListenersList == null)
            mOnLightSettingChangedListenersList = new ArrayList<OnLightSettingChangedListener>();
        mOnLightSettingChangedListenersList.add(listener);
    }
    /**
     * Nulls the list after clearing it, so the next set call starts a fresh list.
     */
    public void removeAllOnLightSettingChangedListener(){
        if(mOnLightSettingChangedListenersList != null)
            mOnLightSettingChangedListenersList.clear();
        mOnLightSettingChangedListenersList = null;
    }
    public void removeOnLightSettingChangedListener(OnLightSettingChangedListener listener){
        if(mOnLightSettingChangedListenersList != null)
            mOnLightSettingChangedListenersList.remove(listener);
    }

    /**
     * Adds in-progress callbacks. Listeners registered through
     * setOnLightSettingChangedRealTimeListener are kept in their own list, which this class calls
     * only with the three moving methods, so they also need setOnLightSettingChangedListener to
     * receive final values.
     */
    public interface OnLightSettingsChangedRealTime extends OnLightSettingChangedListener{
        void onColorMoving(int newColor);
        void onTemperatureMoving(int newTemperature);
        void onDimLevelMoving(int newLevel);
    }
    public void setOnLightSettingChangedRealTimeListener(OnLightSettingsChangedRealTime listener){
        if(mOnLightSettingChangedRealTimeListenersList == null)
            mOnLightSettingChangedRealTimeListenersList = new ArrayList<OnLightSettingsChangedRealTime>();
        mOnLightSettingChangedRealTimeListenersList.add(listener);
    }
    public void removeAllOnLightSettingChangedRealTimeListener(){
        if(mOnLightSettingChangedRealTimeListenersList != null)
            mOnLightSettingChangedRealTimeListenersList.clear();
        mOnLightSettingChangedRealTimeListenersList = null;
    }
    public void removeOnLightSettingChangedRealTimeListener(OnLightSettingsChangedRealTime listener){
        if(mOnLightSettingChangedRealTimeListenersList != null)
            mOnLightSettingChangedRealTimeListenersList.remove(listener);
    }

    /**
     * Stores the values, then recomputes the hue angle and paints from them. It is shared by the
     * constructor and onDeviceSettingsUpdated, and any exception propagates to those callers.
     */
    private void initSettingsData(int currentColor, int currentLevel, int currentTemp, boolean isOn, int mlightType) throws Exception{
        mCurrentColor = currentColor;
        mCurrentDimLevel = currentLevel;
        mCurrentTemp = currentTemp;
        mIsOn = isOn;
        lightType = mlightType;

        setHueAngleFromColor(currentColor);

        setColorIndicatorPaint();
        setWhiteIndicatorBackgroudPaint();
        setOrbitStrokePaint();
        // Builds the not-supported paints up front for every type except 10, and for non-dimmable
        // types. The three orbit-drawing methods otherwise create them lazily when first needed.
        if(Light.isNonDimmableType(mlightType) || mlightType != 10){
            setNotSupportedIndicatorPaint();
            setNotSupportedOrbitStrokePaint();
        }

        logger.logInfo("Color::"+mCurrentColor);
    }

    /**
     * Each sub-view is added to the parent in this order, so a later one sits above an earlier one
     * in the parent's drawing order. All three start INVISIBLE until a touch requests them.
     */
    private void createAllSettingsViews(){
        createColorPickerView();
        createDimSettingView();
        createTemperatureSettingView();
    }

    /**
     * Fills the parent in both directions, so an open sub-view covers the same area as this menu.
     */
    private ViewGroup.LayoutParams getFullScreenLayoutParams(){
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void createColorPickerView(){
        mColorPickerView = new LightColorPickerView(getContext());
        mColorPickerView.setVisibility(View.INVISIBLE);
        mParent.addView(mColorPickerView, getFullScreenLayoutParams());


        // Selections made in the colour picker come back through onColorSelected and onColorMoved.
        mColorPickerView.setOnColorSelectedListener(this);
    }

    private void createDimSettingView(){
        mLightDimSettingView = new LightDimSettingView(getContext(), mCurrentDimLevel);
        mLightDimSettingView.setVisibility(View.INVISIBLE);
        mParent.addView(mLightDimSettingView, getFullScreenLayoutParams());

        mLightDimSettingView.setOnDimSelectedListener(this);
    }

    private void createTemperatureSettingView(){
        // The temperature sub-view also receives this view's product configuration from
        // getProductConfig().
        mLightTempSettingView = new LightTemperatureSettingView(getContext(), mCurrentTemp, getProductConfig());
        mLightTempSettingView.setVisibility(View.INVISIBLE);
        mParent.addView(mLightTempSettingView, getFullScreenLayoutParams());

        mLightTempSettingView.setOnTemperatureChangedListener(this);
    }



/**
     * Functionality set orbit stroke paint
     */
    private void setOrbitStrokePaint() throws Exception{
        // Each paint setter reuses an existing Paint object, so calling it again from
        // initSettingsData only updates style, width and colour.
        if(mOrbitStrokePaint == null){
            mOrbitStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mOrbitStrokePaint.setStyle(Paint.Style.STROKE);
        mOrbitStrokePaint.setStrokeWidth(mOrbitStrokeThickness);
        mOrbitStrokePaint.setColor(mOrbitStrokeColor);

    }



    /**
     * Used for the orbits of settings the light does not support, in NOT_SUPPORTED_COLOR.
     */
    private void setNotSupportedOrbitStrokePaint() throws Exception{
        if(mOrbitNotSupportedStrokePaint == null){
            mOrbitNotSupportedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mOrbitNotSupportedStrokePaint.setStyle(Paint.Style.STROKE);
        mOrbitNotSupportedStrokePaint.setStrokeWidth(mOrbitStrokeThickness);
        mOrbitNotSupportedStrokePaint.setColor(NOT_SUPPORTED_COLOR);

    }

    private void setNotSupportedIndicatorPaint() throws Exception{
        if(mNotSupportedIndicatorPaint == null){
            mNotSupportedIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mNotSupportedIndicatorPaint.setStyle(Paint.Style.FILL);
        mNotSupportedIndicatorPaint.setColor(NOT_SUPPORTED_COLOR);
    }


/**
     * Functionality set white indicator background paint
     */
    private void setWhiteIndicatorBackgroudPaint() throws Exception{
        if(mWhiteIndicatorBackgroundP == null){
            mWhiteIndicatorBackgroundP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mWhiteIndicatorBackgroundP.setStyle(Paint.Style.FILL);
        mWhiteIndicatorBackgroundP.setColor(mOrbitStrokeColor);

    }


/**
     * Functionality set color indicator paint
     */
    private void setColorIndicatorPaint() throws Exception{
        if(mColorIndicatorP == null){
            mColorIndicatorP = new android.graphics.Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mColorIndicatorP.setStyle(android.graphics.Paint.Style.FILL);
        mColorIndicatorP.setColor(mCurrentColor);
    }


    private void calculateViewCentre(){
        // The halves use integer division before being stored as floats. For example, a measured
        // width of 1081 gives a centre x of 540.
        if(mViewCentreX == -1 || mViewCentreY == -1){
            mViewCentreX = getMeasuredWidth() / 2;
            mViewCentreY = getMeasuredHeight() / 2;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Forces the centre to be recomputed from fresh measurements on the next draw after
        // reattaching.
        mViewCentreX = -1;
        mViewCentreY = -1;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        logger.logInfo("onDraw LightSettingsView");
        calculateViewCentre();

        // The order is back to front: disk, colour orbit, dimmer orbit, temperature orbit, switch,
        // favourite icon. Each orbit step also refreshes that orbit's hit rectangle for onTouch.
        onDrawLightSettingsBackground(canvas);
        onDrawColorPickerView(canvas);
        onDrawDimView(canvas);
        onDrawTemperatureView(canvas);
        onDrawToggleSwitch(canvas);
        if(!mCurrentDevice.isFavouriteHidden())
            onDrawFavouriteIcon(canvas);
        // The temperature sub-view is redrawn whenever this menu is.
        mLightTempSettingView.invalidate();
    }


/**
             * Functionality to draw view, paint class is used to draw circle
             */
    private void onDrawLightSettingsBackground(Canvas canvas){
        if(mLightSettingsOrbitShadePaint == null){
            mLightSettingsOrbitShadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mLightSettingsOrbitShadePaint.setStyle(Paint.Style.FILL);
        mLightSettingsOrbitShadePaint.setColor(Color.WHITE);
        // An alpha of 65 out of 255 makes the white disk about 25% opaque.
        mLightSettingsOrbitShadePaint.setAlpha(65);
        canvas.drawCircle(mViewCentreX, mViewCentreY, mColorPickerOrbitRadius, mLightSettingsOrbitShadePaint);
    }


    private void onDrawFavouriteIcon(Canvas canvas){

        // The OR keeps an existing selection. Otherwise the icon counts as selected when the
        // current colour or temperature, with the current dim level, is stored in Favourites and
        // the device supports that favourite kind.
        isFavouriteSelected = isFavouriteSelected || ((isColorSupported() && Favourites.isColorFavourite(mCurrentColor, mCurrentDimLevel) && mCurrentDevice.supportsColorFavourites()) ||
                (isCCTSupported() && Favourites.isTemperatureFavourite(mCurrentTemp, mCurrentDimLevel) && mCurrentDevice.supportsTemperatureFavourites()));

        logger.logWarning("favourites selected : " + isFavouriteSelected);

        Paint paintMode = new Paint();
        paintMode.setAntiAlias(true);

        // The icon centre is placed one radius plus padding from the right edge, level with the
        // top of the colour orbit.
        float x = getWidth() - mFavCirclePaddingRight - mFavouriteCircleRadius;
        float y = mViewCentreY - mColorPickerOrbitRadius;
        int color = Color.WHITE;
        // A selected icon takes the light's colour. The colour branch wins over the temperature
        // branch, which instead converts mCurrentTemp to a colour; otherwise the icon stays white.
        if (isFavouriteSelected) {
            if(isColorSupported() && mCurrentDevice.supportsColorFavourites()) {
                color = mCurrentColor;
            } else if(isCCTSupported() && mCurrentDevice.supportsTemperatureFavourites()) {
                color = LightifyUtility.temperatureToColor(mCurrentTemp);
            }
        }


        // Only for types other than 1 that are dimmable does the icon get a tint and a hit area.
        // For the rest, the hit rectangle stays empty and the bitmap is drawn untinted.
        if(lightType != 1 && !Light.isNonDimmableType(lightType)){
            setFavouriteCircleRectF(x, y);
            // LightingColorFilter multiplies each channel of the bitmap by the channel of color
            // and adds black (nothing), so white pixels take on color.
            ColorFilter filter = new LightingColorFilter( color, Color.BLACK);
            paintMode.setColorFilter(filter);
        }



        if(isFavouriteSelected){
            // The bitmap's top-left corner is at (x - radius, y), while setFavouriteCircleRectF
            // centres the hit square on (x, y).
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.favorite_selected),
                    x - mFavouriteCircleRadius, y, paintMode);

        } else {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.favorite_normal),
                    x - mFavouriteCircleRadius, y, paintMode);

        }


    }

    /**
     * The hit square is fixed on the first call and not moved afterwards. It spans the icon radius
     * plus RECTF_DELTA on each side.
     */
    private void setFavouriteCircleRectF(float x, float y){

        if(mFavouriteRectf == null){
            mFavouriteRectf = new RectF();
            mFavouriteRectf.set(x - mFavouriteCircleRadius - RECTF_DELTA, y - mFavouriteCircleRadius - RECTF_DELTA,
                    x + mFavouriteCircleRadius + RECTF_DELTA, y + mFavouriteCircleRadius + RECTF_DELTA);
        }
    }

    /**
     * Returns an empty rectangle at the origin if no dimmable draw has set it yet.
     */
    private RectF getFavouriteCircleRectF(){

        if(mFavouriteRectf == null){
            mFavouriteRectf = new RectF();
        }
        return mFavouriteRectf;
    }

    private void onDrawToggleSwitch(Canvas canvas){

        // The image follows the device object's power state; both bitmaps are decoded once and
        // cached.
        if(mCurrentDevice.isOn()){
            if(mSwitchOnBitmap == null){
                mSwitchOnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.light_on);
            }
            canvas.drawBitmap(mSwitchOnBitmap, mViewCentreX - mLightSwitchWidth/2f, mViewCentreY -  mLightSwitchWidth/2f, null);
        }else{
            if(mSwitchOffBitmap == null){
                mSwitchOffBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.light_off);
            }
            canvas.drawBitmap(mSwitchOffBitmap, mViewCentreX - mLightSwitchWidth/2f, mViewCentreY -  mLightSwitchWidth/2f, null);
        }
        setSwitchRectF();

    }

    /**
     * Computed once from the centre current at the first draw, then reused by every later draw and
     * touch.
     */
    private void setSwitchRectF(){
        if(mSwitchRectF == null){
            mSwitchRectF=new RectF();
            mSwitchRectF.set(mViewCentreX - SWITCH_RECTF_HALF_WIDTH, mViewCentreY - SWITCH_RECTF_HALF_WIDTH, mViewCentreX + SWITCH_RECTF_HALF_WIDTH, mViewCentreY + SWITCH_RECTF_HALF_WIDTH);
        }
    }
    private RectF getSwitchRectF(){
        setSwitchRectF();

        return mSwitchRectF;
    }

    private synchronized void onDrawColorPickerView(Canvas canvas){
        // The position is computed before the support check, so an unsupported light still shows a
        // greyed indicator at the stored hue.
        float[] colorIndicatorPositionF =  getCurrentIndicatorPosition(mColorPickerOrbitRadius, mCurrentColorAngleInRad);
        if(isColorSupported()) {

            canvas.drawCircle(mViewCentreX, mViewCentreY, mColorPickerOrbitRadius, mOrbitStrokePaint);
            canvas.drawCircle(colorIndicatorPositionF[0], colorIndicatorPositionF[1], mIndicatorRadius, mColorIndicatorP);
            canvas.drawCircle(colorIndicatorPositionF[0], colorIndicatorPositionF[1], mIndicatorRadius, mOrbitStrokePaint);
            setColorPickerRectF(colorIndicatorPositionF[0], colorIndicatorPositionF[1]);
        }else{
            if(mOrbitNotSupportedStrokePaint == null){
                try{
                    setNotSupportedIndicatorPaint();
                    setNotSupportedOrbitStrokePaint();
                }catch (Exception e){
                    logger.logError(e);
                }
            }
            canvas.drawCircle(mViewCentreX, mViewCentreY, mColorPickerOrbitRadius, mOrbitNotSupportedStrokePaint);
            canvas.drawCircle(colorIndicatorPositionF[0], colorIndicatorPositionF[1], mIndicatorRadius, mNotSupportedIndicatorPaint);
            // Replaces the hit area with an empty rectangle at the origin, dropping the one from
            // an earlier supported draw.
            mColorPickerRectF = new RectF();
        }
    }

    /**
     * The square is centred on the indicator with a side of twice RECTF_DELTA, which is 15dp.
     */
    private void setColorPickerRectF(float x, float y){
        if(mColorPickerRectF == null){
            mColorPickerRectF=new RectF();
        }
        mColorPickerRectF.set(x - RECTF_DELTA, y - RECTF_DELTA, x + RECTF_DELTA, y + RECTF_DELTA);
    }

    private void setDimmerRectF(float x, float y){
        if(mDimRectF == null){
            mDimRectF=new RectF();
        }
        mDimRectF.set(x - RECTF_DELTA, y - RECTF_DELTA, x + RECTF_DELTA, y + RECTF_DELTA);
    }

    private void setTemperatureRectF(float x, float y){
        if(mTempRectF == null){
            mTempRectF=new RectF();
        }
        mTempRectF.set(x - RECTF_DELTA, y - RECTF_DELTA, x + RECTF_DELTA, y + RECTF_DELTA);
    }

    private RectF getColorPickerRectF(){
        if(mColorPickerRectF == null){
            mColorPickerRectF=new RectF();
        }
        return mColorPickerRectF;
    }

    /* Dimmer circle and btn */

    private RectF getDimmerRectF(){
        if(mDimRectF == null){
            mDimRectF=new RectF();
        }
        return mDimRectF;
    }

    private RectF getTemperatureRectF(){
        if(mTempRectF == null){
            mTempRectF=new RectF();
        }
        return mTempRectF;
    }


    private void onDrawDimView(Canvas canvas){
        // Level 1 maps to 255 degrees (lower left), level 50 to about 91.7 degrees (the top) and
        // level 100 to -75 degrees (lower right), so brightness increases clockwise.
        float[] colorIndicatorPositionF =  getCurrentIndicatorPosition(mDimCircleRadius, getCurrentDimIndicatorAngleInRad(mCurrentDimLevel));
        // The same dimmability test also gates the favourite icon's tint and hit area.
        if(lightType != 1 && !Light.isNonDimmableType(lightType)) {
            canvas.drawCircle(mViewCentreX, mViewCentreY, mDimCircleRadius, mOrbitStrokePaint);
            canvas.drawCircle(colorIndicatorPositionF[0], colorIndicatorPositionF[1], mIndicatorRadius, mWhiteIndicatorBackgroundP);
            setDimmerRectF(colorIndicatorPositionF[0], colorIndicatorPositionF[1]);
        }else{
            if(mOrbitNotSupportedStrokePaint == null){
                try{
                    setNotSupportedIndicatorPaint();
                    setNotSupportedOrbitStrokePaint();
                }catch (Exception e){
                    logger.logError(e);
                }
            }
            canvas.drawCircle(mViewCentreX, mViewCentreY, mDimCircleRadius, mOrbitNotSupportedStrokePaint);
            canvas.drawCircle(colorIndicatorPositionF[0], colorIndicatorPositionF[1], mIndicatorRadius, mNotSupportedIndicatorPaint);
            mDimRectF = new RectF();
        }

        // The dimmer icon bitmap is drawn over the indicator whether or not dimming is supported.
        // It is centred by subtracting half its pixel size.
        if(mDimIndicatorBitmap == null){
            mDimIndicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brightness_controler_icon);
        }
        canvas.drawBitmap(mDimIndicatorBitmap, colorIndicatorPositionF[0] - mDimIndicatorBitmap.getWidth()/2,
                colorIndicatorPositionF[1] - mDimIndicatorBitmap.getHeight()/2, null);

    }



/**
             * Functionality to draw view, paint class is used to draw circle
             */
    private void onDrawTemperatureView(Canvas canvas){
        logger.logInfo("onDrawTemperatureView: "+getMinTemperature()+"-"+getMaxTemperature()+" Angle: "+getCurrentTempIndicatorAngleInRad());
        float[] colorIndicatorPositionF =  getCurrentIndicatorPosition(mTemperatureCirleRadius, getCurrentTempIndicatorAngleInRad());

        // The temperature orbit is active only when the device, or the lightType fallback in
        // isCCTSupported, reports colour-temperature support.
        if(isCCTSupported()){
            canvas.drawCircle(mViewCentreX, mViewCentreY, mTemperatureCirleRadius, mOrbitStrokePaint);
            canvas.drawCircle(colorIndicatorPositionF[0], colorIndicatorPositionF[1], mIndicatorRadius, mWhiteIndicatorBackgroundP);
            setTemperatureRectF(colorIndicatorPositionF[0], colorIndicatorPositionF[1]);
        }else{
            if(mOrbitNotSupportedStrokePaint == null){
                try{
                    setNotSupportedIndicatorPaint();
                    setNotSupportedOrbitStrokePaint();
                }catch (Exception e){
                    logger.logError(e);
                }
            }
            canvas.drawCircle(mViewCentreX, mViewCentreY, mTemperatureCirleRadius, mOrbitNotSupportedStrokePaint);
            canvas.drawCircle(colorIndicatorPositionF[0], colorIndicatorPositionF[1], mIndicatorRadius, mNotSupportedIndicatorPaint);
            mTempRectF = new RectF();
        }

        // As with the dimmer, the icon is drawn on every pass and centred on the indicator.
        if(mTempIndicatorBitmap == null){
            mTempIndicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.temperature_controler_icon);
        }
        canvas.drawBitmap(mTempIndicatorBitmap, colorIndicatorPositionF[0] - mTempIndicatorBitmap.getWidth()/2,
                colorIndicatorPositionF[1] - mTempIndicatorBitmap.getHeight()/2, null);
    }




/**
     * Functionality Gets the current indicator position
     * @param radius
     * @param angleInRad
     */
    private float[] getCurrentIndicatorPosition(float radius, double angleInRad){
      float x, y;

        // A NaN angle would give a NaN position. Substituting 0 places the indicator at the
        // rightmost point of its orbit instead.
        if(Double.isNaN(angleInRad)){
            angleInRad = 0.0;
            logger.logDebug("angleInRad was supposed to be a valid double, but found NaN");
        }
        x = (float) ( mViewCentreX + radius * Math.cos(angleInRad) );
        // The sine term is subtracted because screen y grows downward, so positive angles go
        // counterclockwise. For example, at angle pi/2 and radius 100 the point is 100 pixels
        // above the centre.
        y = (float) ( mViewCentreY - radius * Math.sin(angleInRad) );
        return new float[]{x,y};

    }

    protected double getCurrentTempIndicatorAngleInRad(){
        // The angle is 255 degrees minus (330 divided by the temperature span) for each unit above
        // the minimum. A temperature at or below the minimum is counted as one unit. For example,
        // with a span of 3300, every 10 units turn the indicator 1 degree clockwise.
        return (Math.PI / 180) * (255 - ((TOTAL_ROTATION_ANGLE / (getMaxTemperature() - getMinTemperature())) * ( mCurrentTemp <= getMinTemperature() ? 1 : (mCurrentTemp-getMinTemperature()))));
    }

    

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        RectF touchRect;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new press clears the favourite flag. The next onDrawFavouriteIcon
                // recomputes it from Favourites.
                resetFavoriteIconSettings();

                float x = event.getX();
                float y = event.getY();
                // The touch point is widened into a square of the same size as the indicator hit
                // areas, so the intersect tests tolerate small misses.
                touchRect = new RectF(x-RECTF_DELTA, y-RECTF_DELTA, x + RECTF_DELTA, y + RECTF_DELTA);

                // The first matching area wins, in this order: colour, dimmer, switch,
                // temperature, favourite. Overlapping areas therefore resolve toward the earlier
                // ones.
                if(RectF.intersects(getColorPickerRectF(), touchRect)){
                    onColorPickerRequested(x, y);
                    break;
                }

                if(RectF.intersects(getDimmerRectF(), touchRect)){
                    onDimmerRequested();
                    break;
                }

                if(RectF.intersects(getSwitchRectF(), touchRect)){
                    mDownOnToggleSwitch = true;
                    // Returning true consumes the down event, which keeps the gesture delivered
                    // here so the matching ACTION_UP can be checked against the same area.
                    return true;
                }


                if(RectF.intersects(getTemperatureRectF(), touchRect)){
                    onTemperatureChangeViewRequested();
                    break;
                }

                if(RectF.intersects(getFavouriteCircleRectF(), touchRect)){
                    mDownOnFavouriteCircle = true;

                    return true;
                }

                // A press on none of the areas, including empty space inside the orbits, is only
                // recorded here. ACTION_UP decides whether it counts.
                mDownOutsideController = true;
                break;

            case MotionEvent.ACTION_UP:
                if(mDownOnToggleSwitch){
                    touchRect = new RectF(event.getX()-RECTF_DELTA, event.getY()-RECTF_DELTA, event.getX() + RECTF_DELTA, event.getY() + RECTF_DELTA);
                    // The power state toggles only if the release is still on the switch; dragging
                    // off before lifting cancels it.
                    if(RectF.intersects(getSwitchRectF(), touchRect)){
                        logger.logWarning("changing toggle state, detected ACTION_UP for touch event");
                        onToggleStateChanged();
                    }
                    mDownOnToggleSwitch = false;
                    // Clears the outside flag as well, so a stale outside press cannot trigger the
                    // colour loop later.
                    mDownOutsideController = false;
                } else if(mDownOnFavouriteCircle) {
                    touchRect = new RectF(event.getX()-RECTF_DELTA, event.getY()-RECTF_DELTA, event.getX() + RECTF_DELTA,
                            event.getY() + RECTF_DELTA);
                    if(RectF.intersects(getFavouriteCircleRectF(), touchRect)){
                        // isFavouriteSelected was cleared on ACTION_DOWN, so the else branch runs
                        // only if a redraw in between recomputed it as true.
                        if(!isFavouriteSelected){
                            onColorAsFavouriteRequested();
                        }else{
                            onTouchedOutsideController();
                        }                        
                    }
                    mDownOnFavouriteCircle = false;
                } else {
                    // For example, with a 148dp orbit and a 7.5dp RECTF_DELTA, the release must be
                    // more than 140.5dp from the centre.
                    if(mDownOutsideController && checkTouchOutside(event.getX(), event.getY())){
                        onColorLoopRequested();
                        mDownOutsideController = false;
                    }
                }
                break;
            default:
                // Move and other actions are not consumed.
                return false;

        }
        return false;
    }

    private void onColorAsFavouriteRequested() {

        // Only types 8 and 10 mark the icon selected at once. Listeners are notified for every
        // type, with the current temperature, colour and dim level.
        if(lightType == 8 || lightType == 10){
            isFavouriteSelected = true;
            invalidate();
        }

        if(mOnLightSettingChangedListenersList != null){
            for(OnLightSettingChangedListener listener : mOnLightSettingChangedListenersList){
                listener.onFavouriteSelected(mCurrentTemp, mCurrentColor, mCurrentDimLevel);
            }
        }
    }

    private void onColorLoopRequested() {

        if(mOnLightSettingChangedListenersList != null){
            for(OnLightSettingChangedListener listener : mOnLightSettingChangedListenersList){

                // Reports the loop as off.
                listener.onColorLoopChanged(false);
            }
        }
        invalidate();
    }

    private void onTemperatureChangeViewRequested(){
        logger.logInfo("onTemperatureChangeViewRequested");
        if(mOnLightSettingChangedRealTimeListenersList != null){
            for(OnLightSettingsChangedRealTime listener : mOnLightSettingChangedRealTimeListenersList){
                // Sends the current value as the starting point before the temperature sub-view
                // takes over. This view stays hidden until onTemperatureChanged makes it visible
                // again.
                listener.onTemperatureMoving(mCurrentTemp);
            }
        }
        mLightTempSettingView.onViewVisibililtyRequested(VISIBLE);
        setVisibility(INVISIBLE);
    }

    private synchronized void onToggleStateChanged(){

        mIsOn = !mIsOn;
        if(mOnLightSettingChangedListenersList != null){
            for(OnLightSettingChangedListener listener : mOnLightSettingChangedListenersList){
                listener.onPowerChanged(mIsOn);
            }
        }
        // The switch image is read from mCurrentDevice.isOn(), so this redraw shows the new state
        // only once the device object has been updated, as onDeviceSettingsUpdated does through
        // setOn.
        invalidate();
    }


    private void onDimmerRequested() {
        if(mOnLightSettingChangedRealTimeListenersList != null){
            for(OnLightSettingsChangedRealTime listener : mOnLightSettingChangedRealTimeListenersList){
                listener.onDimLevelMoving(mCurrentDimLevel);
            }
        }
        // This view stays hidden until onDimLevelSelected makes it visible again.
        mLightDimSettingView.onViewVisibililtyRequested(VISIBLE);
        setVisibility(INVISIBLE);
    }



    private void onColorPickerRequested(float x, float y) {
        logger.logInfo("ColorPickerRequested:" +mCurrentColor);
        if(mOnLightSettingChangedRealTimeListenersList != null){
            for(OnLightSettingsChangedRealTime listener : mOnLightSettingChangedRealTimeListenersList){
                listener.onColorMoving(mCurrentColor);
            }
        }
        // The touch point is passed to the colour picker. This view returns in onColorSelected.
        mColorPickerView.onViewVisibilityRequested(x, y);
        setVisibility(INVISIBLE);
    }

    @Override
    public void onColorSelected(int color) {
        try {
            // A new colour clears the favourite selection. The hue angle and indicator paint are
            // then rebuilt, so the redraw shows the colour at its new position.
            isFavouriteSelected = false;
            mCurrentColor = color;
            setHueAngleFromColor(color);
            setColorIndicatorPaint();

            this.setVisibility(View.VISIBLE);
            invalidate();

            if (mOnLightSettingChangedListenersList != null) {
                for (OnLightSettingChangedListener listener : mOnLightSettingChangedListenersList) {
                    listener.onColorPicked(color);
                    logger.logInfo("new color selected");
                }
            }
        }catch (Exception e){
            // Any failure while applying the colour is reported, and the remaining steps,
            // including listener notification, are skipped.
            logger.reportError(e, true);
        }
    }

    @Override
    public void onDimLevelSelected(int newLevel) {
        isFavouriteSelected = false;
        mCurrentDimLevel = newLevel;
        setVisibility(VISIBLE);
        invalidate();
        if(mOnLightSettingChangedListenersList != null){
            for(OnLightSettingChangedListener listener : mOnLightSettingChangedListenersList){
                listener.onDimLevelChosen(newLevel);
            }
        }
    }

    private void setHueAngleFromColor(int color)throws Exception{
            setHueAngleFromColor(Color.red(color), Color.green(color), Color.blue(color));
    }

/**
     * Computes the hue angle of the given RGB components
     */
    private void setHueAngleFromColor(int R,int G, int B){
        // This is the standard RGB-to-hue formula, negated. For example, red (255,0,0) gives 0, so
        // the indicator sits at the right of the orbit; blue (0,0,255) gives atan2 of -120
        // degrees, negated to 120 degrees, which places it upper left.
        mCurrentColorAngleInRad = -Math.atan2(Math.sqrt(3.0) * (G - B), 2 * R - G - B);

    }


    @Override
    public void onTemperatureChanged(int newTemp) {
        isFavouriteSelected = false;

        mCurrentTemp = newTemp;

        // Choosing a temperature also replaces mCurrentColor with that temperature's colour, so
        // the colour indicator moves to match.
        mCurrentColor = LightifyUtility.temperatureToColor(newTemp);
        try {
            setHueAngleFromColor(mCurrentColor);
            setColorIndicatorPaint();
        }catch (Exception e){
            logger.logError(e);
        }
        setVisibility(VISIBLE);
        invalidate();

        if(mOnLightSettingChangedListenersList != null){
            for(OnLightSettingChangedListener listener : mOnLightSettingChangedListenersList){
                listener.onTemperatureChosen(newTemp);
            }
        }
    }

    /**
     * Functionality Device settings are updated
     */
    public void onDeviceSettingsUpdated(int color, int level, int temperature, boolean isOn, int mlightType) throws Exception {
        logger.logInfo("LightSettingsView: onDeviceSettingsChanged. New settings: color = "+color+", dim = "+level+", temp = "+temperature+", isOn = "+isOn+", lightType = "+mlightType);
        // Replaces all cached settings and paints, and pushes temperature and dim level to their
        // sub-views. The colour picker sub-view is not updated here.
        initSettingsData(color, level, temperature, isOn, mlightType);
        if(mLightTempSettingView != null){
            mLightTempSettingView.onTemperatureUpdated(temperature);
        }
        if(mLightDimSettingView != null){
            mLightDimSettingView.onDimLevelUpdated(level);
        }
        // Syncs the device's power flag, which onDrawToggleSwitch reads, then clears the favourite
        // flag and redraws.
        mCurrentDevice.setOn(mIsOn);
        resetFavorite();
    }

    @Override
    public void onColorMoved(int newColor){
        if(mOnLightSettingChangedRealTimeListenersList != null){
            // The favourite flag is cleared only when a real-time list exists. onDimLevelMoved
            // never clears it.
            isFavouriteSelected = false;
            for(OnLightSettingsChangedRealTime listener : mOnLightSettingChangedRealTimeListenersList){
                listener.onColorMoving(newColor);
            }
        }
    }
    @Override
    public void onTemperatureMoved(int newTemp){
        if(mOnLightSettingChangedRealTimeListenersList != null){
            isFavouriteSelected = false;
            for(OnLightSettingsChangedRealTime listener : mOnLightSettingChangedRealTimeListenersList){
                listener.onTemperatureMoving(newTemp);
            }
        }
    }
    @Override
    public void onDimLevelMoved(int newLevel){
        if(mOnLightSettingChangedRealTimeListenersList != null){
            for(OnLightSettingsChangedRealTime listener : mOnLightSettingChangedRealTimeListenersList){
                listener.onDimLevelMoving(newLevel);
            }
        }
    }

    private void resetFavoriteIconSettings(){

        isFavouriteSelected = false;
    }

    public void resetFavorite(){
        // Clearing the flag alone does not repaint; this method adds the invalidate.
        resetFavoriteIconSettings();
        invalidate();
    }

    private boolean checkTouchOutside(float x, float y){
        // This is the Euclidean distance from the centre. The touch counts as outside when
        // distance plus RECTF_DELTA exceeds the colour orbit radius.
        double distance = Math.sqrt((mViewCentreX - x)*(mViewCentreX - x) + (mViewCentreY - y)*(mViewCentreY - y));
        if(distance + RECTF_DELTA <= mColorPickerOrbitRadius){
            return false;
        }else{
            return true;
        }
    }

    private double getCurrentDimIndicatorAngleInRad(int dimLevel){
        // 330 degrees over 99 steps is about 3.33 degrees per level, counted clockwise from 255
        // degrees. Levels outside 1 to 100 fall outside the arc.
        return (Math.PI / 180) * (255 - ((TOTAL_ROTATION_ANGLE / (MAX_BRIGHTNESS - MIN_BRIGHTNESS)) * (dimLevel - 1)));
    }

    private boolean isColorSupported() {
        // Without a device object, support falls back to the type code: 8 or 10 for colour.
        // isCCTSupported uses 2 or 10 for temperature.
        if(mCurrentDevice == null) {

            if(lightType == 8 || lightType == 10)
                return true;
            else
                return false;
        }

        return mCurrentDevice.isColorSupported();
    }

    private boolean isCCTSupported() {
        if(mCurrentDevice == null) {
            if(lightType == 2 || lightType == 10)
                return true;
            else
                return false;
        }

        return mCurrentDevice.isCCTSupported();
    }


    @Override
    public void setDevice(Light device) {
        super.setDevice(device);

        // Forwards the device to the temperature sub-view once it exists; with the inflation
        // constructor it is never created.
        if(mLightTempSettingView != null)
            mLightTempSettingView.setDevice(device);
    }
}
