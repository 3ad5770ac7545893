package com.lanvitix.lightify.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.interfaces.OnTimerSelectedListener;
import com.lanvitix.lightify.module.config.ColorWheelStepsConfig;
import com.lanvitix.lightify.utils.LightifyUtility;

/**
 * In this View implementation we are present ColorLoop timer widget. This widget has o bilitity to control how long one color loop will last.
 */
public class ColorWheelTimerView extends LightifyView implements View.OnTouchListener {

    /**
     * Maps a timer level to a step whose label and duration are shown while dragging and sent to
     * the listener.
     */
    private ColorWheelStepsConfig stepsConfig;

    // View center X,Y coordinates
    private float mViewCentreX = -1, mViewCentreY = -1;
    // Radius of controler view
    private float mViewRadius = convertDipToPixels(148);
    // Color of timer indicator
    private int mTimerIndicatorColor = Color.WHITE;
    // Radius of timer indicator
    private float mTimerIndicatorRadius  = convertDipToPixels(34);
    // Color of timer indicator's dots
    private int mTimerIndicatorDotsColor = Color.parseColor("#FF6F10");
    // radius of view that is between timer indicator dot and the outside timer view radius.
    private float mTimerSettingViewRadius = mViewRadius - mTimerIndicatorRadius;
    // Radius of timer reading background
    private float mTimerReadingBackgroundRadius = mTimerSettingViewRadius - mTimerIndicatorRadius;
    // Color of timer reading background
    private int mTimerReadingBkgdColor = Color.WHITE;
    // Color of timer reading
    private int mTimerReadingColor = Color.GRAY;
    // Font size of timer reading
    private float mTimerReadingFontSize = convertDipToPixels(12);
    // Color of timer reading text
    private int mTimerReadingTextColor = Color.parseColor("#262626");
    // Font size of timer reading text
    private float mTimerReadingTextFontSize = convertDipToPixels(22);

    // Paint for drawing indicator colored circle
    private Paint mTimerIndicatorP;
    // Paint for drawing indicator dots
    private Paint mTimerIndicatorDotsP;
    // Paint for drawing timer reading background circle
    private Paint mTimerReadingBackgroundP;
    // Paint for drawing timer reading
    private Paint mTimerReadingP;
    // Paint for drawing timer reading text
    private Paint mTimerReadingTextP;


    // Minimal value of current timer level
    private final int MIN_LEVEL = 1;
    // Maximum value of current timer level
    private final float MAX_LEVEL = 100;
    // Total angle to rotate indicator
    private final float TOTAL_ROTATION_ANGLE = 330;   // in deg
    private boolean mIsMaxTimerReached;
    private boolean mIsMinTimerReached;
    // In this variable we are holding indicator on/off state (true if is on / false if is off)
    private boolean mIsOn = false;
    // True if the touch down happened on the toggle switch
    private boolean mDownOnToggleSwitch;
    // Current level of timer (which is mapped on indicator angle).
    private int mCurrentTimerLevel;
    // Current indicator angle represented with timer level.
    private double mCurrentTimerIndicatorAngle;
    // Width of toggle light bitmap
    private final float mLightSwitchWidth = convertDipToPixels(25);
    // Rectangle that will represent 'on/off' click area
    private RectF mSwitchRectF;
    // Bitmap that will represent 'toggle switch off'
    private Bitmap mSwitchOffBitmap;
    // Bitmap that will represent 'toggle switch on'
    private Bitmap mSwitchOnBitmap;
    // Rectangle that will represent timer click area
    private RectF mTimerRectF;
    // Bitmap that will be used for timer view background
    private Bitmap mTimerBackgroudBitmap;
    // Bitmap that will be used for timer indicator
    private Bitmap mTimerIndicatorBitmap;
    // Half width of the switch click rectangle
    private final float SWITCH_RECTF_HALF_WIDTH = (mLightSwitchWidth / 2) - convertDipToPixels(5);
    // Value with what we will be increase touch rectangle size
    private final float RECTF_DELTA = convertDipToPixels(7.5f);
    private OnTimerSelectedListener mOnTimerSelectedListener;
    /**
     * Set when a gesture starts outside the dial. Every later move of that gesture is consumed
     * without rotating.
     */
    private boolean isTouchedOutside = false;
    /**
     * Holds the clamped duration of the current step, not a level. It is refreshed on touch up and
     * when the switch turns on.
     */
    private int actualTimerLevel;
    /**
     * Chooses what the centre shows: the step label and duration while true, the play or pause
     * switch otherwise.
     */
    private boolean isTimerMoving = false;

    public ColorWheelTimerView(Context context) {
        super(context);
    }

    /**
     * This is the only constructor that sets the level, creates the paints, loads the step config
     * and registers the touch listener. The other two leave those fields null.
     */
    public ColorWheelTimerView(Context context, int currentTimerLevel, Boolean isOn) {
        super(context);
        mCurrentTimerLevel = currentTimerLevel;
        // Unboxing throws a NullPointerException if isOn is null.
        mIsOn = isOn;

        // Initialize timer indicator angle
        mCurrentTimerIndicatorAngle = getCurrentTimerIndicatorAngleInRad(mCurrentTimerLevel);

        // Initialize paints
        setTimerIndicatorPaint();
        setTimerIndicatorDotsPaint();
        setTimerReadingBackgroundPaint();
        setTimerReadingPaint();
        setTimerReadingTextPaint();

        // The config is initialised with this context before its shared instance is fetched.
        ColorWheelStepsConfig.init(context);
        stepsConfig = ColorWheelStepsConfig.getInstance();

        // The view handles its own touches through onTouch below.
        setOnTouchListener(this);
    }

    public ColorWheelTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setter method to set notifier that need to be triggered when user selects or change coloo timer configuration
     *
     * @param onTimerSelectedListener Instance of the callback to be notified
     */
    public void setOnTimerSelectedListener(OnTimerSelectedListener onTimerSelectedListener) {
        mOnTimerSelectedListener = onTimerSelectedListener;
    }

    /**
     * Unregisters the listener use in {@link #setOnTimerSelectedListener(com.lanvitix.lightify.interfaces.OnTimerSelectedListener)} method
     */
    public void removeOnTimerSelectedListener() {
        mOnTimerSelectedListener = null;
    }

    /**
     * Algorithm that calculates main view centre ( x, y) coordinates depending on the view actual position
     * on the screen.
     */
    private void calculateViewCentre() {
        // -1 marks the centre as not yet known. Once set, it is kept until detach, so a size
        // change while attached does not move it. Integer division applies: a 297 px wide view
        // gives 148.
        if (mViewCentreX == -1 || mViewCentreY == -1) {
            mViewCentreX = getMeasuredWidth() / 2;
            mViewCentreY = getMeasuredHeight() / 2;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Resetting the sentinel makes the first draw after reattaching recompute the centre. The
        // switch rectangle is not reset and keeps its first position.
        mViewCentreX = -1;
        mViewCentreY = -1;
        super.onDetachedFromWindow();
    }

    /**
     * Method to initialize timer reading paint
     */
    private void setTimerReadingPaint() {
        if (mTimerReadingP == null) {
            mTimerReadingP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mTimerReadingP.setColor(mTimerReadingColor);
        mTimerReadingP.setTextAlign(Paint.Align.CENTER);
        mTimerReadingP.setTextSize(mTimerReadingFontSize);
    }

    /**
     * Method to initialize timer reading text paint
     */
    private void setTimerReadingTextPaint() {
        if (mTimerReadingTextP == null) {
            mTimerReadingTextP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mTimerReadingTextP.setColor(mTimerReadingTextColor);
        mTimerReadingTextP.setTextAlign(Paint.Align.CENTER);
        mTimerReadingTextP.setTextSize(mTimerReadingTextFontSize);
    }

    /**
     * Method to initialize timer reading background paint.
     */
    private void setTimerReadingBackgroundPaint() {
        if (mTimerReadingBackgroundP == null) {
            mTimerReadingBackgroundP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mTimerReadingBackgroundP.setColor(mTimerReadingBkgdColor);
    }

    /**
     * Method to initialize timer indicator paint
     */
    private void setTimerIndicatorPaint() {
        if (mTimerIndicatorP == null) {
            mTimerIndicatorP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mTimerIndicatorP.setColor(mTimerIndicatorColor);
    }

    /**
     * Method to initialize timer indicator's dots paint
     */
    private void setTimerIndicatorDotsPaint() {
        if (mTimerIndicatorDotsP == null) {
            mTimerIndicatorDotsP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mTimerIndicatorDotsP.setColor(mTimerIndicatorDotsColor);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Calculate central View point (x,y)
        calculateViewCentre();

        // draw background bitmap
        onDrawTimerViewBackground(canvas);

        // Draw timer setting background
        canvas.drawCircle(mViewCentreX, mViewCentreY, mTimerReadingBackgroundRadius, mTimerReadingBackgroundP);

        // Draw timer indicator
        onDrawTimerIndicator(canvas);

        // Draw toggle light bitmap if needed
        if (!isTimerMoving) {
            // Draw toggle switch inside circle
            onDrawToggleSwitch(canvas);
        }else{
            // Draw timer time reading
            canvas.drawText(stepsConfig.getStep(mCurrentTimerLevel).getLabel(), mViewCentreX, mViewCentreY - 25 , mTimerReadingTextP);
            canvas.drawText(LightifyUtility.formatDuration(stepsConfig.getStep(mCurrentTimerLevel).getDuration()),
                    mViewCentreX, mViewCentreY + 75 , mTimerReadingP);

        }
    }

    /**
     * Method in which we are drawing background bitmap
     *
     * @param canvas Canvas on which bitmap will be drawn
     */
    private void onDrawTimerViewBackground(Canvas canvas) {
        // If background bitmap is not already decoded
        if (mTimerBackgroudBitmap == null) {
            // Decode background bitmap
            mTimerBackgroudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.color_loop_dial);

        }
        // Draw bitmap
        canvas.drawBitmap(mTimerBackgroudBitmap, mViewCentreX - mViewRadius, mViewCentreY - mViewRadius, null);
    }

    /**
     * Method in which we are drawing timer indicator
     *
     * @param canvas Canvas on which indicator will be drawn
     */
    private void onDrawTimerIndicator(Canvas canvas) {

        // Get actual indicator position coordinates (x,y)
        float[] coordinates = getCurrentIndicatorPosition(mTimerSettingViewRadius, mCurrentTimerIndicatorAngle);

        // If timer indicator bitmap is not already decoded
        if (mTimerIndicatorBitmap == null) {
            // Decode bitmap
            mTimerIndicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brightness_controler_scroller);
        }
        // Draw bitmap
        canvas.drawBitmap(mTimerIndicatorBitmap, coordinates[0] - mTimerIndicatorRadius, coordinates[1] - mTimerIndicatorRadius, null);
    }

    /**
     * Calculate indicator (x, y) current position
     *
     * @param radius Radius which will represent indicator radius from a centre
     * @param angle  Angle of movement along the circumference (in rad)
     * @return Float[] array of x,y coordinates
     */
    protected float[] getCurrentIndicatorPosition(float radius, double angle) {
        // The angle runs counter-clockwise from the 3 o'clock direction. y is subtracted because
        // screen y grows downward. Example: π/2 gives (centreX, centreY - radius), straight above
        // the centre.
        float coodrinates[] = new float[2];
        coodrinates[0] = (float) (mViewCentreX + radius * Math.cos(angle));
        coodrinates[1] = (float) (mViewCentreY - radius * Math.sin(angle));
        return coodrinates;
    }

    /**
     * We are calculating touch position angle in elliptical view.
     *
     * @param x coordinate of touch
     * @param y coordinate of touch
     * @return angle touch position in elliptical view
     */
    private double getMovementAngleFromCentreInRad(float x, float y) {
        // This is the inverse of getCurrentIndicatorPosition. Flipping y gives the usual math
        // angle, from -π to π, with 0 at 3 o'clock and positive values above the centre.
        return Math.atan2(mViewCentreY - y, x - mViewCentreX);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // Rectangle that will represent user click ( from x,y to x+ delta,y + delta)
        RectF userClickRectF = new RectF(touchX - RECTF_DELTA, touchY - RECTF_DELTA,
                touchX + RECTF_DELTA, touchY + RECTF_DELTA);
        // The touch is treated as a square of 2 × RECTF_DELTA (15 dp) around the finger, so near
        // misses on the switch still count.
        switch (event.getAction()) {
            // On touch down event
            case MotionEvent.ACTION_DOWN:
                // Reset values
                mDownOnToggleSwitch = false;
                // Flags are reset on every down so nothing carries over from the previous gesture.
                // The checks below run in priority order: switch, then outside the dial, then
                // timer area.
                isTouchedOutside = false;
                isTimerMoving = false;

                // If we are user clicked on switch bitmap
                if (RectF.intersects(getSwitchRectF(), userClickRectF)) {
                    mDownOnToggleSwitch = true;
                } else if (checkTouchOutside(touchX, touchY)) {
                    isTouchedOutside = true;
                    onTouchedOutside();
                } else if (RectF.intersects(getTimerRectF(), userClickRectF)) {
                    isTimerMoving = true;
                    invalidate();
                }
                break;
            // On touch up event
            case MotionEvent.ACTION_UP:
                // If we are previously selected switch
                if (mDownOnToggleSwitch) {
                    // Toggles only if the finger also lifts over the switch. Lifting elsewhere
                    // leaves the state and mDownOnToggleSwitch unchanged until the next down
                    // resets them.
                    if (RectF.intersects(getSwitchRectF(), userClickRectF)) {
                        onToggleStateChanged();
                        mDownOnToggleSwitch = false;
                    }
                } else { // Otherwise
                    // Notify listener about new color timer
                    actualTimerLevel = LightifyUtility.clampDurationSeconds(LightifyUtility.clampDurationSeconds(stepsConfig.getStep(mCurrentTimerLevel).getDuration()));
                    notifyListenerNewTimerSelected();
                    // Clearing this and redrawing swaps the reading back for the switch.
                    isTimerMoving = false;
                    invalidate();
                }
                break;
            // When user moving along timer periphery
            case MotionEvent.ACTION_MOVE:
                // If we pressed toggle switch bitmap , we don't wan't to allow indicator movement
                if (mDownOnToggleSwitch || RectF.intersects(getSwitchRectF(), userClickRectF) || isTouchedOutside) {
                    // Consume event
                    return true;
                }
                // From here every move, allowed or not, also turns an 'on' switch off silently,
                // without onStopColorWheel. Only the first move changes it, since mIsOn is false
                // afterwards.
                float newX = event.getX();
                float newY = event.getY();

                // Checked against the level before this move, so the limits follow where the
                // indicator already is. When allowed, the indicator is drawn at the raw finger
                // angle, while the level may stay the same inside dead zones.
                if (isIndicatorRotationAllowed(newX, newY)) {
                    doUserTouchProcessing(newX, newY);
                    // Repaint View
                    isTimerMoving = true;
                    invalidate();
                }
                // If toggle of the controler view is on
                if (mIsOn) {
                    // We are deactivating it
                    onToggleStateSilentlyChanged();
                }
                break;
        }
        // Every event is consumed. Returning true on ACTION_DOWN is what lets the view receive the
        // move and up events of the same gesture.
        return true;
    }

    private boolean checkTouchOutside(float touchX, float touchY) {

        // A touch counts as outside when its distance plus the 7.5 dp margin reaches the dial
        // radius. With a 148 dp radius, a touch 141 dp from the centre is already outside (141 +
        // 7.5 = 148.5).
        double distance = Math.sqrt((mViewCentreX - touchX) * (mViewCentreX - touchX) + (mViewCentreY - touchY) * (mViewCentreY - touchY)) + RECTF_DELTA;
        return !(distance < mViewRadius);
    }

    /**
     * Initialize switch rect f for touch detection
     *
     * @return rectangle of the switch click area
     */
    private RectF getSwitchRectF() {
        // The rectangle is built only once; see setSwitchRectF.
        setSwitchRectF();
        return mSwitchRectF;
    }

    private RectF getTimerRectF() {

        if (mTimerRectF == null) {
            mTimerRectF = new RectF();
        }
        return mTimerRectF;
    }

    /**
     * Method that will be triggered when toggle state is changed.
     * After this method invalidate method will be called
     */
    public void onToggleStateChanged() {
        // Change toggle state
        mIsOn = !mIsOn;
        // Repaint system
        invalidate();
        // Without a listener the switch only changes locally. Turning on sends the clamped
        // duration of the current step; turning off only signals stop.
        if(mOnTimerSelectedListener != null){
            if(mIsOn){
                actualTimerLevel = LightifyUtility.clampDurationSeconds(LightifyUtility.clampDurationSeconds(stepsConfig.getStep(mCurrentTimerLevel).getDuration()));
                mOnTimerSelectedListener.onStartColorWheel(actualTimerLevel);

            }else{
                mOnTimerSelectedListener.onStopColorWheel();
            }
        }
    }

    private void onTouchedOutside() {
        if (mOnTimerSelectedListener != null) {
            //notify listener
            mOnTimerSelectedListener.onTouchedOutsideController();
        }
    }

    /**
     * Method to silently (without notifying about state change)
     */
    private void onToggleStateSilentlyChanged() {
        // Flips the state like onToggleStateChanged, but tells no listener and leaves
        // actualTimerLevel as it is.
        mIsOn = !mIsOn;
        // Repaint system
        invalidate();
    }


    private boolean isIndicatorRotationAllowed(float touchX, float touchY) {
        // Touch angle in degrees
        double touchPointAngle = getMovementAngleFromCentreInRad(touchX, touchY) * 57.29577951308232;

        // 57.2957… is 180/π. Levels 12 to 89 rotate freely. At levels 1 to 11 only -180° to -105°
        // is allowed, and at 90 to 100 only -77° to 0°. This keeps the finger from jumping across
        // the 30° gap at the bottom between level 1 (-108.3°) and level 100 (-75°).
        return !(mCurrentTimerLevel >= MIN_LEVEL && mCurrentTimerLevel <= 11
                && (touchPointAngle > -105 || touchPointAngle > 0)) &&
                !(mCurrentTimerLevel <= MAX_LEVEL && mCurrentTimerLevel >= 90
                        && (touchPointAngle < -77 || touchPointAngle > 0));

    }

    /**
     * Method to do user's touch processing
     *
     * @param touchX x - coordinate of touch
     * @param touchY y - coordinate of touch
     */
    private void doUserTouchProcessing(float touchX, float touchY) {
        // Calculating current timer indicator angle ( in rad )
        mCurrentTimerIndicatorAngle = getMovementAngleFromCentreInRad(touchX, touchY);
        // Calculating timer level according to the scroller
        mCurrentTimerLevel = calculateCurrentTimerLevel(mCurrentTimerIndicatorAngle);
        // Checking if max or min timer level is reached
        if (mCurrentTimerLevel == MAX_LEVEL) {
            mIsMaxTimerReached = true;
        } else if (mCurrentTimerLevel == MIN_LEVEL) {
            mIsMinTimerReached = true;
        }
    }

    /**
     * Method to notify listener about new timer configuration.
     */
    private void notifyListenerNewTimerSelected() {
        // If listener is set
        if (mOnTimerSelectedListener != null) {
            // Sends the level together with the clamped duration of its step.
            mOnTimerSelectedListener.onTimerLevelSelected(mCurrentTimerLevel, LightifyUtility.clampDurationSeconds(stepsConfig.getStep(mCurrentTimerLevel).getDuration()));
        }
    }

    /**
     * Calculating timer level depending on the scroller tap location
     *
     * @param currentIndicatorAngle current angle of the indicator to calculate
     * @return Level that belongs to the given indicator angle
     */
    private int calculateCurrentTimerLevel(double currentIndicatorAngle) {
        // Convert given angle to Deg.
        double beta = currentIndicatorAngle * 57.29577951308232;
        // Folds the -180..180 result of atan2 into 0..360.
        if (beta < 0) {
            beta = 360 + beta;
        }
        int colorComponent;
        // Algorithm that calculates timer level (levels per degree of rotation)
        if (beta > 270 && beta <= 360) {
            // 0.30303… is 1/3.3, the inverse of the 3.3° per level used in
            // getCurrentTimerIndicatorAngleInRad. Angles past 270° are taken as negative so the
            // scale continues through 0°. 285° gives (255 + 75) × 0.303 = 100, and 0° gives 77.
            colorComponent = (int) ((255 - (beta - 360)) * 0.3030303120613098);
        } else {
            // 251.7° gives 1. Angles from about 251.8° to 270° truncate to 0 or less, fall under
            // the minimum and keep the current level.
            colorComponent = (int) ((255 - beta) * 0.3030303120613098);
        }
        // If level is below the minimum
        if (colorComponent < MIN_LEVEL) {
            // Keep the current level
            colorComponent = mCurrentTimerLevel;
        }
        // if color component is big as it must be given maximum value.
        if (colorComponent > MAX_LEVEL) {
            // Angles from just past 270° up to 285° give up to 104 and are capped here; 271° gives
            // 104.
            colorComponent = (int) MAX_LEVEL;
        }
        return colorComponent;
    }

    /**
     * Return current actual seconds length of timer
     *
     * @return current actual seconds length of timer .
     */
    public int getActualTimerLevel() {
        // Returns the last clamped duration stored. It is 0 until a touch up or a switch-on stores
        // one.
        return actualTimerLevel;
    }

    /**
     * Change visibility of colorloop timer view.
     * !!! IMPORTANT  - if view is not visible, it cannot be accessible.
     */
    public void onViewVisibililtyRequested(int visibility) {
        this.setVisibility(visibility);
    }

    /**
     * Method that will draw toggle light bitmap depending on the toggle state.
     *
     * @param canvas Canvas on which we need to draw
     */
    private void onDrawToggleSwitch(Canvas canvas) {
        // If toggle switch is 'on'
        if (mIsOn) {
            // Create bitmap instance if needed
            if (mSwitchOnBitmap == null) {
                // The pause icon shows while on and play while off. Both are placed as if 25 dp
                // wide, centred on the view.
                mSwitchOnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pause);
            }
            // Draw bitmap
            canvas.drawBitmap(mSwitchOnBitmap, mViewCentreX - mLightSwitchWidth / 2, mViewCentreY - mLightSwitchWidth / 2, null);
        } else {
            // Create bitmap instance if needed
            if (mSwitchOffBitmap == null) {
                mSwitchOffBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.play);
            }
            // Draw bitmap
            canvas.drawBitmap(mSwitchOffBitmap, mViewCentreX - mLightSwitchWidth / 2, mViewCentreY - mLightSwitchWidth / 2, null);
        }
        // Called after the centre is computed in onDraw. Only the first call to setSwitchRectF
        // fixes the rectangle's position.
        setSwitchRectF();
    }

    /**
     * Initialize switch rectangle
     */
    private void setSwitchRectF() {
        if (mSwitchRectF == null) {
            mSwitchRectF = new RectF();
            // Built once around the centre known at that call and never updated. Its side is 2 ×
            // (12.5 − 5) = 15 dp.
            mSwitchRectF.set(mViewCentreX - SWITCH_RECTF_HALF_WIDTH, mViewCentreY - SWITCH_RECTF_HALF_WIDTH,
                    mViewCentreX + SWITCH_RECTF_HALF_WIDTH, mViewCentreY + SWITCH_RECTF_HALF_WIDTH);
        }
    }

    /**
     * Calculate angle that reflects actual current timer position
     *
     * @param currentTimerLevel timer level to convert
     * @return indicator angle in rad
     */
    protected double getCurrentTimerIndicatorAngleInRad(int currentTimerLevel) {
        // 3.3° per level spreads levels 0 to 100 over TOTAL_ROTATION_ANGLE (330°), clockwise from
        // 255° down to -75°. Level 1 is at 251.7°, level 50 at 90° (top), and level 100 at -75°.
        // 0.01745… is π/180.
        double timerComponent = (255 - 3.3f * currentTimerLevel);
        // Degrees to radians
        return timerComponent * 0.017453292519943295;
    }

}
