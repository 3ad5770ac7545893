/*
 * Draws a circular brightness dial and turns drags around its centre into a dim level from 1 to
 * 100. Each draw places a background bitmap, a white disc, a knob bitmap at an angle derived from
 * the level, a row of dots whose count grows with the level, and the level as percent text, all
 * around a centre computed once from the measured size. During a drag, each move that passes an
 * angle check sets the knob to the finger angle, converts that angle to a level and reports
 * changed levels to the listener. Lifting the finger hides the view and reports the final level.
 * Levels pushed in through onDimLevelUpdated are ignored while a finger is down.
 */
package com.lanvitix.lightify.ui.customviews.lightcontrolview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.util.AngleUtil;
import com.lanvitix.lightify.ui.util.UIUtils;

/**
 * UI View where a user can select and adjust the brightness of the light bulb.
 */
public class LightDimSettingView extends ControlView implements View.OnTouchListener {

    /**
     * Angle of the first dot, straight below the centre, in the convention of
     * getCurrentIndicatorPosition; each later dot steps ANGLE_BETWEEN_EACH_DOT clockwise from it.
     */
    private static final double ANGLE_IN_DEG_OF_CURRENT_SELECTED_INDICATOR = 270.0;
    /**
     * Lowest level a drag can produce; getCurrentDimLevel clamps to it, so touch input never
     * yields 0.
     */
    private final int MIN_DIM_LEVEL = 1;

    // view attributes
    private float mViewCentreX = -1, mViewCentreY = -1;
    /**
     * Outer radius; the background bitmap's top-left corner is placed this far left of and above
     * the centre.
     */
    private float mViewRadius = convertDipToPixels(148.0F);

    // dim indicator attributes
    private final int mDimIndicatorColor = Color.WHITE;
    private float mDimIndicatorRadius = convertDipToPixels(34.0F);
    private int mDimIndicatorDotsColor = Color.parseColor("#FF6F10");

    // dim reading indicator
    private float mDimSettingViewRadius = mViewRadius - mDimIndicatorRadius;
    /**
     * Field initializers run in declaration order, so these radii use the already converted
     * values: the knob circle lies 148 − 34 = 114 dip from the centre and the white disc has a
     * radius of 114 − 34 = 80 dip.
     */
    private float mDimReadingBackgroundRadius = mDimSettingViewRadius - mDimIndicatorRadius;
    private int mDimReadingBkgdColor = Color.WHITE;
    private int mDimReadingColor = Color.parseColor("#262626");
    private float mDimReadingTextSize = convertDipToPixels(24.0F);

    // this flag should be use to set the current dim level
    // if view is drawn (user not touching the view),
    // when user touches the view to move or select dim level
    // , this flag should be set to true to disable any change of
    // module's dim level as it has not still sent to module
    private boolean isTouchMoving = false;

    /**
     * Level shown by the dial; set from the constructor argument, from onDimLevelUpdated, or from
     * a drag, where it is clamped to 1..100.
     */
    private int mCurrentDimLevel;
    /**
     * Knob angle in radians, 0 pointing right and growing counterclockwise on screen; during a
     * drag it is the raw finger angle, otherwise it is derived from the level.
     */
    private double mCurrentDimIndicatorAngleRad;
    /**
     * Last angle accepted by isIndicatorRotationAllowed in its own degree scale, or -1 when none
     * is recorded; only onDimLevelUpdated resets it, and only while no touch is in progress.
     */
    private double lastAllowedAngleDeg = -1;

    /**
     * Level last sent through onDimLevelMoved, so moves that leave the level unchanged send
     * nothing.
     */
    private int mLastDimLevel;

    // dots indicating the current dim level
    private final float DIST_DOT_FROM_CENTRE = convertDipToPixels(66);
    /**
     * Added per dot index as a raw pixel value, not converted from dip, so dot 15 is 7.5 px larger
     * in radius than dot 0.
     */
    private final float DOT_RADIUS_INCREMENT = (float) 0.5;
    private final float SMALLEST_DOT_RADIUS = convertDipToPixels((float) 1.67);
    private Paint mDimIndicatorDotsP;
    private Paint mDimIndicatorP;
    private Paint mDimReadingP;
    private Paint mDimReadingBackgroundP;
    /**
     * 16 dots spaced 22.5° apart span 337.5°, so the last dot sits at 270 − 337.5 = −67.5°.
     */
    private final float MAX_NUMBER_DOTS = 16;
    private final float MAX_BRIGHTNESS = 100;
    private final double ANGLE_BETWEEN_EACH_DOT = 22.5;

    // total rotation of the indicator in degrees over the full dim range
    private final float TOTAL_ROTATION_ANGLE = 320;

    private Bitmap mDimIndicatorBitmap;
    private Bitmap mDimBackgroudBitmap;
    private Context mContext;

    private OnDimSelectedListener mOnDimSelectedListener;

    /**
     * Callbacks fired from onTouch; both receive the level after it passes through
     * UIUtils.getDimLevel.
     */
    public interface OnDimSelectedListener {
        void onDimLevelMoved(int dimLevel);
        void onDimLevelSelected(int newDimLevel);
    }

    public LightDimSettingView(Context context) {
        super(context);
    }

    public LightDimSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // mCurrentDimLevel is still 0 here, so the knob starts at 255°.
        mCurrentDimIndicatorAngleRad = getCurrentDimIndicatorAngleInRad(mCurrentDimLevel);

        setDimIndicatorPaint();
        setDimIndicatorDotsPaint();
        setDimReadingBackgroundPaint();
        setDimReadingPaint();

        setOnTouchListener(this);
    }

    // === public =========================================================================

    public void setOnDimSelectedListener(OnDimSelectedListener onDimSelectedListener){
        this.mOnDimSelectedListener = onDimSelectedListener;
    }



    // === view =========================================================================

    private void calculateViewCentre() {
        // -1 marks an unknown centre; it is filled from the measured size on the first draw and
        // cleared on detach, so a re-attached view measures anew.
        if (mViewCentreX == -1 || mViewCentreY == -1) {
            mViewCentreX = getMeasuredWidth() / 2;
            mViewCentreY = getMeasuredHeight() / 2;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // resetView, called on detach, returns the paints to their defaults, so colours and text
        // settings are applied again here; this also creates the paints for a view built with the
        // single-argument constructor.
        setDimIndicatorPaint();
        setDimIndicatorDotsPaint();
        setDimReadingBackgroundPaint();
        setDimReadingPaint();
    }

    @Override
    protected void onDetachedFromWindow() {
        mViewCentreX = -1;
        mViewCentreY = -1;
        super.onDetachedFromWindow();
        // Recycles both bitmaps; onDrawDimViewBackground and onDrawDimIndicator decode them again
        // when next drawn.
        resetView();
    }

    public void onViewVisibililtyRequested(int visibility) {
        setVisibility(visibility);
    }


    /**
     * Constructor that takes the current dim level to display to user.
     *
     * @param context
     * @param dimLevel current dim level to display to user.
     */
    public LightDimSettingView(Context context, int dimLevel) {
        // This constructor and the layout constructor create the paints and register the touch
        // listener; the single-argument constructor leaves them unset.
        super(context);
        mContext = context;
        mCurrentDimLevel = UIUtils.INSTANCE.getDimLevel(dimLevel);
        mCurrentDimIndicatorAngleRad = getCurrentDimIndicatorAngleInRad(mCurrentDimLevel);

        setDimIndicatorPaint();
        setDimIndicatorDotsPaint();
        setDimReadingBackgroundPaint();
        setDimReadingPaint();

        setOnTouchListener(this);
    }

    /**
     * Set dim level reading paint.
     */
    private void setDimReadingPaint() {
        // An existing paint is reused, so repeated calls from a constructor and onAttachedToWindow
        // only reapply settings.
        if (null == mDimReadingP) {
            mDimReadingP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        mDimReadingP.setColor(mDimReadingColor);
        mDimReadingP.setTextAlign(Paint.Align.CENTER);
        mDimReadingP.setTextSize(mDimReadingTextSize);
    }

    /**
     * Set dim level background paint.
     */
    private void setDimReadingBackgroundPaint() {
        if (null == mDimReadingBackgroundP) {
            mDimReadingBackgroundP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        mDimReadingBackgroundP.setColor(mDimReadingBkgdColor);
    }

    /**
     * Set dim indicator paint.
     */
    private void setDimIndicatorPaint() {
        if (null == mDimIndicatorP) {
            mDimIndicatorP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mDimIndicatorP.setColor(mDimIndicatorColor);
    }

    /**
     * Set dim indicator dots paint
     */
    private void setDimIndicatorDotsPaint() {
        if (null == mDimIndicatorDotsP) {
            mDimIndicatorDotsP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        mDimIndicatorDotsP.setColor(mDimIndicatorDotsColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Must run before any drawing, since every position below is relative to the centre.
        calculateViewCentre();
        // Later draws cover earlier ones: background, white disc, knob, dots, then text, which is
        // centre-aligned with its baseline on the centre point.
        onDrawDimViewBackground(canvas);
        // draw background of dim level reading
        canvas.drawCircle(mViewCentreX, mViewCentreY, mDimReadingBackgroundRadius,
                mDimReadingBackgroundP);

        // draw indicator
        onDrawDimIndicator(canvas);

        onDrawDimIndicatorDots(canvas);

        // draw dim level reading text
        canvas.drawText(mCurrentDimLevel + "%", mViewCentreX, mViewCentreY, mDimReadingP);

    }

    private void onDrawDimViewBackground(Canvas canvas) {
        // Decoded lazily because ACTION_UP and resetView recycle and clear this bitmap.
        if (null == mDimBackgroudBitmap) {
            mDimBackgroudBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.brightness_controler);
        }

        canvas.drawBitmap(mDimBackgroudBitmap, mViewCentreX - mViewRadius
                , mViewCentreY - mViewRadius, null);

    }

    private void onDrawDimIndicator(Canvas canvas) {
        float[] xyIndicator = getCurrentIndicatorPosition(mDimSettingViewRadius
                , mCurrentDimIndicatorAngleRad);

        if (null == mDimIndicatorBitmap) {
            mDimIndicatorBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.brightness_controler_scroller);
        }
        // Offsetting by mDimIndicatorRadius centres the knob on the computed point when the bitmap
        // is twice that radius in size.
        canvas.drawBitmap(mDimIndicatorBitmap, xyIndicator[0] - mDimIndicatorRadius
                , xyIndicator[1] - mDimIndicatorRadius, null);
    }

    // the first dot is always drawn
    private void onDrawDimIndicatorDots(Canvas canvas) {
        // The do-while draws dot 0 even for a count of 0: level 5 gives (int)(5 × 0.16) = 0 yet
        // one dot appears; level 50 gives 8.
        int numberOfDotsToDraw = getCurrentNumberOfDots();
        int i = 0;
        do {
            onDrawSingleIndicatorDot(canvas, i);
            i++;
        } while (i < numberOfDotsToDraw);
    }

    private void onDrawSingleIndicatorDot(Canvas canvas, int dotNumber) {

        // Dot n sits at 270 − 22.5n degrees on a circle of radius DIST_DOT_FROM_CENTRE, e.g. dot 4
        // at 180°, left of the centre.
        double angleRad = ANGLE_IN_DEG_OF_CURRENT_SELECTED_INDICATOR
                - (dotNumber * ANGLE_BETWEEN_EACH_DOT);
        angleRad *= (Math.PI / 180);

        float dotRadius = SMALLEST_DOT_RADIUS + dotNumber * DOT_RADIUS_INCREMENT;
        float[] xyindicatorDotcoordinates = getCurrentIndicatorPosition(DIST_DOT_FROM_CENTRE,
                angleRad);
        canvas.drawCircle(xyindicatorDotcoordinates[0], xyindicatorDotcoordinates[1],
                dotRadius, mDimIndicatorDotsP);
    }

    private int getCurrentNumberOfDots() {

        // The factor is 16 / 100 = 0.16 and the cast truncates, so level 100 gives 16 dots and 99
        // gives (int)15.84 = 15.
        return (int) (mCurrentDimLevel * (MAX_NUMBER_DOTS / MAX_BRIGHTNESS));
    }

    protected float[] getCurrentIndicatorPosition(float presentationRadius, double angle) {
        float xy[] = new float[2];

        xy[0] = (float) (mViewCentreX + presentationRadius * Math.cos(angle));
        // y is subtracted because screen y grows downward; 90° gives a point above the centre and
        // 270° one below.
        xy[1] = (float) (mViewCentreY - presentationRadius * Math.sin(angle));

        return xy;
    }

    protected double getCurrentDimIndicatorAngleInRad(int dim) {
        // the indicator starts at 255 degrees and turns clockwise with the dim level
        double angle = 255.0F - dim * (TOTAL_ROTATION_ANGLE / MAX_BRIGHTNESS);
        // Level 0 gives 255°, 50 gives 255 − 160 = 95°, and 100 gives 255 − 320 = −65°.
        return angle * (Math.PI / 180.0);
    }

    private double getMovementAngleFromCentreInRad(float movementXPos, float movementYPos) {
        // The y difference is centre minus touch, matching getCurrentIndicatorPosition, so the
        // result lies in −π..π and a touch straight above the centre gives π/2.
        return Math.atan2((mViewCentreY - movementYPos), (movementXPos - mViewCentreX));

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Always returns true, so this view consumes the whole gesture; actions other than down,
        // move and up change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While set, onDimLevelUpdated ignores outside levels, so they cannot move the
                // knob under the finger.
                isTouchMoving = true;
                break;

            case MotionEvent.ACTION_MOVE:
                float movementXPos = event.getX();
                float movementYPos = event.getY();

                // A rejected move leaves the knob, the level and lastAllowedAngleDeg unchanged.
                if (!isIndicatorRotationAllowed(movementXPos, movementYPos)) {
                    Log.w(getClass().getName(), "indicator rotation is not allowed");
                    break;
                }

                doUserTouchProcessing(movementXPos, movementYPos);

                this.invalidate();

                // update view is dim value updated only
                if (mLastDimLevel != mCurrentDimLevel) {
                    mLastDimLevel = mCurrentDimLevel;
                    notifyListenerNewDimLevelMoved();
                }
                break;

            case MotionEvent.ACTION_UP:
                isTouchMoving = false;
                // Lifting the finger hides the dial and frees its background bitmap; the knob
                // bitmap is kept until resetView.
                onViewVisibililtyRequested(View.INVISIBLE);

                if (null != mDimBackgroudBitmap) {
                    mDimBackgroudBitmap.recycle();
                    mDimBackgroudBitmap = null;
                }

                // onDimLevelSelected fires on every lift, even if no move changed the level.
                notifyListenerNewDimSelected();
                break;
        }

        return true;
    }

    private boolean isIndicatorRotationAllowed(float movementXPos, float movementYPos) {
        // The result of AngleUtil.angleDeg is shifted by 270° and wrapped with %; the accepted
        // band is 14° to 347° inclusive.
        double angleInDegree = (AngleUtil.INSTANCE.angleDeg(movementXPos, movementYPos
                , mViewCentreX, mViewCentreY) + 180.0 + 90) % 360.0;

        double deltaAngle = 0;

        // With no recorded angle the jump check is skipped; otherwise a move more than 30° from
        // the last accepted angle is rejected, e.g. 100° after 60° gives a delta of 40.
        if (lastAllowedAngleDeg != -1) {
            deltaAngle = lastAllowedAngleDeg - angleInDegree;

            if (deltaAngle < 0) {
                deltaAngle *= -1.0;
            }
        }

        boolean isAllowed = (deltaAngle <= 30.0
                && angleInDegree <= 347 && angleInDegree >= 14);

        Log.v(getClass().getName(),  "angle in degree = " + isAllowed);
        if (isAllowed) {
            // Only accepted angles update the reference, so after a rejected jump the finger must
            // come back within 30° of the last accepted angle.
            lastAllowedAngleDeg = angleInDegree;
        }

        Log.v(getClass().getName(),  "angle in degree = " + (int) angleInDegree +
         " ; delta = " + (int) deltaAngle);


        return isAllowed;
    }

    private void doUserTouchProcessing(float movementXPos, float movementYPos) {
        // The knob follows the raw finger angle while the level derived from it is clamped, so the
        // knob can sit past the angle that its level maps back to.
        mCurrentDimIndicatorAngleRad = getMovementAngleFromCentreInRad(movementXPos
                , movementYPos);

        mCurrentDimLevel = getCurrentDimLevel(mCurrentDimIndicatorAngleRad);
        Log.v(getClass().getName(), String.format("dim angle = %f, dim level = %d "
                , mCurrentDimIndicatorAngleRad
                , mCurrentDimLevel));
    }

    private void notifyListenerNewDimSelected(){
        if (mOnDimSelectedListener != null){
            mOnDimSelectedListener.onDimLevelSelected(UIUtils.INSTANCE
                    .getDimLevel(mCurrentDimLevel));
        }
    }

    private void notifyListenerNewDimLevelMoved(){
        if (mOnDimSelectedListener != null){
            mOnDimSelectedListener.onDimLevelMoved(UIUtils.INSTANCE
                    .getDimLevel(mCurrentDimLevel));
        }
    }

    /**
     * Convert the touch value into dim level value.
     *
     * @param indicatorPosRad indicator position in radians
     * @return dim value
     */
    private int getCurrentDimLevel(double indicatorPosRad) {
        final int MAX_DIM_LEVEL = 100;
        // convert to degrees, negative angles are mapped to the range 0 to 360 degrees
        double angleDeg = AngleUtil.INSTANCE.toDeg(indicatorPosRad);
        if (angleDeg < 0.0){
            angleDeg += 360.0;
        }

        // scale the total rotation to max dim level (=100)
        final double FACTOR_DIM_VS_DEGREES = MAX_DIM_LEVEL / TOTAL_ROTATION_ANGLE;

        double dimValueInverse;
        double unnormalizedInverseDim;

        // angles past 270 degrees continue the clockwise rotation below 0 degrees
        if (angleDeg > 270.0 && angleDeg <= 360){
            // Above 270° the angle is treated as negative, so 295° counts as −65° and gives 255 +
            // 65 = 320, the full rotation.
            unnormalizedInverseDim = 255 - (angleDeg - 360);
        } else {
             // For example, 95° gives 255 − 95 = 160.
             unnormalizedInverseDim = 255 - angleDeg;
        }

        // The scale is 100 / 320 = 0.3125 per degree, so 320 becomes 100 and 160 becomes 50.
        dimValueInverse = unnormalizedInverseDim * FACTOR_DIM_VS_DEGREES;


        // The truncated value is lowered by one, so 100 becomes 99 and 50 becomes 49; 255° gives 0
        // − 1 = −1, which is raised to 1 below, and 271° gives 107 − 1 = 106, which is cut to 100.
        int dimValue = (int)dimValueInverse - 1;


        Log.v(getClass().getName(), "angle deg= " + angleDeg
                + " , dim = " + dimValue);

        // MIN DIM
        if (dimValue < MIN_DIM_LEVEL) {
            dimValue = MIN_DIM_LEVEL;
        }

        if (dimValue > MAX_DIM_LEVEL) {
            dimValue = MAX_DIM_LEVEL;
        }

        Log.v(getClass().getName(), "changing dim level to " + dimValue);

        return dimValue;
    }

    /**
     * Ignored while a finger is down. Otherwise it sets the level and knob angle and clears the
     * stored touch angle, but does not invalidate, so the change appears on the next draw.
     */
    public void onDimLevelUpdated(int dimLevel) {

        if (!isTouchMoving) {
            mCurrentDimLevel = UIUtils.INSTANCE.getDimLevel(dimLevel);
            mCurrentDimIndicatorAngleRad = getCurrentDimIndicatorAngleInRad(mCurrentDimLevel);
            lastAllowedAngleDeg = -1;
        }
    }

    public int getCurrentDimLevel(){
        return UIUtils.INSTANCE.getDimLevel(UIUtils.INSTANCE.getDimLevel(mCurrentDimLevel));
    }

    /**
     * Releases paints and bitmaps after the view is closed to help reclaim memory.
     */
    public void resetView() {
        // Paints are reset to defaults rather than dropped, and onAttachedToWindow reapplies their
        // settings; bitmaps are recycled and nulled so the draw methods decode fresh ones.
        if (null != mDimIndicatorP) {
            mDimIndicatorP.reset();
        }

        if (null != mDimIndicatorDotsP) {
            mDimIndicatorDotsP.reset();
        }

        if (null != mDimIndicatorBitmap) {
            mDimIndicatorBitmap.recycle();
            mDimIndicatorBitmap = null;
        }

        if (null != mDimBackgroudBitmap) {
            mDimBackgroudBitmap.recycle();
            mDimBackgroudBitmap = null;
        }

        if (null != mDimReadingBackgroundP) {
            mDimReadingBackgroundP.reset();
        }

        if (null != mDimReadingP) {
            mDimReadingP.reset();
        }
    }

}
