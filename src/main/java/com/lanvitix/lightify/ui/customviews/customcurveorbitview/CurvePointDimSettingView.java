/*
 * Draws a circular brightness dial and lets the user drag an indicator around it to pick a dim
 * level; levels derived from touches are clamped to 1..100. The level and the indicator angle are
 * kept in step: getCurrentDimIndicatorAngleInRad maps a level to an angle, and on each accepted
 * move getCurrentDimLevel maps the touched angle back to a level, after isIndicatorRotationAllowed
 * has vetted the move. onDraw uses the cached centre, the level and the angle to paint the
 * background bitmap, the reading disc, the indicator, a row of growing dots and the percentage
 * text. On release the view hides itself and reports the level to the OnDimSelectedListener, while
 * onDimLevelUpdated pushes levels in between drags. Bitmaps and paints are released on detach and
 * rebuilt lazily or on attach.
 */
package com.lanvitix.lightify.ui.customviews.customcurveorbitview;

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

public class CurvePointDimSettingView extends ControlCurvePointView implements View.OnTouchListener {
    /**
     * Lower clamp for levels derived from a touch angle, so dragging never yields 0.
     */
    private final int MIN_DIM_LEVEL = 1;

    /**
     * Centre in pixels, with -1 meaning not yet computed; set once by calculateViewCentre and
     * reset on detach so a new measurement is picked up.
     */
    private float mViewCentreX = -1;
    private float mViewCentreY = -1;
    /**
     * Decoded lazily while drawing and recycled on detach (the background also on ACTION_UP), so
     * either may be null between draws.
     */
    private Bitmap mDimBackgroudBitmap;
    private Bitmap mDimIndicatorBitmap;

    private Paint mDimIndicatorP;   // dim indicator's colour
    private Paint mDimIndicatorDotsP;
    private Paint mDimReadingBackgroundP;
    private Paint mDimReadingP; // reading text

    private float mViewRadius = UIUtils.INSTANCE.convertDipToPixels(148);

    private int mDimIndicatorColor = Color.WHITE;
    private float mDimIndicatorRadius = UIUtils.INSTANCE.convertDipToPixels(34);
    private int mDimIndicatorDotsColor = Color.parseColor("#FF6F10");
    /**
     * With these defaults the indicator travels on a 114 dp circle (148 - 34) and the reading disc
     * has an 80 dp radius (114 - 34); both are computed once at construction and do not follow
     * later changes to the fields they use.
     */
    private float mDimSettingViewRadius = mViewRadius - mDimIndicatorRadius;
    private float mDimReadingBackgroundRadius = mDimSettingViewRadius - mDimIndicatorRadius;
    private int mDimReadingBkgdColor = Color.WHITE;
    private int mDimReadingColor = Color.parseColor("#262626");
    private float mDimReadingTextSize = UIUtils.INSTANCE.convertDipToPixels(24);

    private boolean isTouchMoving = false;
    /**
     * Dial-frame angle in degrees of the last move that passed isIndicatorRotationAllowed; -1
     * means none since the last external update, which lets the first move through without a delta
     * check.
     */
    private double lastAllowedAngleDeg = -1;

    /**
     * Dots sit on a 66 dp circle and their radius grows by 0.5 px, not dp, per dot from 1.67 dp.
     */
    private final float DIST_DOT_FROM_CENTRE = UIUtils.INSTANCE.convertDipToPixels(66);
    private final float DOT_RADIUS_INCREMENT = 0.5f;
    private final float SMALLEST_DOT_RADIUS = UIUtils.INSTANCE.convertDipToPixels(1.67f);
    private final float MAX_NUMBER_DOTS = 16;
    private final float MAX_BRIGHTNESS = 100;
    /**
     * Sixteen dots spaced 22.5 degrees span 337.5 degrees, while the indicator sweeps 320 degrees
     * for levels 0..100, i.e. 3.2 degrees per level.
     */
    private final double ANGLE_BETWEEN_EACH_DOT = 22.5;
    private final float TOTAL_ROTATION_ANGLE = 320;

    private int mCurrentDimLevel;
    // angle is with respect to origin at 3'o'clock
    private double mCurrentDimIndicatorAngleRad;

    private int mLastDimLevel;
    private OnDimSelectedListener mOnDimSelectedListener;

    /**
     * Implement this interface to listen to {@link OnDimSelectedListener} changes.
     *
     * When a new dim level is selected event will be notified to the listeners.
     */
    public interface OnDimSelectedListener {
        void onDimLevelSelected(int dimLevel);
    }

    public void setOnDimSelectedListener(OnDimSelectedListener onDimSelectedListener) {
        this.mOnDimSelectedListener = onDimSelectedListener;
    }

    /**
     * Leaves the level at 0 and registers no touch listener; the paints are still created in
     * onAttachedToWindow.
     */
    public CurvePointDimSettingView(Context context) {
        super(context);
    }

    /**
     * This constructor and the layout constructor create the paints and register the touch
     * listener.
     */
    public CurvePointDimSettingView(Context context, int dimLevel) {
        // The level passes through UIUtils.getDimLevel before the angle is derived, so the first
        // draw puts the indicator at the matching spot.
        super(context);
        this.mCurrentDimLevel = UIUtils.INSTANCE.getDimLevel(dimLevel);
        this.mCurrentDimIndicatorAngleRad = getCurrentDimIndicatorAngleInRad(mCurrentDimLevel);

        setDimIndicatorPaint();
        setDimIndicatorDotsPaint();
        setDimReadingBackgroundPaint();
        setDimReadingPaint();

        setOnTouchListener(this);
    }

    /**
     * Used by layout inflation; mCurrentDimLevel is still 0 here, giving an indicator angle of 255
     * degrees until onDimLevelUpdated supplies a level.
     */
    public CurvePointDimSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mCurrentDimIndicatorAngleRad = getCurrentDimIndicatorAngleInRad(mCurrentDimLevel);

        setDimIndicatorPaint();
        setDimIndicatorDotsPaint();
        setDimReadingBackgroundPaint();
        setDimReadingPaint();

        setOnTouchListener(this);
    }

    /**
     * Reads the measured size, so it must run after measurement; onDraw calls it first. The halves
     * are integer divisions, so a 297 px width gives a centre x of 148.
     */
    private void calculateViewCentre() {
        if (mViewCentreX == -1 || mViewCentreY == -1) {
            mViewCentreX = getMeasuredWidth()/2;
            mViewCentreY = getMeasuredHeight()/2;
        }
    }

    /**
     * Rebuilds the paints that onDetachedFromWindow nulls, so a reattached view can draw again;
     * each setter reuses a Paint that already exists.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setDimIndicatorPaint();
        setDimIndicatorDotsPaint();
        setDimReadingBackgroundPaint();
        setDimReadingPaint();
    }

    /**
     * Frees the native bitmap memory and drops the paints; the bitmaps are decoded again on the
     * next draw.
     */
    @Override
    protected void onDetachedFromWindow() {
        mViewCentreX = -1;
        mViewCentreY = -1;
        super.onDetachedFromWindow();
        if (mDimBackgroudBitmap != null)  mDimBackgroudBitmap.recycle();
        mDimBackgroudBitmap = null;
        if (mDimIndicatorBitmap != null)  mDimIndicatorBitmap.recycle();
        mDimIndicatorBitmap = null;
        if (mDimIndicatorP != null) {
            mDimIndicatorP.reset();
        }
        mDimIndicatorP = null;

        if (mDimIndicatorDotsP != null) {
            mDimIndicatorDotsP.reset();
        }
        mDimIndicatorDotsP = null;

        if (mDimReadingBackgroundP != null) {
            mDimReadingBackgroundP.reset();
        }
        mDimReadingBackgroundP = null;

        if (mDimReadingP != null) {
            mDimReadingP.reset();
        }
        mDimReadingP = null;
    }

    public void onViewVisibililtyRequested(int visibility) {
        setVisibility(visibility);
    }

    private void setDimReadingPaint() {
        if (mDimReadingP == null) { mDimReadingP = new Paint(Paint.ANTI_ALIAS_FLAG); }
        mDimReadingP.setColor(mDimReadingColor);  //text colour
        mDimReadingP.setTextAlign(Paint.Align.CENTER);
        mDimReadingP.setTextSize(mDimReadingTextSize);
    }

    private void setDimReadingBackgroundPaint() {
        if (mDimReadingBackgroundP == null) mDimReadingBackgroundP = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDimReadingBackgroundP.setColor(mDimReadingBkgdColor);
    }

    private void setDimIndicatorPaint() {
        if (mDimIndicatorP == null) { mDimIndicatorP = new Paint(Paint.ANTI_ALIAS_FLAG); }
        mDimIndicatorP.setColor(mDimIndicatorColor);
    }

    private void setDimIndicatorDotsPaint() {
        if (mDimIndicatorDotsP == null) { mDimIndicatorDotsP = new Paint(Paint.ANTI_ALIAS_FLAG); }
        mDimIndicatorDotsP.setColor(mDimIndicatorDotsColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateViewCentre();

        onDrawDimViewBackground(canvas);

        // dim reading background
        canvas.drawCircle(mViewCentreX, mViewCentreY, mDimReadingBackgroundRadius,
                mDimReadingBackgroundP);

        // indicator
        onDrawDimIndicator(canvas);

        // dim indicator dots
        onDrawDimIndicatorDots(canvas);

        // reading string
        canvas.drawText(mCurrentDimLevel+"%", mViewCentreX, mViewCentreY, mDimReadingP);
    }

    /**
     * The bitmap is drawn unscaled with its top-left at the centre minus mViewRadius, so it is
     * centred only when it is 2 * mViewRadius pixels across.
     */
    private void onDrawDimViewBackground(Canvas canvas) {
        if (mDimBackgroudBitmap == null) {
            mDimBackgroudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brightness_controler);
        }

        canvas.drawBitmap(mDimBackgroudBitmap, (mViewCentreX - mViewRadius), (mViewCentreY - mViewRadius), null);
    }

    /**
     * The indicator centre lies on the mDimSettingViewRadius circle at the current angle;
     * offsetting the bitmap by mDimIndicatorRadius puts its middle there.
     */
    private void onDrawDimIndicator(Canvas canvas) {
        float[] indicatorLocation = getCurrentIndicatorPosition(mDimSettingViewRadius, mCurrentDimIndicatorAngleRad);

        if (mDimIndicatorBitmap == null) {
            mDimIndicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brightness_controler_scroller);
        }

        canvas.drawBitmap(mDimIndicatorBitmap, (indicatorLocation[0] - mDimIndicatorRadius),
                (indicatorLocation[1] - mDimIndicatorRadius), null);
    }

    /**
     * The do-while always draws dot 0, even when the count is 0, e.g. at level 5, where 5 * 0.16
     * truncates to 0.
     */
    private void onDrawDimIndicatorDots(Canvas canvas) {
        int numberOfDotsForCurrentLevel = getCurrentNumberOfDots();
        int dotNum = 0;

        do {
            onDrawSingleIndicatorDot(canvas, dotNum);
            dotNum++;
        } while (dotNum < numberOfDotsForCurrentLevel);
    }

    /**
     * Dot n sits at 270 - 22.5n degrees: dot 0 straight below the centre, then stepping clockwise
     * on screen up to dot 15 at -67.5 degrees, lower right.
     */
    private void onDrawSingleIndicatorDot(Canvas canvas, int dotNum) {
        // get one dot location and radius
        double dotAngle = 270 - (dotNum*ANGLE_BETWEEN_EACH_DOT);
        double dotAngleInRad = dotAngle * (Math.PI / 180);

        float[] dotLocation = getCurrentIndicatorPosition(DIST_DOT_FROM_CENTRE, dotAngleInRad);

        float dotRadius = SMALLEST_DOT_RADIUS + (DOT_RADIUS_INCREMENT*dotNum);
        canvas.drawCircle(dotLocation[0], dotLocation[1], dotRadius, mDimIndicatorDotsP);
    }

    /**
     * Truncating scale of 0.16 dots per level: level 100 gives 16 dots, 50 gives 8, and 99 gives
     * 15.
     */
    private int getCurrentNumberOfDots() {
        return (int) (mCurrentDimLevel * (MAX_NUMBER_DOTS/MAX_BRIGHTNESS));
    }

    /**
     * Polar to screen: x adds r times cos, and y subtracts r times sin because screen y grows
     * downward, so 90 degrees points straight up. It reads the cached centre, so
     * calculateViewCentre must have run.
     */
    protected float[] getCurrentIndicatorPosition(float distFromCentre, double angleInRad) {
        float[] indicatorPos = new float[2];

        indicatorPos[0] = (float) ( mViewCentreX + (distFromCentre * Math.cos(angleInRad)) );
        indicatorPos[1] = (float) ( mViewCentreY - (distFromCentre * Math.sin(angleInRad)) );

        return indicatorPos;
    }

    /**
     * Inverse of getCurrentIndicatorPosition: the y difference is reversed to keep the same
     * counterclockwise frame, giving an angle in (-pi, pi].
     */
    private double getMovementAngleFromCentreInRad(float x, float y) {
        return Math.atan2( (mViewCentreY-y), (x-mViewCentreX) );
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchMoving = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                float touchX = event.getX();
                float touchY = event.getY();

                if (isIndicatorRotationAllowed(touchX, touchY)) {
                    doUserTouchProcessing(touchX, touchY);
                    invalidate();

                    if (mLastDimLevel != mCurrentDimLevel) {
                        mLastDimLevel = mCurrentDimLevel;
                    }
                }
                else Log.w(getClass().getName(), "indicator rotation is not allowed");
                break;
            // Ends the drag so onDimLevelUpdated is applied again, hides the view, frees the
            // background bitmap and then reports the final level.
            case MotionEvent.ACTION_UP:
                isTouchMoving = false;
                onViewVisibililtyRequested(View.INVISIBLE);

                if (mDimBackgroudBitmap != null) {
                    mDimBackgroudBitmap.recycle();
                    mDimBackgroudBitmap = null;
                }
                notifyListenerNewDimSelected();
        }

        return true;
    }

    /**
     * Shifts the touch angle by 270 degrees modulo 360 into a frame where the excluded band runs
     * from 347 to 14. A move passes when it stays within 14..347 and within 30 degrees of the last
     * accepted angle. Because the delta is a plain difference, a jump from 346 to 15 gives 331 and
     * is refused, so the indicator cannot cross the gap in one step. Each accepted move updates
     * lastAllowedAngleDeg, so a slow drag can cover the whole range.
     */
    private boolean isIndicatorRotationAllowed(float x, float y) {
        double touchXcentreDeg = AngleUtil.INSTANCE.angleDeg(x, y, mViewCentreX,
                mViewCentreY);
        double currentDimAngleDeg = (touchXcentreDeg + 180 + 90)%360 ;
        double delta = (lastAllowedAngleDeg == -1) ? 0 : lastAllowedAngleDeg - currentDimAngleDeg;

        if (delta < 0) {
            delta = -1 * delta;
        }

        boolean isRotationAllowed = delta <= 30 &&
                (currentDimAngleDeg <= 347 && currentDimAngleDeg >= 14);
        Log.v(getClass().getName(), "angle in degree = "+isRotationAllowed);
        if (isRotationAllowed) lastAllowedAngleDeg = currentDimAngleDeg;

        Log.v(getClass().getName(), "angle in degree = "+(int)currentDimAngleDeg + " ; delta = "+(int)delta);
        return isRotationAllowed;
    }

    /**
     * The touch angle is stored unclamped, so the indicator follows the finger even where the
     * derived level is clamped.
     */
    private void doUserTouchProcessing(float x, float y) {
        mCurrentDimIndicatorAngleRad = getMovementAngleFromCentreInRad(x, y);
        mCurrentDimLevel = getCurrentDimLevel(mCurrentDimIndicatorAngleRad);

        Log.v(getClass().getName(),
                String.format("dim angle = %f, dim level = %d ", mCurrentDimIndicatorAngleRad, mCurrentDimLevel));
    }

    private void notifyListenerNewDimSelected() {
        if (mOnDimSelectedListener != null) {
            mOnDimSelectedListener.onDimLevelSelected(UIUtils.INSTANCE.getDimLevel(mCurrentDimLevel));
        }
    }

    /**
     * Example: 95 degrees gives a raw value of 255 - 95 = 160, and 160 * 0.3125 = 50, minus 1 is
     * 49. Angles above 270 count as negative, so 295 degrees (-65) gives 615 - 295 = 320, i.e. 100
     * - 1 = 99. Between 255 and 270 the raw value is negative and clamps to MIN_DIM_LEVEL.
     */
    private int getCurrentDimLevel(double angle) {
        // convert from -pi_to_pi to 0_to_360
        double angleDeg = AngleUtil.INSTANCE.toDeg(angle);
        angleDeg = (angleDeg < 0) ? (360+angleDeg) : angleDeg;
        // inverse proportion
        double rawDim = (angleDeg > 270 && angleDeg <= 360) ? (255 - (angleDeg - 360)) :
                (255 - angleDeg);
        int dim = (int) (rawDim * (MAX_BRIGHTNESS/TOTAL_ROTATION_ANGLE)) - 1;
        Log.v(getClass().getName(), "angle deg= "+angleDeg +" , dim = "+dim);

        // to handle boundary cases
        dim = (dim >= MIN_DIM_LEVEL) ? dim : MIN_DIM_LEVEL;
        dim = (dim > MAX_BRIGHTNESS) ? (int) MAX_BRIGHTNESS : dim;
        Log.v(getClass().getName(), "changing dim level to "+dim);

        return dim;
    }

    /**
     * Ignored during a drag so an external update cannot move the indicator under the finger;
     * otherwise it resets lastAllowedAngleDeg so the next drag starts without a delta limit. It
     * does not invalidate, so the change appears on the next redraw.
     */
    public void onDimLevelUpdated(int newDimLevel) {
        if (!isTouchMoving) {
            this.mCurrentDimLevel = UIUtils.INSTANCE.getDimLevel(newDimLevel);
            this.mCurrentDimIndicatorAngleRad =
                    getCurrentDimIndicatorAngleInRad(mCurrentDimLevel);
            lastAllowedAngleDeg = -1;
        }
    }

    public int getCurrentDimLevel() {
        return UIUtils.INSTANCE.getDimLevel(UIUtils.INSTANCE.getDimLevel(mCurrentDimLevel));
    }

    /**
     * Level 0 maps to 255 degrees (lower left), 50 to 95 (just left of top) and 100 to -65 (lower
     * right), stepping 3.2 degrees clockwise per level.
     */
    protected double getCurrentDimIndicatorAngleInRad(int dimLevel) {
        return (255 - dimLevel * (TOTAL_ROTATION_ANGLE / MAX_BRIGHTNESS)) * (Math.PI / 180);
    }
}
