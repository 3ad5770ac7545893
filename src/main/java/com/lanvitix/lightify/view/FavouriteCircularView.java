/*
 * Extends the coloured circle by drawing the brightness value as a percentage label centred in the
 * circle, in light grey text sized in density-independent units.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Custom view extends coloured circle.
 * Functionalities:
 * 	- Shows favourite colour as circle or drawable.
 * 	- Shows brightness on circle.
 *
 */
public class FavouriteCircularView extends ColouredCircularView {

    private static final String FAVOURITE_CIRCLE_BRIGHTMESS_DISPLAY_TEXT_COLOR = "#CCCCCC";

    /**
     * 16 dp converted with the display density, giving 32 px at density 2.
     */
    private float mFavouriteCircleBrightnessTextSize = convertDipToPixels(16f);

    /**
     * Zero or less hides the label; setBrightness only stores the value, so it appears on the next
     * draw.
     */
    private int mFavouriteCircleBrightnessToDisplay = 0;

    private Paint mTextPaint = null;

    public FavouriteCircularView(Context context, int centreX, int centreY,
                                 float radius, float sweepAngle, int colourToAdd, int brightnessToAdd) {
        super(context, centreX, centreY, radius, sweepAngle, colourToAdd);
        this.mFavouriteCircleBrightnessToDisplay = brightnessToAdd;
        init();
    }

    @Override
    protected void init() {
        super.init();
        setTextPaintProperties();
    }

    public FavouriteCircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextPaintProperties();
    }

    public void setBrightness(int brightness) {
        mFavouriteCircleBrightnessToDisplay = brightness;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFavouriteCircleBrightnessToDisplay > 0) {
            // Align.CENTER centres the text horizontally on the centre x; y is the baseline,
            // pushed 5 dp below the centre so the digits sit roughly in the middle of the circle.
            canvas.drawText(mFavouriteCircleBrightnessToDisplay + "%",
                    mViewCentreX, mViewCentreY + convertDipToPixels(5f), mTextPaint);
        }
    }

    private void setTextPaintProperties() {
        // Reuses an existing paint, because both init and the attribute constructor reach this
        // method.
        if (mTextPaint == null) {
            mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setColor(Color
                .parseColor(FAVOURITE_CIRCLE_BRIGHTMESS_DISPLAY_TEXT_COLOR));
        mTextPaint.setTextSize(mFavouriteCircleBrightnessTextSize);
    }

    @Override
    protected float convertDipToPixels(float dp) {
        // Multiplies by the display density, so at density 1.5 the 5 dp offset becomes 7.5 px.
        Resources r = getResources();
        return (dp * r.getDisplayMetrics().density);
    }
}
