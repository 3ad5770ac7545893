/*
 * Draws a group icon as up to five bitmap layers stacked around the view centre, each tinted by
 * its own colour, then lets the inherited circular view draw over them. Callers set the colours
 * with setGroupLightsColors and switch between the selected and unselected bitmap sets with
 * setIconSelection, and both calls invalidate the view. onDraw picks the bitmap set from
 * isSelected. Each bitmap and its offset is decoded lazily on the first draw and cached in fields,
 * so setIconSelection has to null them before the other set can load.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.logger.Logger;

public class GroupIconCircularView extends ColouredCircularView {

    /**
     * One paint per layer, so setting one layer's colour filter never changes how another layer is
     * tinted.
     */
    private Paint colorPaint_1, colorPaint_2, colorPaint_3, colorPaint_4, colorPaint_5;

    /**
     * White is the default because a white multiplier leaves every bitmap channel unchanged, so
     * untinted layers show their own colours.
     */
    private int firstColor = Color.WHITE;
    private int secondColor = Color.WHITE;
    private int thirdColor = Color.WHITE;
    private int fourthColor = Color.WHITE;
    private int fifthColor = Color.WHITE;

    private Bitmap firstColorBitmap;
    private Bitmap secondColorBitmap, thirdColorBitmap, fourthColorBitmap, fifthColorBitmap;

    private float firstLeft;
    private float firstTop;

    private float secondLeft;
    private float secondTop;

    private float thirdLeft;
    private float thirdTop;

    private float fourthLeft;
    private float fourthTop;

    private float fifthLeft;
    private float fifthTop;

    /**
     * Starts true, so a fresh view draws the selected bitmap set until setIconSelection(false) is
     * called.
     */
    private boolean isSelected = true;

    private Logger logger = new Logger(GroupIconCircularView.class);

    /**
     * Set true after each completed onDraw and reset on init and detach.
     */
    private boolean isPreviouslyDrawn = false;

    public GroupIconCircularView(Context context) {
        super(context);
        initGroupColorsPaint();
    }

    public GroupIconCircularView(Context context, int centreX, int centreY, float radius,
                                 float thickness, int defaultColor) {
        super(context, centreX, centreY, radius, thickness, defaultColor);
        initGroupColorsPaint();
    }

    public GroupIconCircularView(Context context, int paddingLeft, int paddingTop,
                                 int paddingRight, int paddingBottom, int colour,
                                 float centreX, float centreY, float radius) {
        super(context, paddingLeft, paddingTop, paddingRight, paddingBottom,
                colour, centreX, centreY, radius);
        initGroupColorsPaint();
    }

    /**
     * Constructor which is called when view is getting inflated via xml
     *
     * @param context Context
     * @param attrs   Attributes
     */
    public GroupIconCircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGroupColorsPaint();
    }

    /**
     * Stores a colour for each of the five layers and redraws. Passing 0 for any of the second to
     * fifth colours hides that layer, because the draw methods skip colour 0.
     */
    public void setGroupLightsColors(int firstColor, int secondColor, int thirdColor, int fourthColor, int fifthColor) {

        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;

        logger.logInfo("GroupIconCircularView: setGroupLightsColort: 1st=" + firstColor
                + ", 2nd=" + secondColor + ", 3rd=" + thirdColor + ", 4th=" + fourthColor + ", 5th=" + fifthColor);
        invalidate();
    }

    /**
     * Gives all five layers one colour. Unlike the five-argument form, it does not log.
     */
    public void setGroupLightsColors(int firstColor) {

        this.firstColor = firstColor;
        this.secondColor = firstColor;
        this.thirdColor = firstColor;
        this.fourthColor = firstColor;
        this.fifthColor = firstColor;

        invalidate();
    }

    private void initGroupColorsPaint() {
        // In the layout editor the paints stay null, which is fine only because onDraw also
        // returns early in edit mode.
        if (isInEditMode()) {
            return;
        }

        colorPaint_1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint_2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint_3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint_4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint_5 = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Makes the inherited fill transparent so it does not cover the tinted layers.
        setFillColor(Color.TRANSPARENT);

        isPreviouslyDrawn = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (isInEditMode()) {
            return;
        }

        // Updates the inherited centre fields before the draw methods read them to place newly
        // decoded bitmaps.
        calculateViewCentre();

        if (isSelected) {
            onDrawSelectedIcon(canvas);
        } else {
            onDrawUnSelectedIcon(canvas);
        }

        isPreviouslyDrawn = true;

        // The parent draws last, so its output sits on top of the layers.
        super.onDraw(canvas);
    }

    private void onDrawUnSelectedIcon(Canvas canvas) {
        // Decoded once and cached. The offsets centre the bitmap and use integer halves, e.g.
        // centre 200 and width 101 give left = 200 - 50 = 150. Offsets are fixed when the bitmap
        // is decoded, not on later draws.
        if (null == firstColorBitmap) {
            firstColorBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.all_light_ellipse_shape_unselected);
            firstLeft = mViewCentreX - firstColorBitmap.getWidth() / 2;
            firstTop = mViewCentreY - firstColorBitmap.getHeight() / 2;
        }

        // LightingColorFilter multiplies each RGB channel by firstColor and adds black (zero), so
        // a white pixel takes exactly firstColor. For example, red 0xFFFF0000 keeps a pixel's red
        // channel and zeroes its green and blue.
        colorPaint_1.setColorFilter(new LightingColorFilter(firstColor, Color.BLACK));
        canvas.drawBitmap(firstColorBitmap, firstLeft, firstTop, colorPaint_1);

        if (null == secondColorBitmap) {
            secondColorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.all_light_shape4_unselected);
            secondLeft = mViewCentreX - secondColorBitmap.getWidth() / 2;
            secondTop = mViewCentreY - secondColorBitmap.getHeight() / 2;
        }

        // Only an exact 0 (fully transparent black) hides the layer. Color.BLACK is not 0, so
        // black is still drawn. The first layer has no such check and is always drawn.
        if (secondColor != 0) {
            colorPaint_2.setColorFilter(new LightingColorFilter(secondColor, Color.BLACK));
            canvas.drawBitmap(secondColorBitmap, secondLeft, secondTop, colorPaint_2);
        }

        if (null == thirdColorBitmap) {
            thirdColorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.all_light_shape3_unselected);
            thirdLeft = mViewCentreX - thirdColorBitmap.getWidth() / 2;
            thirdTop = mViewCentreY - thirdColorBitmap.getHeight() / 2;
        }

        if (thirdColor != 0) {
            colorPaint_3.setColorFilter(new LightingColorFilter(thirdColor, Color.BLACK));
            canvas.drawBitmap(thirdColorBitmap, thirdLeft, thirdTop, colorPaint_3);
        }


        if (null == fourthColorBitmap) {
            fourthColorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.all_light_shape1_unselected);
            fourthLeft = mViewCentreX - fourthColorBitmap.getWidth() / 2;
            fourthTop = mViewCentreY - fourthColorBitmap.getHeight() / 2;
        }

        if (fourthColor != 0) {
            colorPaint_4.setColorFilter(new LightingColorFilter(fourthColor, Color.BLACK));
            canvas.drawBitmap(fourthColorBitmap, fourthLeft, fourthTop, colorPaint_4);
        }

        if (null == fifthColorBitmap) {
            fifthColorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.all_light_shape2_unselected);
            fifthLeft = mViewCentreX - fourthColorBitmap.getWidth() / 2;
            fifthTop = mViewCentreY - fourthColorBitmap.getHeight() / 2;
        }

        if (fifthColor != 0) {
            colorPaint_5.setColorFilter(new LightingColorFilter(fifthColor, Color.BLACK));
            canvas.drawBitmap(fifthColorBitmap, fifthLeft, fifthTop, colorPaint_5);
        }
    }

    private void onDrawSelectedIcon(Canvas canvas) {
        // Mirrors onDrawUnSelectedIcon but loads the selected drawables. Whichever method runs
        // first after the fields are nulled decides which set is cached.
        if (null == firstColorBitmap) {
            firstColorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.all_light_ellipse_shape);
            firstLeft = mViewCentreX - firstColorBitmap.getWidth() / 2;
            firstTop = mViewCentreY - firstColorBitmap.getHeight() / 2;
        }

        colorPaint_1.setColorFilter(new LightingColorFilter(firstColor, Color.BLACK));
        canvas.drawBitmap(firstColorBitmap, firstLeft, firstTop, colorPaint_1);

        if (null == secondColorBitmap) {
            secondColorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.all_light_shape4);
            secondLeft = mViewCentreX - secondColorBitmap.getWidth() / 2;
            secondTop = mViewCentreY - secondColorBitmap.getHeight() / 2;
        }

        if (secondColor != 0) {
            colorPaint_2.setColorFilter(new LightingColorFilter(secondColor, Color.BLACK));
            canvas.drawBitmap(secondColorBitmap, secondLeft, secondTop, colorPaint_2);
        }

        if (null == thirdColorBitmap) {
            thirdColorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.all_light_shape3);
            thirdLeft = mViewCentreX - thirdColorBitmap.getWidth() / 2;
            thirdTop = mViewCentreY - thirdColorBitmap.getHeight() / 2;
        }

        if (thirdColor != 0) {
            colorPaint_3.setColorFilter(new LightingColorFilter(thirdColor, Color.BLACK));
            canvas.drawBitmap(thirdColorBitmap, thirdLeft, thirdTop, colorPaint_3);
        }


        if (null == fourthColorBitmap) {
            fourthColorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.all_light_shape1);
            fourthLeft = mViewCentreX - fourthColorBitmap.getWidth() / 2;
            fourthTop = mViewCentreY - fourthColorBitmap.getHeight() / 2;
        }

        if (fourthColor != 0) {
            colorPaint_4.setColorFilter(new LightingColorFilter(fourthColor, Color.BLACK));
            canvas.drawBitmap(fourthColorBitmap, fourthLeft, fourthTop, colorPaint_4);
        }

        if (null == fifthColorBitmap) {
            fifthColorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.all_light_shape2);
            // The fifth offset is computed from fourthColorBitmap's width and height, not from
            // fifthColorBitmap's.
            fifthLeft = mViewCentreX - fourthColorBitmap.getWidth() / 2;
            fifthTop = mViewCentreY - fourthColorBitmap.getHeight() / 2;
        }

        if (fifthColor != 0) {
            colorPaint_5.setColorFilter(new LightingColorFilter(fifthColor, Color.BLACK));
            canvas.drawBitmap(fifthColorBitmap, fifthLeft, fifthTop, colorPaint_5);
        }
    }

    /**
     * Clearing the cache is what makes the switch visible. Without it, the next draw would reuse
     * bitmaps decoded for the previous selection state.
     */
    public void setIconSelection(boolean selectedIcon) {

        firstColorBitmap = null;
        secondColorBitmap = null;
        thirdColorBitmap = null;
        fourthColorBitmap = null;
        fifthColorBitmap = null;

        isSelected = selectedIcon;

        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        isPreviouslyDrawn = false;
        super.onDetachedFromWindow();
    }

    /**
     * Returns the stored colour, which the single-argument setter also copies into the other four
     * layers.
     */
    public int getFirstColor() {
        return firstColor;
    }
}
