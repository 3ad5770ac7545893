/*
 * Draws a circular colour-temperature dial and turns finger drags around its centre into a Kelvin
 * value. A temperature maps linearly onto a 330-degree arc of indicator angles. Touch positions
 * map back through the same arc and are clamped by the product config range. onDraw lays down the
 * background bitmap, a reading disc, the indicator bitmap at mCurrentTempIndicatorAngle and the
 * temperature text. onTouch updates that angle and temperature on each move and reports changed
 * values while dragging; on release it hides the view and reports the final value.
 */
package com.lanvitix.lightify.ui.customviews.lightcontrolview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.device.config.FriendlyCCTNameConfig;
import com.lanvitix.lightify.r2.device.config.ProductConfig;
import com.lanvitix.lightify.ui.util.AngleUtil;

import java.util.ArrayList;
import java.util.List;

public class LightTemperatureSettingView extends ControlView implements View.OnTouchListener {

    private Context mContext = null;

    private float mViewCentreX = -1;

    private float mViewCentreY = -1;

    private float mViewRadius = convertDipToPixels(148);

    private int mTempIndicatorColor = Color.WHITE;

    private float mTempIndicatorRadius = convertDipToPixels(34);

    private Bitmap mTempBackgroudBitmap = null;

    private Bitmap mTempIndicatorBitmap = null;

    private Paint mTempIndicatorP = null;
    /**
     * Indicator angle in radians, measured counterclockwise from the positive x axis with y
     * pointing up. The minimum temperature sits at 255 degrees and the maximum at -75 degrees.
     */
    private double mCurrentTempIndicatorAngle;

    private int mCurrentTemperature;

    /**
     * Computed from mViewRadius and mTempIndicatorRadius at construction, so those fields must
     * stay declared above it. It is not recomputed when onDrawTempViewBackground later replaces
     * mViewRadius with half the bitmap height.
     */
    private float mTempSettingViewRadius = mViewRadius - mTempIndicatorRadius;

    /**
     * Radius of the disc behind the text: the default 148 minus 34 minus 34 dip. Like the field
     * above, it is fixed at construction.
     */
    private float mTempReadingBackgroundRadius = mTempSettingViewRadius - mTempIndicatorRadius;

    private int mTempReadingBkgdColor = Color.WHITE;

    private int mTempValueInKelvinColor = Color.parseColor("#262626");

    private float mTempValueInKelvinTextSize = convertDipToPixels(24);

    private int mTempPercentColor = Color.parseColor("#a2a3a3");

    private float mTempPercentTextSize = convertDipToPixels(16);

    private Paint mTempValueInKelvinP = null;

    private Paint mTempPercentP = null;

    private Paint mTempReadingBackgroundP = null;

    private OnTemperatureChangedListener mOnTempChangedListener = null;

    private boolean isTouchMoving = false;

    private int mPreviousTemperature;

    /**
     * Sweep of the dial in degrees, shared by the temperature-to-angle and angle-to-temperature
     * conversions so the two stay inverses.
     */
    private final float TOTAL_ROTATION_ANGLE = 330;
    private List<FriendlyCCTNameConfig> friendlyNameList;

    private boolean isClockwiseRotation = false;

    /**
     * Pinned indicator angle for the maximum end. -1.32 rad is about -75.6 degrees, just past -75,
     * so calculateCurrentTempLevel clamps it to 100 percent.
     */
    private double lastAllowedMaxMovementAngle = -1.32;

    /**
     * -1.83 rad is about -104.9 degrees, which normalises to about 255.1 and clamps to 0 percent,
     * the minimum end.
     */
    private double lastAllowedMinMovementAngle = -1.83;

    /**
     * -1 means no accepted move yet, and isIndicatorRotationAllowed then uses a delta of 0.
     */
    private double lastAllowedAngleDeg = -1;

    private double angleToInvalidate;
    private final float DIST_BETWEEN_TEXT = convertDipToPixels(10);

    /**
     * onTemperatureMoved fires during a drag only when the value changes between move events.
     * onTemperatureChanged fires once, on finger up.
     */
    public interface OnTemperatureChangedListener {

        void onTemperatureMoved(int temperature);

        void onTemperatureChanged(int temperature);
    }

    /**
     * Must be set before the first draw, since getCCTNameConfig iterates it without a null check.
     */
    public void setFriendlyNameList(List<FriendlyCCTNameConfig> friendlyNameList) {
        this.friendlyNameList = friendlyNameList;
    }

    public LightTemperatureSettingView(final Context context) {
        super(context);
    }

    /**
     * Only this constructor clamps the initial temperature, builds the paints and registers the
     * touch listener. The other constructors leave the paints to onAttachedToWindow and register
     * no listener.
     */
    public LightTemperatureSettingView(final Context context, final int currentTemperature,
            final ProductConfig productConfig) {
        super(context);
        mContext = context;
        mCurrentTemperature = getValidCCT(currentTemperature, productConfig);
        setProductConfig(productConfig);
        mCurrentTempIndicatorAngle = getCurrentTempIndicatorAngleInRad(mCurrentTemperature);
        setTempIndicatorPaint();
        setTempReadingBackgroundPaint();
        setTempValueInKelvinPaint();
        setTempPercentPaint();
        setOnTouchListener(this);
    }

    public LightTemperatureSettingView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void setOnTemperatureChangedListener(final OnTemperatureChangedListener lis) {
        mOnTempChangedListener = lis;
    }

    public void removeOnTemperatureChangedListenerr() {
        mOnTempChangedListener = null;
    }

    /**
     * Clamps to the config range; for example, 2000 with a range of 2700..6500 gives 2700. A null
     * config, or one without a valid range, leaves the value unchanged. Any exception from the
     * config is printed and the input is returned as it stood.
     */
    private int getValidCCT(int cctValue, final ProductConfig config) {
        try {
            if (config == null) {
                return cctValue;
            }
            if (config.hasValidRange()) {
                if (cctValue < config.getRange().getMin()) {
                    cctValue = config.getRange().getMin();
                } else if (cctValue > config.getRange().getMax()) {
                    cctValue = config.getRange().getMax();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cctValue;
    }

    /**
     * Same clamp, but against getMinTemperature and getMaxTemperature; a non-positive bound on
     * either side skips clamping.
     */
    private int getValidGroupCCT(int cctValue) {
        try {
            if (getMinTemperature() <= 0 || getMaxTemperature() <= 0) {
                return cctValue;
            }
            if (cctValue < getMinTemperature()) {
                cctValue = getMinTemperature();
            } else if (cctValue > getMaxTemperature()) {
                cctValue = getMaxTemperature();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cctValue;
    }

    /**
     * -1 is the not-yet-computed sentinel, so the centre is fixed from the first measured size.
     * Integer division rounds it down to a whole pixel.
     */
    private void calculateViewCentre() {
        if (mViewCentreX == -1 || mViewCentreY == -1) {
            mViewCentreX = getMeasuredWidth() / 2;
            mViewCentreY = getMeasuredHeight() / 2;
        }
    }

    /**
     * Re-applies the paint settings because resetView, run on detach, calls Paint.reset() and
     * clears colour, alignment and text size. It also creates the paints for constructors that did
     * not.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setTempIndicatorPaint();
        setTempReadingBackgroundPaint();
        setTempValueInKelvinPaint();
        setTempPercentPaint();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the centre makes the next draw after re-attaching recompute it from the new
        // measured size.
        mViewCentreX = -1;
        mViewCentreY = -1;
        super.onDetachedFromWindow();
        resetView();
    }

    public void onViewVisibililtyRequested(final int visibility) {
        setVisibility(visibility);
    }

    private void setTempValueInKelvinPaint() {
        if (mTempValueInKelvinP == null) {
            mTempValueInKelvinP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mTempValueInKelvinP.setColor(mTempValueInKelvinColor);
        mTempValueInKelvinP.setTextAlign(Paint.Align.CENTER);
        mTempValueInKelvinP.setTextSize(mTempValueInKelvinTextSize);
    }

    private void setTempPercentPaint() {
        if (mTempPercentP == null) {
            mTempPercentP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mTempPercentP.setColor(mTempPercentColor);
        mTempPercentP.setTextAlign(Paint.Align.CENTER);
        mTempPercentP.setTextSize(mTempPercentTextSize);
    }

    private void setTempReadingBackgroundPaint() {
        if (mTempReadingBackgroundP == null) {
            mTempReadingBackgroundP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mTempReadingBackgroundP.setColor(mTempReadingBkgdColor);
    }

    private void setTempIndicatorPaint() {
        if (mTempIndicatorP == null) {
            mTempIndicatorP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mTempIndicatorP.setColor(mTempIndicatorColor);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        calculateViewCentre();

        // Drawing order sets the layering: background, then the reading disc, then the indicator,
        // then text on top.
        onDrawTempViewBackground(canvas);
        canvas.drawCircle(mViewCentreX, mViewCentreY, mTempReadingBackgroundRadius,
                mTempReadingBackgroundP);
        onDrawTempIndicator(canvas);
        onDrawTemperatureValues(canvas);
    }

    private void onDrawTemperatureValues(final Canvas canvas) {
        canvas.drawText("~" + mCurrentTemperature + "K", mViewCentreX, mViewCentreY,
                mTempValueInKelvinP);
        FriendlyCCTNameConfig cctNameConfig = getCCTNameConfig();
        if (cctNameConfig == null) {
            Log.w(getClass().getName(), "something is wrong, cct config cannot be null");
            return;
        }
        List<String> texts = split(cctNameConfig.getName(), 20);

        int multiplier = 0;
        for (String str : texts) {
            canvas.drawText(str, mViewCentreX, mViewCentreY + multiplier * 20 + DIST_BETWEEN_TEXT * 3, mTempPercentP);
            multiplier++;
        }

    }

    /**
     * Cuts the message into chunks of at most maxLineLength characters, ending each chunk just
     * after its last space when one exists and otherwise cutting mid-word. The final chunk is
     * taken whole. For "Warm white light" and 10, this gives "Warm ", "white " and "light",
     * keeping trailing spaces.
     */
    public List<String> split(String message, int maxLineLength) {
        List<String> stringLines = new ArrayList<>();

        for (int start = 0, end = 0; start < message.length(); start = end) {
            end += maxLineLength;

            end = (message.length()  < end)? message.length() : end;

            final int textEnd = end;

            // Step back to just after the last space of the line, if there is one
            int breakAt = textEnd;
            // Stops at the end of the message, just after a space, or when stepping back reaches
            // start. In that last case breakAt equals start and the hard cut at textEnd is kept.
            while (breakAt != message.length() && message.charAt(breakAt - 1) != ' ' && --breakAt > start) {
            }
            if (breakAt != start) {
                end = breakAt;
            }

            String stringLine = message.substring(start, end);
            if (!TextUtils.isEmpty(stringLine)) {

                stringLines.add(stringLine);
            }
        }
        return stringLines;
    }

    /**
     * Returns the first config whose inclusive min..max contains the current temperature, so with
     * overlapping ranges the list order decides. Returns null if none match.
     */
    public FriendlyCCTNameConfig getCCTNameConfig(){
        for (FriendlyCCTNameConfig config : friendlyNameList) {
            if(mCurrentTemperature >= config.getMin() && mCurrentTemperature <= config.getMax()){
                return config;
            }
        }
        return null;
    }

    /**
     * Decoded lazily, and again after ACTION_UP or resetView recycles it. Decoding also replaces
     * mViewRadius with half the bitmap height, which then sets the indicator's orbit.
     */
    private void onDrawTempViewBackground(final Canvas canvas) {
        if (mTempBackgroudBitmap == null) {
            mTempBackgroudBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.temperature_controler);
            mViewRadius = (mTempBackgroudBitmap.getHeight()) / 2;
        }
        canvas.drawBitmap(mTempBackgroudBitmap, mViewCentreX - mViewRadius, mViewCentreY
                - mViewRadius, null);
    }

    private void onDrawTempIndicator(final Canvas canvas) {

        // The indicator orbits at mViewRadius minus its own radius so it stays inside the
        // background. Its bitmap is offset by that radius to centre it on the orbit point.
        float[] currentIndicatorPos = getCurrentIndicatorPosition(mViewRadius - mTempIndicatorRadius,
                mCurrentTempIndicatorAngle);

        if (mTempIndicatorBitmap == null) {
            mTempIndicatorBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.brightness_controler_scroller);
        }
        canvas.drawBitmap(mTempIndicatorBitmap, currentIndicatorPos[0] - mTempIndicatorRadius,
                currentIndicatorPos[1] - mTempIndicatorRadius, null);
    }

    /**
     * y is subtracted because screen y grows downward, so positive angles run counterclockwise on
     * screen; for example, an angle of PI/2 puts the point straight above the centre.
     */
    protected float[] getCurrentIndicatorPosition(final float radius, final double angle) {
        float[] pos = new float[2];
        pos[0] = (float) (mViewCentreX + radius * Math.cos(angle));
        pos[1] = (float) (mViewCentreY - radius * Math.sin(angle));
        return pos;
    }

    /**
     * Linear map with min at 255 degrees and max at 255 - 330 = -75 degrees. With a range of
     * 2700..6500 and 4600, the step is 330/3800 degrees per kelvin, giving 255 - 165 = 90 degrees,
     * the top. A zero-width range divides by 1, and on an exception the result stays 1.0 rad.
     */
    protected double getCurrentTempIndicatorAngleInRad(final int temperature) {
        double result = 1.0;
        try {
            int divisionValue = getMaxTemperature() - getMinTemperature();
            float angleStep = TOTAL_ROTATION_ANGLE / (divisionValue == 0 ? 1 : divisionValue);
            result = (255 - (angleStep * (temperature - getMinTemperature())))
                    * (Math.PI / 180d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Flips y like getCurrentIndicatorPosition so the two share one convention; atan2 returns a
     * value in (-PI, PI].
     */
    private double getMovementAngleFromCentreInRad(final float touchX, final float touchY) {
        return Math.atan2((mViewCentreY - touchY), (touchX - mViewCentreX));
    }

    /**
     * Returns true for every event so this view keeps receiving the move and up events of the
     * gesture.
     */
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {

        float touchX = -1;
        float touchY = -1;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchMoving = true;
                break;
            case MotionEvent.ACTION_UP:
                // Ending the gesture re-enables onTemperatureUpdated, hides the dial and frees the
                // background bitmap before reporting the final value.
                isTouchMoving = false;
                onViewVisibililtyRequested(View.INVISIBLE);
                if (mTempBackgroudBitmap != null) {
                    mTempBackgroudBitmap.recycle();
                    mTempBackgroudBitmap = null;
                }
                notifyListenerNewTempSelected();
                break;
            case MotionEvent.ACTION_MOVE:
                // Saved so the moved callback fires only when this event changes the temperature.
                mPreviousTemperature = mCurrentTemperature;
                touchX = event.getX();
                touchY = event.getY();
                if (isIndicatorRotationAllowed(touchX, touchY)) {
                    doUserTouchProcessing(touchX, touchY);
                    invalidate();
                    if (mPreviousTemperature != mCurrentTemperature) {
                        notifyListenerNewTemperatureMoved();
                    }
                } else {
                    // A rejected move reports nothing. It still recomputes the temperature from
                    // the stored angle, which isIndicatorRotationAllowed may just have pinned to
                    // an end.
                    mCurrentTemperature = getValidCCT(calculateCurrentTempLevel(mCurrentTempIndicatorAngle), getProductConfig());
                    invalidate();
                }
                break;
        }
        return true;
    }

    /**
     * Decides whether a touch may move the indicator, and may pin it to an end.
     * touchAngleDegFromZeroPosition shifts the AngleUtil angle by 270 degrees, modulo 360. A
     * negative delta from the last accepted position counts as clockwise. Moving clockwise above
     * 347 or up to 90 pins the indicator at the maximum end; moving counterclockwise below 14 or
     * above 270 pins it at the minimum end. Acceptance needs a position within 14..347 and a delta
     * of 0 or at least 155. An accepted touch becomes the new reference.
     */
    private boolean isIndicatorRotationAllowed(final float touchX, final float touchY) {
        double touchAngleDeg = AngleUtil.INSTANCE.angleDeg(touchX, touchY, mViewCentreX, mViewCentreY);
        Log.i(getClass().getName(), "deg --------->" + touchAngleDeg);

        double touchAngleDegFromZeroPosition = (touchAngleDeg + 180 + 90) % 360;
        Log.i(getClass().getName(), "deg with our position to 0 --------->" + touchAngleDegFromZeroPosition);

        double delta;
        if (lastAllowedAngleDeg == -1) {
            delta = 0;
        } else {
            // Wraps the difference with the add-180, modulo 360, subtract-180 pattern. Java's %
            // keeps the sign of a negative left operand.
            delta = ((touchAngle(touchX, touchY) + 360 - lastAllowedAngleDeg + 180) % 360) - 180;
        }
        Log.i(getClass().getName(), "delta --------->" + delta);
        isClockwiseRotation = delta < 0;
        if (delta < 0) {
            delta *= -1;
        }
        if (isClockwiseRotation && (touchAngleDegFromZeroPosition > 347 || touchAngleDegFromZeroPosition <= 90)) {
            angleToInvalidate = 347;
            mCurrentTempIndicatorAngle = lastAllowedMaxMovementAngle;
        }
        if (!isClockwiseRotation && (touchAngleDegFromZeroPosition < 14 || touchAngleDegFromZeroPosition > 270)) {
            angleToInvalidate = 14;
            mCurrentTempIndicatorAngle = lastAllowedMinMovementAngle;
        }

        boolean allowed = (delta >= 155 || delta == 0) && (touchAngleDegFromZeroPosition <= 347 && touchAngleDegFromZeroPosition >= 14);

        if (allowed) {
            lastAllowedAngleDeg = touchAngleDegFromZeroPosition;
        }

        Log.v(getClass().getName(), "angle in degree = " + (int) touchAngleDegFromZeroPosition + " ; delta = " + (int) delta);

        return allowed;
    }

    /**
     * atan2 in degrees lies in (-180, 180], so 270 minus it lies in [90, 450). Taking modulo 360
     * and subtracting 180 gives [-180, 180).
     */
    private float touchAngle(float x, float y) {
        float dx = x - mViewCentreX;
        float dy = mViewCentreY - y;
        return ((float) (270 - Math.toDegrees(Math.atan2(dy, dx)))) % 360 - 180;
    }

    /**
     * Accepted moves take the angle straight from the touch point, then derive and clamp the
     * temperature from it.
     */
    private void doUserTouchProcessing(final float touchX, final float touchY) {
        mCurrentTempIndicatorAngle = getMovementAngleFromCentreInRad(touchX, touchY);
        Log.i(getClass().getName(), "mCurrentTempIndicatorAngle : " + mCurrentTempIndicatorAngle);
        mCurrentTemperature = getValidCCT(calculateCurrentTempLevel(mCurrentTempIndicatorAngle), getProductConfig());
    }

    private void notifyListenerNewTempSelected() {
        if (mOnTempChangedListener != null) {
            mOnTempChangedListener.onTemperatureChanged(mCurrentTemperature);
        }
    }

    private void notifyListenerNewTemperatureMoved() {
        if (mOnTempChangedListener != null) {
            mOnTempChangedListener.onTemperatureMoved(mCurrentTemperature);
        }
    }

    /**
     * Inverse of getCurrentTempIndicatorAngleInRad. The angle becomes degrees in (-90, 270], then
     * percent = (255 - deg) * 100 / 330, clamped to 0..100, is scaled into the min..max range and
     * truncated. For example, 90 degrees gives 50 percent, which is 4600 for a range of
     * 2700..6500. 265 degrees gives a negative percent and clamps to the minimum.
     */
    private int calculateCurrentTempLevel(double angleInRad) {

        angleInRad = angleInRad * (180 / Math.PI);
        if (angleInRad < 0) {
            angleInRad = 360 + angleInRad;
        }
        angleInRad = angleInRad > 270 && angleInRad <= 360 ? angleInRad - 360 : angleInRad;

        double percentageChanged = (255 - angleInRad) * (100 / TOTAL_ROTATION_ANGLE);
        percentageChanged = percentageChanged < 0 ? 0 : percentageChanged;
        percentageChanged = percentageChanged > 100 ? 100 : percentageChanged;

        return (int) (getMinTemperature() + (((getMaxTemperature() - getMinTemperature())
                * percentageChanged) / 100));
    }

    /**
     * Ignored while a finger is down so outside updates don't override the drag. Resetting
     * lastAllowedAngleDeg makes the next move's delta 0.
     */
    public void onTemperatureUpdated(final int temp) {
        if (!isTouchMoving) {
            mCurrentTemperature = getValidCCT(temp, getProductConfig());
            mCurrentTempIndicatorAngle = getCurrentTempIndicatorAngleInRad(mCurrentTemperature);
            lastAllowedAngleDeg = -1;
            invalidate();
        }
    }

    public int getCurrentTemperature() {
        return mCurrentTemperature;
    }

    /**
     * Recycled bitmaps are set to null so the draw methods decode them again. The paints are reset
     * rather than dropped, and onAttachedToWindow reconfigures them.
     */
    public void resetView() {
        if (mTempIndicatorP != null) {
            mTempIndicatorP.reset();
        }
        if (mTempIndicatorBitmap != null) {
            mTempIndicatorBitmap.recycle();
            mTempIndicatorBitmap = null;
        }
        if (mTempBackgroudBitmap != null) {
            mTempBackgroudBitmap.recycle();
            mTempBackgroudBitmap = null;
        }
        if (mTempReadingBackgroundP != null) {
            mTempReadingBackgroundP.reset();
        }
        if (mTempValueInKelvinP != null) {
            mTempValueInKelvinP.reset();
        }
        if (mTempPercentP != null) {
            mTempPercentP.reset();
        }
    }
}
