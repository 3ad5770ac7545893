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

/**
 * This class lets user selects the colour.
 */
public class LightColorPickerView extends LightifyView implements View.OnTouchListener {

    /**
     * Indicator object for current position in the colour picker circle.
     */
    private Paint mColorPickerCirclePaint;

    /**
     * Perimeter paint object to set paming properties of perimeter of colour wheel.
     */
    private Paint mPerimeterPaint;

    /**
     * Bitmap object to hold colour picker bitmap
     */
    private Bitmap mColorWheelBitmap;

    /**
     * Rectangle to hold reference to colour wheel.
     */
    private RectF mColorPickerBackgroundRectF;

    /**
     * Rectangle to hold reference to Indicator object
     */
    private RectF mColorPickerRectF;




    /**
     * Dimensions which controls view geometry.
     */
    private float mColorPickerViewRadius = convertDipToPixels(148.0f); // View Radius for the colour wheel.
    /**
     * -1 marks a centre that has not been measured yet. It is reset on detach so the next draw
     * measures again.
     */
    private float mViewCentreX = -1; // Centre x-position of the colour picker view.
    private float mViewCentreY = -1; // Centre y-position of the colour picker view.
    private float mColorPickerRadius = convertDipToPixels(26.25f); // Current Indicator radius.
    /**
     * In raw pixels, unlike the dip-converted sizes around it.
     */
    private final int RECTF_DELTA = 40; // Rectagle width and height.
    private float mPerimeterThickness = convertDipToPixels(2f); // Perimeter thickness of colour wheel.

    /**
     * Indication positions.
     */
    private float mCurrentColorPickerX; // Current x-position of the colour picker circle.
    private float mCurrentColorPickerY; // Current y-position of the colour picker circle.
    /**
     * 45 degrees, about 0.785 rad.
     */
    private double mCurrentColorAngleInRad = 45 * (Math.PI / 180); // Current Angle of the colour from centre.

    /**
     * Current colour.
     */
    private int mCurrentColor;


    /**
     * Listener which will be informed of new colour when selected.
     */
    private OnColorSelectedListener mOnColorSelectedListener;

    public LightColorPickerView(Context context) {
        super(context);
        init();
    }

    public LightColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Set a listener which will be informed whenever a new colour
     * is selected.
     *
     * @param listener OnColorSelectedListener to set.
     */
    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.mOnColorSelectedListener = listener;
    }

    /**
     * Remove any registered listener.
     */
    public void removeOnColorSelectedListener() {
        this.mOnColorSelectedListener = null;
    }

    /**
     * Registers the touch listener and sets up the perimeter paint.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }

        setOnTouchListener(this);
        setPerimeterPaintProperties();

    }

    /**
     * Shows the picker with the indicator at the given position.
     *
     * @param xPos The X position (in Pixels) of the indicator
     * @param yPos The Y position (in Pixels) of the indicator
     */
    public void onViewVisibilityRequested(final float xPos, final float yPos) {
        // View-local pixel coordinates. mCurrentColor is not updated until a touch moves or lifts.
        mCurrentColorPickerX = xPos;
        mCurrentColorPickerY = yPos;
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Hides the picker.
     */
    public synchronized void onViewHideRequested() {
        setVisibility(INVISIBLE);
    }



    private void setColorPickerCirclePaintProperties() {
        if (mColorPickerCirclePaint == null) {
            mColorPickerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        mColorPickerCirclePaint.setColor(mCurrentColor);
    }



    private void setColorPickerRectF(float xPos, float yPos) {
        if (mColorPickerRectF == null) {
            mColorPickerRectF = new RectF();
        }
        mColorPickerRectF.set(xPos - RECTF_DELTA, yPos - RECTF_DELTA, xPos + RECTF_DELTA,
                yPos + RECTF_DELTA);

    }

    private void setColorPickerBackgroundRectF() {
        if (mColorPickerBackgroundRectF == null) {
            mColorPickerBackgroundRectF = new RectF();
        }
        mColorPickerBackgroundRectF.set(mViewCentreX - mColorPickerViewRadius,
                mViewCentreY - mColorPickerViewRadius, mViewCentreX
                        + mColorPickerViewRadius, mViewCentreY + mColorPickerViewRadius);
    }


    private void setPerimeterPaintProperties() {
        if (mPerimeterPaint == null) {
            mPerimeterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        mPerimeterPaint.setStyle(Paint.Style.STROKE);
        mPerimeterPaint.setStrokeWidth(mPerimeterThickness);
        mPerimeterPaint.setColor(Color.WHITE);
    }

    private void onDrawColorPickerCircle(Canvas canvas) {
        setColorPickerCirclePaintProperties();
        canvas
                .drawCircle(mCurrentColorPickerX, mCurrentColorPickerY, mColorPickerRadius, mColorPickerCirclePaint);

        setColorPickerRectF(mCurrentColorPickerX, mCurrentColorPickerY);

        canvas.drawCircle(mCurrentColorPickerX, mCurrentColorPickerY, mColorPickerRadius, mPerimeterPaint);
    }

    private void onDrawActivatedColorPicker(Canvas canvas) {
        setColorPickerBackgroundRectF();
        onDrawColorPickerBackground(canvas);
        onDrawColorPickerCircle(canvas);

    }

    private void onDrawColorPickerBackground(Canvas canvas) {
        if(mColorWheelBitmap == null) {
            mColorWheelBitmap = BitmapFactory
                    .decodeResource(getResources(), R.drawable.color_picker_controler);
        }
        // The wheel is drawn at its natural size from the square's top-left. setCurrentPixelColor
        // relies on this same origin to map touches into bitmap pixels.
        canvas.drawBitmap(mColorWheelBitmap, mColorPickerBackgroundRectF.left, mColorPickerBackgroundRectF.top, null);
    }

    private void calculateViewCentre()
    {
        // Computed only once after each attach, so a size change after the first draw is not
        // picked up. For example, a width of 400 gives a centre of 200.
        if (mViewCentreX == -1 || mViewCentreY == -1) {
            mViewCentreX = getMeasuredWidth() / 2;
            mViewCentreY = getMeasuredHeight() / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        calculateViewCentre();

        // Perimeter first, wheel bitmap over it, indicator last.
        canvas.drawCircle(mViewCentreX, mViewCentreY, mColorPickerViewRadius, mPerimeterPaint);

        onDrawActivatedColorPicker(canvas);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getAction() ) {
            case MotionEvent.ACTION_MOVE:
                final float movementX = motionEvent.getX();
                final float movementY = motionEvent.getY();
                // Points with x or y at or below 0 are ignored, including touches exactly on the
                // left or top edge.
                if (movementX > 0 && movementY > 0) {

                    //Restrict movement to within the Color Picker Circle.
                    boolean restrictMovementToCircleArea = !isMovementWithinColorWheel(movementX, movementY);

                    // Outside the wheel, the indicator is snapped to the rim along the touch
                    // angle. For example, a touch straight right of centre but beyond the rim
                    // lands at centreX + wheel radius.
                    if(restrictMovementToCircleArea)
                    {
                        final float currentRadius = getColorWheelRadius();
                        final double degree = getMovementAngleFromCentreInRad(movementX, movementY);
                        final float[] currentColorWheelPosition = getCurrentIndicatorPosition(currentRadius, degree);
                        mCurrentColorPickerX = currentColorWheelPosition[0];
                        mCurrentColorPickerY = currentColorWheelPosition[1];
                    }
                    else
                    {
                        mCurrentColorPickerX = movementX;
                        mCurrentColorPickerY = movementY;
                    }
                    // Angle, then colour, then the listener, so the listener receives the colour
                    // under the new position.
                    invalidate();
                    setColorPickerAngleFromCentre();
                    setCurrentPixelColor();
                    notifyListenerNewColorMoved();

                }
                break;
            case MotionEvent.ACTION_UP:

                // Uses the last indicator position, not the coordinates of the up event. The
                // colour is read before hiding and notifying.
                setColorPickerAngleFromCentre();
                setCurrentPixelColor();

                onViewHideRequested();

                notifyListenerNewColorSelected();


                break;
            default:
                break;

        }

        // Consuming every event keeps MOVE and UP events arriving for this gesture.
        return true;
    }

    private float getColorWheelRadius() {
        // Removes two perimeter thicknesses. For example, a 444 px view radius with 6 px thickness
        // gives 432 px.
        return mColorPickerViewRadius - mPerimeterThickness - mPerimeterThickness;
    }

    private boolean isMovementWithinColorWheel(final float movementX, final float movementY) {
        final float deltaX = Math.abs(mViewCentreX - movementX);
        final float deltaY = Math.abs(mViewCentreY - movementY);
        final double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        // Strictly less than the radius, so a point exactly on the rim counts as outside and is
        // snapped to the same place.
        return (distance <  getColorWheelRadius());
    }

    private synchronized void  setColorPickerAngleFromCentre() {
        mCurrentColorAngleInRad = getMovementAngleFromCentreInRad(mCurrentColorPickerX, mCurrentColorPickerY);
        logger.logInfo("angle = "+mCurrentColorAngleInRad);
    }

    @Override
    protected void onDetachedFromWindow() {
        mViewCentreX = -1;
        mViewCentreY = -1;
        super.onDetachedFromWindow();
    }

    private synchronized void  notifyListenerNewColorSelected() {
        if (null != mOnColorSelectedListener) {
            mOnColorSelectedListener.onColorSelected(mCurrentColor);
        }
    }

    private void  notifyListenerNewColorMoved() {
        if (null != mOnColorSelectedListener) {
            mOnColorSelectedListener.onColorMoved(mCurrentColor);
        }
    }

    private synchronized void setCurrentPixelColor() {
        try {
            // Converts view coordinates to bitmap coordinates, using the origin the wheel was
            // drawn at. For example, centre 300 and radius 444 put the origin at -144, so a touch
            // at 100 maps to 244.
            int calculatedXPosition = (int) (mCurrentColorPickerX - (mViewCentreX - mColorPickerViewRadius));
            int calculatedYPosition = (int) (mCurrentColorPickerY - (mViewCentreY - mColorPickerViewRadius));

            // The wheel bitmap is null until the first draw. getPixel throws outside the bitmap
            // bounds, so out-of-range positions leave the colour unchanged.
            if(null != mColorWheelBitmap &&
                    calculatedXPosition >= 0 &&
                    calculatedYPosition >=0 &&
                             calculatedXPosition < mColorWheelBitmap.getWidth() &&
                            calculatedYPosition < mColorWheelBitmap.getHeight())
            {
                setDrawingCacheEnabled(true);
                int currentPixelColor = mColorWheelBitmap.getPixel(calculatedXPosition, calculatedYPosition);
                // Transparent 0 and opaque white are never selected; the previous colour is kept.
                if(0 != currentPixelColor &&
                        Color.WHITE != currentPixelColor) {
                    mCurrentColor = currentPixelColor;
                    logger.logInfo(
                            "color = "+ mCurrentColor);
                }
                else
                {
                    logger.logInfo(
                            "ignoring selected invalid (#0) color, color = "+ mCurrentColor);
                }
                setDrawingCacheEnabled(false);
            }
        } catch (Exception e) {
            // Any failure is logged and mCurrentColor keeps its last value.
            logger.logError(e);
        }

    }


    private float[] getCurrentIndicatorPosition(final float radius, final double degree) {

        //Initialising current indicator Array.
        float[] currentIndicatorPosition = new float[2];

        //Setting the left and top positions on the wheel.
        currentIndicatorPosition[0] = (float)(mViewCentreX + radius * Math.cos( degree ));
        // Y is subtracted because screen y grows downward. An angle of 0 lands right of centre and
        // PI/2 lands above it.
        currentIndicatorPosition[1] = (float)(mViewCentreY - radius * Math.sin( degree ));

        return currentIndicatorPosition;
    }

    private  double getMovementAngleFromCentreInRad(float movementX, float movementY) {

        // Y is flipped to match getCurrentIndicatorPosition. The result lies in -PI to PI; a point
        // directly above the centre gives PI/2.
        return Math.atan2( (mViewCentreY - movementY), (movementX - mViewCentreX) );

    }

    /**
     * Listener interface to inform about selection of
     * and movement over the colour.
     */
    public interface OnColorSelectedListener {


        /**
         * Method called when a new color is selected.
         *
         * @param newColor color that was selected.
         */
        void onColorSelected(int newColor);

        /**
         * Method called when the indicator moves over a colour.
         *
         * @param newColor color under the indicator.
         */
        void onColorMoved(int newColor);
    }
}
