package com.lanvitix.lightify.ui.customviews.lightcontrolview;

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

/**
 * Custom draw view to control the light color. When moving the color picker
 * the selected color is displayed in a bubble above it.
 */
public class LightColorPickerView extends ControlView implements View.OnTouchListener {

    private OnColorSelectedListener mOnColorSelectedListener;

    // measurements paints and co.
    private RectF mColorPickerBackgroundRectF;
    private RectF mColorPickerRectF;

    private float mCurrentColorPickerX;
    private float mCurrentColorPickerY;

    /**
     * Field initializers run after the View constructor, so resources are available for the dip
     * conversion. Sizes are fixed at construction.
     */
    private float mColorPickerViewRadius = convertDipToPixels(148f);

    /**
     * -1 marks the centre as not yet computed.
     */
    private float mViewCentreX = -1f;
    private float mViewCentreY = -1f;

    private double mCurrentColorAngleInRad = Math.PI / 4;

    private final int RECTF_DELTA = 40;


    private float mColorPickerRadius = convertDipToPixels(4f);
    private float mDisplayColorPickerRadius = convertDipToPixels(20f);
    private Paint mColorPickerCirclePaint;
    private Paint mPerimeterPaint;
    private float mPerimeterThickness = convertDipToPixels(2f);
    private float mDisplayColorPickerYDistance = convertDipToPixels(42f);
    private float mDisplayLineDistanceY = convertDipToPixels(42f);

    /**
     * Stays 0 until a pixel that is neither transparent nor white has been picked.
     */
    private int mCurrentColor;

    // For accurate color selection we need actual drawn image
    private Bitmap mColorWheelBitmap;

    private Rect colorPickerVisibleRect;

    public LightColorPickerView(Context context) {
        super(context);
        colorPickerVisibleRect = new Rect();
        init();
    }

    public LightColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorPickerVisibleRect = new Rect();
        init();
    }

    /**
     * Set listener for notifications regarding color picker movements
     *
     * @param listener {@link OnColorSelectedListener}
     */
    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.mOnColorSelectedListener = listener;
    }

    /**
     * Remove the listener for touch events
     */
    public void removeOnColorSelectedListener() {
        this.mOnColorSelectedListener = null;
    }

    /**
     * Initialize Color Wheel view
     */
    private void init() {
        if (!isInEditMode()) {
            this.setOnTouchListener(this);
            setPerimeterPaintProperties();
        }
    }

    /**
     * Show the view with the color picker at the given coordinates
     *
     * @param x X coordinate
     * @param y Y coordinate
     */
    public void onViewVisibilityRequested(float x, float y) {
        // The position is taken as given without clamping to the wheel. The colour is not updated
        // until the next move or release.
        mCurrentColorPickerX = x;
        mCurrentColorPickerY = y;
        this.setVisibility(View.VISIBLE);
        this.invalidate();
    }

    /**
     * Hide view from screen
     */
    public synchronized void onViewHideRequested() {
        this.setVisibility(View.INVISIBLE);
    }

    /**
     * Set colour picker circle properties
     */
    private void setColorPickerCirclePaintProperties() {
        if (mColorPickerCirclePaint == null) {
            mColorPickerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        // The colour is reapplied on every draw, so a reset of this paint only lasts until the
        // next draw.
        mColorPickerCirclePaint.setColor(mCurrentColor);
    }

    /**
     * Assign the rectangle bounding the colour circle
     */
    private void setColorPickerRectF(float x, float y) {
        if (mColorPickerRectF == null) {
            mColorPickerRectF = new RectF();
        }

        mColorPickerRectF.set(x - RECTF_DELTA, y - RECTF_DELTA, x + RECTF_DELTA, y + RECTF_DELTA);
    }

    private void setColorPickerBackgroundRectF() {
        if (this.mColorPickerBackgroundRectF == null)
            mColorPickerBackgroundRectF = new RectF();

        this.mColorPickerBackgroundRectF.set(this.mViewCentreX - mColorPickerViewRadius, this.mViewCentreY - mColorPickerViewRadius, this.mViewCentreX + mColorPickerViewRadius,
                this.mViewCentreY + mColorPickerViewRadius);
    }

    private void setPerimeterPaintProperties() {
        if (mPerimeterPaint == null) {
            mPerimeterPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        }

        mPerimeterPaint.setStyle(Paint.Style.FILL);
        mPerimeterPaint.setStrokeWidth(mPerimeterThickness);
        mPerimeterPaint.setColor(Color.WHITE);
    }

    /**
     * Draw colour circle
     *
     * @param canvas
     */
    private void onDrawColorPickerCircle(Canvas canvas) {
        /*Draw colour picker*/
        this.setColorPickerCirclePaintProperties();
        this.setColorPickerRectF(mCurrentColorPickerX, mCurrentColorPickerY);

        Paint linePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(mPerimeterThickness);
        linePaint.setColor(Color.WHITE);

        // line
        canvas.drawLine(mCurrentColorPickerX, mCurrentColorPickerY, mCurrentColorPickerX, mCurrentColorPickerY - mDisplayLineDistanceY, linePaint);

        // selected color bubble
        canvas.drawCircle(mCurrentColorPickerX, mCurrentColorPickerY - mDisplayColorPickerYDistance, mDisplayColorPickerRadius, mColorPickerCirclePaint);

        // selected color bubble border
        canvas.drawCircle(mCurrentColorPickerX, mCurrentColorPickerY - mDisplayColorPickerYDistance, mDisplayColorPickerRadius, linePaint);

        float currentColorBubbleX = mCurrentColorPickerX;
        // This is the top edge of the bubble: pointer y minus the 42 dp offset minus the 20 dp
        // radius.
        float currentColorBubbleY = mCurrentColorPickerY - mDisplayColorPickerYDistance - mDisplayColorPickerRadius;

        // Local coordinates, so the bubble top can be tested against the part of the view
        // currently on screen.
        this.getLocalVisibleRect(colorPickerVisibleRect);

        mPerimeterPaint.setStyle(Paint.Style.FILL);
        // center circle
        canvas.drawCircle(mCurrentColorPickerX, mCurrentColorPickerY, mColorPickerRadius, mPerimeterPaint);

        // The substitute bubble sits one bubble radius plus a 20 dp margin in from the right and
        // top edges.
        float wheelPaddingX = colorPickerVisibleRect.right - mDisplayColorPickerRadius - convertDipToPixels(20f);
        float wheelPaddingY = colorPickerVisibleRect.top + mDisplayColorPickerRadius + convertDipToPixels(20f);

        // if the point is not displayed on visible area
        if (!colorPickerVisibleRect.contains((int) currentColorBubbleX, (int) currentColorBubbleY)) {
            // draw the bubble in the top right corner instead
            canvas.drawCircle(wheelPaddingX, wheelPaddingY, mDisplayColorPickerRadius, mColorPickerCirclePaint);
        }
    }

    /**
     * Draw the color picker circle and color wheel background
     *
     * @param canvas
     */
    private void onDrawActivatedColorPicker(Canvas canvas) {
        this.setColorPickerBackgroundRectF();
        onDrawColorPickerBackground(canvas);
        onDrawColorPickerCircle(canvas);
    }

    /**
     * Draw color wheel background image
     *
     * @param canvas
     */
    private void onDrawColorPickerBackground(Canvas canvas) {
        // Decoded lazily on the first draw and cached until resetView.
        if (mColorWheelBitmap == null)
            mColorWheelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.color_picker_controler);

        canvas.drawBitmap(mColorWheelBitmap, this.mColorPickerBackgroundRectF.left, this.mColorPickerBackgroundRectF.top, null);
    }

    /**
     * Calculate view centre
     */
    private void calculateViewCentre() {
        // The centre is taken from the measured size only once, while it still holds -1, so later
        // size changes are not picked up until the view is detached. Integer division truncates,
        // e.g. width 601 gives 300.
        if ((this.mViewCentreX == -1f) || (this.mViewCentreY == -1f)) {
            this.mViewCentreX = this.getMeasuredWidth() / 2;
            this.mViewCentreY = this.getMeasuredHeight() / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        calculateViewCentre();
        setPerimeterPaintProperties();

        // draw perimeter for colour picker
        canvas.drawCircle(mViewCentreX, mViewCentreY, mColorPickerViewRadius, mPerimeterPaint);
        onDrawActivatedColorPicker(canvas);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        v.getGlobalVisibleRect(colorPickerVisibleRect);

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                final float posX = event.getX();
                final float posY = event.getY();

                // Moves at x or y of 0 or below are ignored entirely, and the colour is not
                // updated.
                if ((posX > 0) && (posY > 0)) {
                    // A pointer outside the wheel is projected onto the wheel's edge along the
                    // same angle from the centre, so the picker never leaves the wheel.
                    if (this.isMovementWithinColorWheel(posX, posY)) {
                        this.mCurrentColorPickerX = posX;
                        this.mCurrentColorPickerY = posY;
                    } else {
                        float radius = this.getColorWheelRadius();
                        double angleFromCentre = this.getMovementAngleFromCentreInRad(posX, posY);

                        float[] newPoint = getCurrentIndicatorPosition(radius, angleFromCentre);
                        this.mCurrentColorPickerX = newPoint[0];
                        this.mCurrentColorPickerY = newPoint[1];
                    }

                    this.invalidate();
                    // Angle and colour are recomputed from the new position before the listener is
                    // told. invalidate() only schedules the redraw.
                    this.setColorPickerAngleFromCentre();
                    this.setCurrentPixelColor();
                    this.notifyListenerNewColorMoved();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The colour is recomputed from the last position, and the view is hidden before
                // the final colour is reported.
                this.setColorPickerAngleFromCentre();
                this.setCurrentPixelColor();
                this.onViewHideRequested();
                this.notifyListenerNewColorSelected();
                break;
        }
        return true;
    }

    private float getColorWheelRadius() {
        // Keeps the pointer two perimeter thicknesses inside the drawn perimeter, e.g. 296 - 4 - 4
        // = 288 px at density 2.0.
        return mColorPickerViewRadius - mPerimeterThickness - mPerimeterThickness;
    }

    /**
     * Is movement within colour wheel
     */
    private boolean isMovementWithinColorWheel(float posX, float posY) {
        float distFromXCentre = Math.abs(this.mViewCentreX - posX);
        float distFromYCentre = Math.abs(this.mViewCentreY - posY);
        double distFromCentre = Math.sqrt((distFromXCentre * distFromXCentre) + (distFromYCentre * distFromYCentre));

        return distFromCentre < this.getColorWheelRadius();
    }

    private synchronized void setColorPickerAngleFromCentre() {
        // The y difference is inverted because screen y grows downward, so the angle runs
        // counterclockwise from the positive x axis in the range -π to π.
        this.mCurrentColorAngleInRad = Math.atan2((mViewCentreY - this.mCurrentColorPickerY), (this.mCurrentColorPickerX - this.mViewCentreX));
        Log.d(this.getClass().getName(), "angle = " + this.mCurrentColorAngleInRad);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the centre so it is measured again after reattaching. resetView then recycles the
        // bitmap.
        this.mViewCentreX = -1f;
        this.mViewCentreY = -1f;
        super.onDetachedFromWindow();
        this.resetView();
    }

    /**
     * Callback for the fact that a color was selected on the wheel
     */
    private synchronized void notifyListenerNewColorSelected() {
        if (this.mOnColorSelectedListener != null) {
            this.mOnColorSelectedListener.onColorSelected(mCurrentColor);
        }
    }

    /**
     * Callback for the fact that a color was moved on the wheel
     */
    private void notifyListenerNewColorMoved() {
        if (this.mOnColorSelectedListener != null) {
            this.mOnColorSelectedListener.onColorMoved(mCurrentColor);
        }
    }

    /**
     * Set the color at actual selected coordinates on the colour image which
     * represents the colour spectrum
     */
    private synchronized void setCurrentPixelColor() {
        try {
            // Maps view coordinates to bitmap coordinates, since the bitmap's top-left is drawn at
            // centre minus wheel radius. For example, centre x 400, radius 296 and pointer x 500
            // give bitmap x 204.
            int x = (int) (this.mCurrentColorPickerX - (this.mViewCentreX - this.mColorPickerViewRadius));
            int y = (int) (this.mCurrentColorPickerY - (this.mViewCentreY - this.mColorPickerViewRadius));
            // If the bitmap is not decoded yet (before the first draw or after resetView), or the
            // point falls outside it, the previous colour is kept.
            if (mColorWheelBitmap != null && x >= 0 && y >= 0 && x < mColorWheelBitmap.getWidth() && y < mColorWheelBitmap.getHeight()) {
                setDrawingCacheEnabled(true);
                int pixel = mColorWheelBitmap.getPixel(x, y);
                if (pixel != 0 && pixel != -1) { // transparent (0) and white (-1) pixels are ignored
                    mCurrentColor = pixel;
                    Log.d(this.getClass().getName(), "color = " + this.mCurrentColor);
                } else {
                    Log.d(this.getClass().getName(), "ignoring selected invalid (#0) color, color = " + this.mCurrentColor);
                }
                setDrawingCacheEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private float[] getCurrentIndicatorPosition(float radius, double angleFromCentre) {
        // Subtracts the sine term to undo the inverted y used in the angle calculation.
        return new float[]{(float) (mViewCentreX + (radius * Math.cos(angleFromCentre))), (float) (mViewCentreY - (radius * Math.sin(angleFromCentre)))};
    }

    private double getMovementAngleFromCentreInRad(float x, float y) {
        return Math.atan2((mViewCentreY - y), (x - mViewCentreX));
    }

    /**
     * Get current RGB color
     *
     * @return integer representing colour
     */
    public int getCurrentColor() {
        return this.mCurrentColor;
    }

    /**
     * Reset paints, bitmap and co.
     */
    public void resetView() {
        if (mColorWheelBitmap != null) {
            // The reference is cleared after recycling so the next draw decodes a fresh bitmap
            // instead of drawing a recycled one.
            mColorWheelBitmap.recycle();
            mColorWheelBitmap = null;
        }

        if (mColorPickerCirclePaint != null) {
            mColorPickerCirclePaint.reset();
        }

        if (mPerimeterPaint != null) {
            mPerimeterPaint.reset();
        }
    }

    /**
     * Notifications for color picker related movements: select color & move
     * picker on color spectrum
     */
    public interface OnColorSelectedListener {

        /**
         * Called when the colour picker cursor is moving over the colour
         * spectrum
         *
         * @param color
         */
        public void onColorMoved(int color);

        /**
         * Called when the color from the wheel image has been selected
         *
         * @param color
         */
        public void onColorSelected(int color);
    }
}
