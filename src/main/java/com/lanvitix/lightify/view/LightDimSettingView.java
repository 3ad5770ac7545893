/*
 * Draws a circular dimmer and turns drags around its centre into a brightness level from 1 to 100.
 * onDraw paints these layers around a cached centre: a background bitmap, a white reading disc, an
 * indicator bitmap at mCurrentDimIndicatorAngleRad, a run of growing dots whose count follows the
 * level, and the level as text. onTouch turns each accepted move into a new angle and level,
 * redraws, and reports level changes through OnDimSelectedListener. Lifting the finger hides the
 * view and reports the final level. While a drag is in progress, isTouchMoving makes
 * onDimLevelUpdated ignore outside level changes.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.FontFactory;
import com.lanvitix.lightify.utils.AngleUtil;
import com.lanvitix.lightify.utils.LightifyUtility;

public class LightDimSettingView extends LightifyView implements View.OnTouchListener {

    private final int MIN_DIM_LEVEL = 1;

    /**
     * -1 marks the centre as not yet computed; calculateViewCentre fills it on the first draw and
     * onDetachedFromWindow resets it.
     */
    private float mViewCentreX = -1, mViewCentreY = -1;
    private float mViewRadius = convertDipToPixels(148);

    //dim indicator related
    private int mDimIndicatorColor = Color.WHITE;
    private float mDimIndicatorRadius = convertDipToPixels(34);
    private Paint mDimIndicatorDotsP, mDimIndicatorP;
    private int mDimIndicatorDotsColor = Color.parseColor("#FF6F10");
    private double mCurrentDimIndicatorAngleRad;

    //dim reading related
    private float mDimSettingViewRadius = mViewRadius - mDimIndicatorRadius;
    /**
     * With the default sizes the indicator track sits 148 − 34 = 114 dp from the centre and the
     * disc radius is 114 − 34 = 80 dp, so the indicator bitmap reaches the disc edge but not past
     * it. These initializers rely on the fields above them being set first.
     */
    private float mDimReadingBackgroundRadius = mDimSettingViewRadius - mDimIndicatorRadius;
    private Paint mDimReadingP, mDimReadingBackgroundP;
    private int mDimReadingBkgdColor = Color.WHITE;
    private int mDimReadingColor = Color.parseColor("#262626");
    private float mDimReadingTextSize = convertDipToPixels(24);

    private Context mContext;
    private int mCurrentDimLevel;

    private OnDimSelectedListener mOnDimSelectedListener;
    /**
     * Last level sent to onDimLevelMoved; it starts at 0, so the first move yielding any level
     * from 1 to 100 notifies.
     */
    private int mLastDimLevel;
    private Bitmap mDimBackgroudBitmap;
    private Bitmap mDimIndicatorBitmap;
    /**
     * True from ACTION_DOWN to ACTION_UP, so that onDimLevelUpdated cannot move the indicator
     * under the finger.
     */
    private boolean isTouchMoving = false;
    /**
     * Shifted touch angle of the last accepted move, or -1 when there is none; it is reset only in
     * onDimLevelUpdated.
     */
    private double lastAllowedAngleDeg = -1;

    public LightDimSettingView(Context context) {
        super(context);
        mContext = context;
        setDimIndicatorPaint();
        setDimIndicatorDotsPaint();
        setDimReadingBackgroundPaint();
        setDimReadingPaint();
        setOnTouchListener(this);
    }

    /**
     * Seeds level and indicator angle from the given brightness; the other constructors leave both
     * at zero until onDimLevelUpdated sets them.
     */
    public LightDimSettingView(Context context, int currentBrightness) {
        // Every constructor creates the paints and registers the touch listener that onDraw
        // and onTouch rely on.
        super(context);
        mContext = context;
        mCurrentDimLevel = LightifyUtility.clampPercent(currentBrightness, false);
        mCurrentDimIndicatorAngleRad = getCurrentDimIndicatorAngleInRad(mCurrentDimLevel);

        setDimIndicatorPaint();
        setDimIndicatorDotsPaint();
        setDimReadingBackgroundPaint();
        setDimReadingPaint();
        setOnTouchListener(this);
    }

    public LightDimSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setDimIndicatorPaint();
        setDimIndicatorDotsPaint();
        setDimReadingBackgroundPaint();
        setDimReadingPaint();
        setOnTouchListener(this);
    }

    public void setOnDimSelectedListener(OnDimSelectedListener listener) {
        this.mOnDimSelectedListener = listener;
    }

    private void calculateViewCentre() {
        if (mViewCentreX == -1 || mViewCentreY == -1) {
            //centre
            mViewCentreX = getMeasuredWidth() / 2;
            mViewCentreY = getMeasuredHeight() / 2;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Forces the centre to be recomputed from the measured size after the view is attached
        // again.
        mViewCentreY = mViewCentreX = -1;
        super.onDetachedFromWindow();
    }

    public void onViewVisibililtyRequested(int requestedVisibility) {
        setVisibility(requestedVisibility);
    }



    private void setDimReadingPaint() {
        if (mDimReadingP == null) {
            mDimReadingP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mDimReadingP.setColor(mDimReadingColor);
        mDimReadingP.setTextAlign(Paint.Align.CENTER);
        mDimReadingP.setTextSize(mDimReadingTextSize);
        Typeface typeface = FontFactory.getInstance().getTypeface(mContext, FontFactory.CustomFonts.LITE.getFontValue());
        mDimReadingP.setTypeface(typeface);
    }

    private void setDimReadingBackgroundPaint() {
        if (mDimReadingBackgroundP == null) {
            mDimReadingBackgroundP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mDimReadingBackgroundP.setColor(mDimReadingBkgdColor);
    }

    private void setDimIndicatorPaint() {
        if (mDimIndicatorP == null) {
            mDimIndicatorP = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mDimIndicatorP.setColor(mDimIndicatorColor);
    }

    private void setDimIndicatorDotsPaint() {
        if (mDimIndicatorDotsP == null) {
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

        calculateViewCentre();

        // Later draws cover earlier ones, so the disc sits on the background and the text ends up
        // on top of everything.
        onDrawDimViewBackground(canvas);
        canvas.drawCircle(mViewCentreX, mViewCentreY, mDimReadingBackgroundRadius, mDimReadingBackgroundP);
        onDrawDimIndicator(canvas);
        onDrawDimIndicatorDots(canvas);

        //draw brightness value
        canvas.drawText(mCurrentDimLevel + "%", mViewCentreX, mViewCentreY, mDimReadingP);
    }

    private void onDrawDimViewBackground(Canvas canvas) {
        if (mDimBackgroudBitmap == null) {
            mDimBackgroudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brightness_controler);
        }
        // Offsetting by mViewRadius centres the bitmap on the view centre when it is 2 ×
        // mViewRadius wide. It is decoded lazily here because ACTION_UP recycles it.
        canvas.drawBitmap(mDimBackgroudBitmap, mViewCentreX - mViewRadius, mViewCentreY - mViewRadius, null);
    }

    private void onDrawDimIndicator(Canvas canvas) {
        float[] pos = getCurrentIndicatorPosition(mDimSettingViewRadius, mCurrentDimIndicatorAngleRad);
        if (mDimIndicatorBitmap == null) {
            mDimIndicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brightness_controler_scroller);
        }
        // Same centring as the background, using the indicator radius, so the bitmap's middle
        // lands on the track point.
        canvas.drawBitmap(mDimIndicatorBitmap, pos[0] - mDimIndicatorRadius, pos[1] - mDimIndicatorRadius, null);
    }

    private void onDrawDimIndicatorDots(Canvas canvas) {
        int noOfDotsToDraw = getCurrentNumberOfDots();
        int i = 0;
        // The do-while draws dot 0 even when the count is 0, so every level up to 12 shows one dot
        // (0.16 × 12 = 1.92 truncates to 1).
        do {
            onDrawSingleIndicatorDot(canvas, i);
        }
        while (++i < noOfDotsToDraw);

    }

    private final float DIST_DOT_FROM_CENTRE = convertDipToPixels(66);
    private final float DOT_RADIUS_INCREMENT = 0.5f;
    private final float SMALLEST_DOT_RADIUS = convertDipToPixels(1.67f);
    private final float MAX_NUMBER_DOTS = 16;
    private final float MAX_BRIGHTNESS = 100;
    private final double ANGLE_BETWEEN_EACH_DOT = 22.5;
    private final float TOTAL_ROTATION_ANGLE = 320;

    private void onDrawSingleIndicatorDot(Canvas canvas, int countDots) {
        // Dot 0 sits straight below the centre at 270°, and each further dot is 22.5° clockwise on
        // screen with a radius 0.5 px larger. Dot 15, the last at level 100, lands at 270 − 337.5
        // = −67.5°.
        double angle = (270 - (ANGLE_BETWEEN_EACH_DOT * countDots));

        angle *= (Math.PI / 180.0f); //convert to rad
        float[] centre = getCurrentIndicatorPosition(DIST_DOT_FROM_CENTRE, angle);
        float r = (SMALLEST_DOT_RADIUS + (DOT_RADIUS_INCREMENT * countDots));
        canvas.drawCircle(centre[0], centre[1], r, mDimIndicatorDotsP);
    }

    private int getCurrentNumberOfDots() {
        // Truncates 0.16 × level; for example, level 50 gives 8 dots.
        return (int) ((MAX_NUMBER_DOTS / MAX_BRIGHTNESS) * mCurrentDimLevel);
    }

    protected float[] getCurrentIndicatorPosition(float radius, double angleRad) {
        float[] xy = new float[2];
        // y subtracts the sine because screen y grows downward, so angles run counterclockwise on
        // screen with 90° pointing straight up.
        xy[0] = (float) (mViewCentreX + (radius * Math.cos(angleRad)));
        xy[1] = (float) (mViewCentreY - (radius * Math.sin(angleRad)));
        return  xy;
    }

    private double getMovementAngleFromCentreInRad(float moveX, float moveY) {
        // Inverse of getCurrentIndicatorPosition: atan2 returns −π..π, with 0 pointing right and
        // π/2 pointing up.
        return Math.atan2(mViewCentreY - moveY, moveX - mViewCentreX);
    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchMoving = true;

                break;
            case MotionEvent.ACTION_MOVE:
                // Only moves passing isIndicatorRotationAllowed change angle and level, and the
                // listener hears only when the integer level actually changes.
                float moveX = event.getX(), moveY = event.getY();
                if (isIndicatorRotationAllowed(moveX, moveY)) {
                    doUserTouchProcessing(moveX, moveY);
                    invalidate(); //to trigger onDraw() events
                    if (mLastDimLevel != mCurrentDimLevel) {
                        mLastDimLevel = mCurrentDimLevel;
                        notifyListenerNewDimLevelMoved();
                    }
                } else {
                    logger.warn("indicator rotation is not allowed");
                }

                break;
            case MotionEvent.ACTION_UP:
                // Recycling frees the background while the view is hidden; onDrawDimViewBackground
                // decodes it again on the next draw.
                onViewVisibililtyRequested(View.INVISIBLE);
                if (mDimBackgroudBitmap != null) {
                    mDimBackgroudBitmap.recycle();
                    mDimBackgroudBitmap = null;
                }
                notifyListenerNewDimSelected();
                isTouchMoving = false;
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what keeps ACTION_MOVE and ACTION_UP
        // arriving at this listener.
        return  true;
    }

    private boolean isIndicatorRotationAllowed(float moveX, float moveY) {
        //getting the angle
        double angle = AngleUtil.angleDegrees(moveX, moveY, mViewCentreX, mViewCentreY);
        // Adding 270 and wrapping rotates the angle from AngleUtil before the checks below. A move
        // is accepted only inside 14..347 and within 30° of the previous accepted move, which
        // rejects large jumps between consecutive moves.
        angle += 180;
        angle += 90;
        angle %= 360;
        //calculating delta
        double delta = (lastAllowedAngleDeg == -1 ? 0 : (lastAllowedAngleDeg - angle));

        // Absolute difference; for example, a last accepted 100° and a current 135° give 35, which
        // is rejected.
        delta = (delta < 0 ? delta * -1.0 : delta);

        boolean isAllowed = (delta <= 30.0 && angle <= 347  && angle >= 14);
        logger.debug("angle in degree = " + isAllowed);
        if (isAllowed) {
            lastAllowedAngleDeg = angle;
        }

        logger.debug("angle in degree = "+(int)angle+" ; delta = " + (int) delta);
        return isAllowed;
    }

    private void doUserTouchProcessing(float moveX, float moveY) {
        mCurrentDimIndicatorAngleRad = getMovementAngleFromCentreInRad(moveX, moveY);
        mCurrentDimLevel = getCurrentDimLevel(mCurrentDimIndicatorAngleRad);

        logger.debug(String.format("dim angle = %f, dim level = %d ", mCurrentDimIndicatorAngleRad, mCurrentDimLevel));
    }

    private void notifyListenerNewDimSelected() {
        if (mOnDimSelectedListener != null) {
            mOnDimSelectedListener.onDimLevelSelected(LightifyUtility.clampPercent(mCurrentDimLevel, true));
        }
    }

    private void notifyListenerNewDimLevelMoved() {
        if (mOnDimSelectedListener != null) {
            mOnDimSelectedListener.onDimLevelMoved(LightifyUtility.clampPercent(mCurrentDimLevel, true));
        }
    }



    private int getCurrentDimLevel(double angleRad) {
        double angleDeg = AngleUtil.toDegrees(angleRad);
        // Maps atan2's −180..180 range onto 0..360.
        angleDeg = angleDeg < 0 ? 360 + angleDeg : angleDeg;

        //the calculation of value
        final double MAX_DIM_INDICATOR_ROTATION_IN_DEG = 255;

        // Angles above 270° are first taken back below zero so the sweep from 255° to −65° stays
        // continuous. For example, 300° becomes −60°, and (255 + 60) × 100/320 = 98.4 → 98, minus
        // 1 gives 97; 95° gives 160 × 0.3125 = 50, minus 1 gives 49.
        int dim = (angleDeg > 270 && angleDeg <= 360)
                ? (int) ((MAX_DIM_INDICATOR_ROTATION_IN_DEG - (angleDeg - 360)) * (100.0d / TOTAL_ROTATION_ANGLE)) - 1
                : (int) ((MAX_DIM_INDICATOR_ROTATION_IN_DEG - angleDeg) * (100.0d / TOTAL_ROTATION_ANGLE)) - 1;
        logger.debug("angle deg= " + angleDeg + " , dim = " + dim);
        // Angles just before the sweep start go negative (260° gives −2) and are raised to 1.
        // Angles just past 270° overshoot (271° gives 106) and are capped at 100.
        dim = dim < MIN_DIM_LEVEL ? MIN_DIM_LEVEL : dim;
        dim = dim <= 100 ? dim : 100;
        logger.debug("changing dim level to " + dim);
        return dim;
    }

    public void onDimLevelUpdated(int currentDimLevel) {
        // Outside updates are ignored during a drag. Resetting lastAllowedAngleDeg lets the next
        // drag start anywhere without the 30° limit.
        if (!isTouchMoving) {
            mCurrentDimLevel = LightifyUtility.clampPercent(currentDimLevel, false);
            mCurrentDimIndicatorAngleRad = getCurrentDimIndicatorAngleInRad(mCurrentDimLevel);
            lastAllowedAngleDeg = -1;
        }
    }



    protected double getCurrentDimIndicatorAngleInRad(int currentDimLevel) {
        final float MAX_ROTATION_ANGLE_DEGREE = 255;
        final float MAX_DIM_VALUE = 100;
        // Level to angle at 3.2° per level clockwise from 255°: level 0 is 255°, level 50 is 95°
        // and level 100 is −65°. Feeding 95° back through getCurrentDimLevel gives 49.
        double rotationInDeg =  MAX_ROTATION_ANGLE_DEGREE - ((TOTAL_ROTATION_ANGLE / MAX_DIM_VALUE) * currentDimLevel);
        return rotationInDeg * (Math.PI / 180); //convert to rad
    }

    /**
     * onDimLevelMoved fires during a drag on each level change, and onDimLevelSelected fires once
     * on release. Both receive the level after clampPercent with true.
     */
    public interface OnDimSelectedListener {
        public void onDimLevelSelected(int dimLevel);
        public void onDimLevelMoved(int dimLevel);
    }
}
