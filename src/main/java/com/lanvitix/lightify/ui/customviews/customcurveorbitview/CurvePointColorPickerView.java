package com.lanvitix.lightify.ui.customviews.customcurveorbitview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.util.UIUtils;

/**
 * Color picker that can be instantiated from layout or code.
 */

public class CurvePointColorPickerView extends ControlCurvePointView implements View.OnTouchListener {

    /**
     * Defines the listener interface for when a new rgb color has been selected.
     * Subscribe by using .setOnColorSelectedListener().
     */
    public interface OnColorSelectedListener {
        void onColorSelected(int rgb);
    }

    /**
     * Raw pixels, not converted from dip, so the rect spans 80 x 80 px around the picker at any
     * screen density.
     */
    private final int RECTF_DELTA = 40;
    private float mColorPickerViewRadius = UIUtils.INSTANCE.convertDipToPixels(148);
    /**
     * -1 means the centre has not been computed yet. It is reset on detach so the centre is
     * measured again on the next draw.
     */
    private float mViewCentreX = -1;
    private float mViewCentreY = -1;
    private float mColorPickerRadius = UIUtils.INSTANCE.convertDipToPixels(4);
    private float mDisplayColorPickerRadius = UIUtils.INSTANCE.convertDipToPixels(20);
    private float mPerimeterThickness = UIUtils.INSTANCE.convertDipToPixels(2);
    private float mDisplayColorPickerYDistance = UIUtils.INSTANCE.convertDipToPixels(42);
    private float mDisplayLineDistanceY = UIUtils.INSTANCE.convertDipToPixels(42);
    private Paint mColorPickerCirclePaint;
    private float mCurrentColorPickerX;
    private float mCurrentColorPickerY;
    /**
     * Counter-clockwise from the positive x axis, with screen y flipped upward. It is replaced by
     * the first computed angle.
     */
    private double mCurrentColorAngleInRad = Math.PI / 4;
    private Paint mPerimeterPaint;
    private RectF mColorPickerRectF;
    private RectF mColorPickerBackgroundRectF;
    private Bitmap mColorWheelBitmap;
    private OnColorSelectedListener mOnColorSelectedListener;
    /**
     * The selected RGB color.
     */
    private int mCurrentColor;

    /**
     * Constructor
     *
     * @param context The application's context
     */
    public CurvePointColorPickerView(Context context) {
        super(context);
        init();

    }

    /**
     * Constructor, called from the xml layout creation
     *
     * @param context The application's context
     * @param attrs   The attribute's set specified from xml
     */
    public CurvePointColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Set a valid OnColorSelectedListener. It will be called when
     * a new color has been selected by the view
     * The listener implementation will be called on the main thread.
     *
     * @param listener A valid implementation of the listener interface
     */
    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        // Only one listener is held, so a new one replaces the previous one.
        mOnColorSelectedListener = listener;
    }

    /**
     * Once called, the view won't notify any of its OnColorSelectedListener anymore
     */
    public void removeOnColorSelectedListener() {
        mOnColorSelectedListener = null;
    }

    /**
     * Called on initialisation.
     */
    private void init() {
        // In the layout editor no touch handling or perimeter paint is set up.
        if (!isInEditMode()) {
            setOnTouchListener(this);
            setPerimeterPaintProperties();
        }
    }

    /**
     * Called when user requests the view's visibility to be visible.
     */
    public void onViewVisibilityRequested(float lastPressedX, float lastPressedY) {
        // These are taken as view-local pixels, because drawing and the bitmap lookup use them
        // directly.
        mCurrentColorPickerX = lastPressedX;
        mCurrentColorPickerY = lastPressedY;
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Called when user requests the view's visibility to be invisible.
     */
    public synchronized void onViewHideRequested() {
        setVisibility(INVISIBLE);
    }

    /**
     * Sets up the paint of the colour picker circle with the current colour.
     */
    private void setColorPickerCirclePaintProperties() {
        // Created lazily because onDetachedFromWindow sets this paint to null.
        if (mColorPickerCirclePaint == null) {
            mColorPickerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mColorPickerCirclePaint.setColor(mCurrentColor);
    }

    /**
     * Sets the appropriate values into the rect
     */
    private void setColorPickerRectF(float centreX, float centreY) {
        if (mColorPickerRectF == null) {
            mColorPickerRectF = new RectF();
        }
        mColorPickerRectF.set(centreX - RECTF_DELTA, centreY - RECTF_DELTA, centreX + RECTF_DELTA, centreY + RECTF_DELTA);
    }

    /**
     * Sets the appropriate values into the rect
     */
    private void setColorPickerBackgroundRectF() {
        if (mColorPickerBackgroundRectF == null) {
            mColorPickerBackgroundRectF = new RectF();
        }
        mColorPickerBackgroundRectF.set(mViewCentreX - mColorPickerViewRadius, mViewCentreY - mColorPickerViewRadius, mViewCentreX + mColorPickerViewRadius, mViewCentreY + mColorPickerViewRadius);
    }

    private void setPerimeterPaintProperties() {
        if (mPerimeterPaint == null) {
            mPerimeterPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        }
        mPerimeterPaint.setStyle(Paint.Style.FILL);
        mPerimeterPaint.setStrokeWidth(mPerimeterThickness);
        mPerimeterPaint.setColor(Color.WHITE);
    }

    private Rect colorPickerVisibleRect = new Rect();

    /**
     * Draw the top indicator of the colour picker
     */
    private void onDrawColorPickerCircle(Canvas canvas) {
        setColorPickerCirclePaintProperties();
        setColorPickerRectF(mCurrentColorPickerX, mCurrentColorPickerY);

        //draw line
        Paint linePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(mPerimeterThickness);
        linePaint.setColor(Color.WHITE);

        // The line length and the circle offset are both 42dp, so the line ends at the indicator's
        // centre.
        canvas.drawLine(mCurrentColorPickerX, mCurrentColorPickerY, mCurrentColorPickerX, mCurrentColorPickerY - mDisplayLineDistanceY, linePaint);
        canvas.drawCircle(mCurrentColorPickerX, mCurrentColorPickerY - mDisplayColorPickerYDistance, mDisplayColorPickerRadius, mColorPickerCirclePaint);
        // The same circle is drawn again with the white stroke paint to outline the filled colour.
        canvas.drawCircle(mCurrentColorPickerX, mCurrentColorPickerY - mDisplayColorPickerYDistance, mDisplayColorPickerRadius, linePaint);

        float x = mCurrentColorPickerX;
        // Top edge of the indicator circle, i.e. picker y − 42dp − 20dp.
        float y = mCurrentColorPickerY - mDisplayColorPickerYDistance - mDisplayColorPickerRadius;

        // View-local coordinates. onTouch writes global coordinates into the same rect, so it must
        // be refreshed here before use.
        this.getLocalVisibleRect(colorPickerVisibleRect);

        //draw colour picker
        mPerimeterPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(mCurrentColorPickerX, mCurrentColorPickerY, mColorPickerRadius, mPerimeterPaint);

        // If the top indicator is not visible, show the colour in the top right corner instead
        float cornerX = colorPickerVisibleRect.right - mDisplayColorPickerRadius - UIUtils.INSTANCE.convertDipToPixels(20);
        float cornerY = colorPickerVisibleRect.top + mDisplayColorPickerRadius + UIUtils.INSTANCE.convertDipToPixels(20);
        // Only the indicator's top point is tested, so a partly clipped indicator still counts as
        // visible.
        if (!colorPickerVisibleRect.contains((int) x, (int) y))
            canvas.drawCircle(cornerX, cornerY, mDisplayColorPickerRadius, mColorPickerCirclePaint);
    }

    private void onDrawActivatedColorPicker(Canvas canvas) {
        setColorPickerBackgroundRectF();
        onDrawColorPickerBackground(canvas);
        onDrawColorPickerCircle(canvas);
    }

    private void onDrawColorPickerBackground(Canvas canvas) {
        if (mColorWheelBitmap == null) {
            // Drawn at its native pixel size with its top-left at centre minus radius.
            // setCurrentPixelColor relies on this same offset.
            mColorWheelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.color_picker_controler);
        }
        canvas.drawBitmap(mColorWheelBitmap, mColorPickerBackgroundRectF.left, mColorPickerBackgroundRectF.top, null);
    }

    private void calculateViewCentre() {
        if (mViewCentreX == -1 || mViewCentreY == -1) {
            // Integer division of the measured size. It runs on the first draw after layout, so
            // touches before then see a centre of -1.
            mViewCentreX = getMeasuredWidth() / 2;
            mViewCentreY = getMeasuredHeight() / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateViewCentre();
        setPerimeterPaintProperties();
        // White disc behind the wheel bitmap.
        canvas.drawCircle(mViewCentreX, mViewCentreY, mColorPickerViewRadius, mPerimeterPaint);
        onDrawActivatedColorPicker(canvas);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        //Get View rect on screen
        v.getGlobalVisibleRect(colorPickerVisibleRect);

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
                // Angle and colour are updated before notifying, so the listener gets the final
                // colour. The view is already hidden when it runs.
                setColorPickerAngleFromCentre();
                setCurrentPixelColor();
                onViewHideRequested();
                notifyListenerNewColorSelected();
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                float y = event.getY();
                // Moves at or above/left of the view origin are ignored entirely.
                if (x > 0 && y > 0) {

                    // If user moves outside of the colour wheel, then adjust distance of colour
                    // picker
                    if (isMovementWithinColorWheel(x, y)) {
                        mCurrentColorPickerX = x;
                        mCurrentColorPickerY = y;
                    } else {
                        // Outside the wheel the picker is clamped to the rim along the touch
                        // angle. Example: centre (400,400), rim radius 100 px, touch (600,400)
                        // gives angle 0 and position (500,400).
                        float colorWheelRadius = getColorWheelRadius();
                        double angleInRad = getMovementAngleFromCentreInRad(x, y);
                        float[] currentIndicatorPosition = getCurrentIndicatorPosition(colorWheelRadius, angleInRad);
                        mCurrentColorPickerX = currentIndicatorPosition[0];
                        mCurrentColorPickerY = currentIndicatorPosition[1];
                    }

                    invalidate();
                    setColorPickerAngleFromCentre();
                    setCurrentPixelColor();
                }
            }
            break;

            default:
        }
        return true;
    }

    /**
     * Calculates the radius of the colour wheel by subtracting the perimeter from the total radius.
     *
     * @return radius of colour wheel (e.g. value representing
     * where colour picker can appear.
     */
    private float getColorWheelRadius() {
        // Thickness is subtracted twice, so the picker stays 4dp inside the outer radius: 148dp −
        // 4dp = 144dp.
        return mColorPickerViewRadius - mPerimeterThickness - mPerimeterThickness;
    }

    /**
     * Determines whether the current move is within the colour wheel.
     *
     * @return True if the move is within the colour wheel, false if it
     * is outside the wheel
     */
    private boolean isMovementWithinColorWheel(float x, float y) {
        float distanceX = Math.abs(mViewCentreX - x);
        float distanceY = Math.abs(mViewCentreY - y);
        double distance = Math.sqrt(distanceX * distanceX + distanceY * distanceY);

        return distance < getColorWheelRadius();
    }


    /**
     * Sets the angle of current colour cursor
     */
    private synchronized void setColorPickerAngleFromCentre() {
        // Screen y grows downward, so it is reversed to get a math angle in (−π, π], where 0
        // points right and positive values are above the centre.
        mCurrentColorAngleInRad = Math.atan2(mViewCentreY - mCurrentColorPickerY, mCurrentColorPickerX - mViewCentreX);
        Log.d(getClass().getName(), "angle = " + mCurrentColorAngleInRad);
    }

    @Override
    protected void onDetachedFromWindow() {
        mViewCentreX = -1;
        mViewCentreY = -1;
        super.onDetachedFromWindow();

        if (mColorWheelBitmap != null) {
            mColorWheelBitmap.recycle();
        }
        mColorWheelBitmap = null;
        if (mPerimeterPaint != null) {
            mPerimeterPaint.reset();
        }
        mPerimeterPaint = null;
        if (mColorPickerCirclePaint != null) {
            mColorPickerCirclePaint.reset();
        }
        mColorPickerCirclePaint = null;
    }

    /**
     * Notifies listener that a new color has been selected.
     */
    private synchronized void notifyListenerNewColorSelected() {
        if (mOnColorSelectedListener != null) {
            mOnColorSelectedListener.onColorSelected(mCurrentColor);
        }
    }

    /**
     * Figure out the currently selected colour from the colour wheel bitmap.
     */
    private synchronized void setCurrentPixelColor() {
        try {

            // Converts view coordinates to bitmap coordinates. Example: centre x 400, radius 370
            // px gives left 30, so picker x 130 maps to bitmap x 100.
            int x = (int) (mCurrentColorPickerX - (mViewCentreX - mColorPickerViewRadius));
            int y = (int) (mCurrentColorPickerY - (mViewCentreY - mColorPickerViewRadius));

            // Out-of-bitmap points are skipped, since getPixel throws for them. The previous
            // colour is kept.
            if (mColorWheelBitmap != null && x >= 0 && y >= 0 && x < mColorWheelBitmap.getWidth() && y < mColorWheelBitmap.getHeight()) {
                setDrawingCacheEnabled(true);
                int color = mColorWheelBitmap.getPixel(x, y);
                // Transparent (0) and white pixels leave the colour unchanged, so it stays 0 until
                // a valid pixel is hit.
                if (color != 0 && color != Color.WHITE) {
                    mCurrentColor = color;
                    Log.d(getClass().getName(), "color = " + mCurrentColor);
                } else {
                    Log.d(getClass().getName(), "ignoring selected invalid (#0) color, color = " + mCurrentColor);
                }
                setDrawingCacheEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Determines x and y position of current colour picker.
     *
     * @param colorWheelRadius radius of colour wheel
     * @param angleInRad       angle of the colour picker
     * @return returns an array representing the X and Y coordinates.
     */
    private float[] getCurrentIndicatorPosition(float colorWheelRadius, double angleInRad) {
        float[] result = new float[2];
        float x = (float) (mViewCentreX + colorWheelRadius * Math.cos(angleInRad));
        // Inverse of the atan2 convention: y is subtracted because screen y points down.
        float y = (float) (mViewCentreY - colorWheelRadius * Math.sin(angleInRad));

        result[0] = x;
        result[1] = y;

        return result;
    }

    /**
     * Determines the angle from the current event (x, y) to the centre of the colour wheel.
     *
     * @param x The x position
     * @param y The y position
     * @return Angle (in radians)
     */
    private double getMovementAngleFromCentreInRad(float x, float y) {
        return Math.atan2(mViewCentreY - y, x - mViewCentreX);
    }

    /**
     * Returns the currently selected RGB color.
     *
     * @return RGB value of currently selected colour.
     */
    public int getCurrentColor() {
        // 0 until a valid wheel pixel has been picked.
        return mCurrentColor;
    }
}
