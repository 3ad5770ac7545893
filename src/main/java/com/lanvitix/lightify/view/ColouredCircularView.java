package com.lanvitix.lightify.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitix.lightify.R;

/**
 * This class will represent coloured circle
 */
public class ColouredCircularView extends LightifyView implements View.OnLayoutChangeListener {

    // Variable in which radius of circle will be stored
    private float mRadius = convertDipToPixels(25.75f);

    // Image resource drawn inside the circle
    private int mImageResId = R.drawable.readinglamp_icon;

    // Width of stroke
    private float mStrokeWidth = convertDipToPixels(2);

    // Glow layer radius
    private float mOuterGlowRadius = convertDipToPixels(7.5f);

    // Color that will be painted
    private int mStrokeColor = -1;
    /**
     * -1 as a colour int is 0xFFFFFFFF, opaque white, so the defaults draw a white circle with a
     * white stroke.
     */
    private int mFillColor = -1;
    private int mOuterGlowColor = Color.TRANSPARENT;

    // Paint for drawing coloured circle
    private Paint mCirclePaint;
    // Paint for drawing circle stroke
    private Paint mStrokePaint;
    // Paint for drawing outer glow around circle
    private Paint mOuterGlowPaint;

    // Circle centre x,y coordinates
    protected float mViewCentreX = -1, mViewCentreY = -1;

    // Image that will be drawn in the center
    private Bitmap mInsideImageBitmap;
    // Outer glow image resource
    private int mOuterGlowResId = R.drawable.light_icon_elipse_big;
    // Outer glow bitmap that will be placed around coloured circle
    private Bitmap mOuterGlowBitmap;

    public ColouredCircularView(Context context) {
        super(context);

        // Every constructor ends in init(), so setFillColor can rely on mCirclePaint existing.
        init();
    }

    /**
     * Constructor of ColouredCircularView instance for creating non-selectable image.
     *
     * @param context         context for the View to be created
     * @param fillColor       color for the View to be filled with
     * @param imageResId      image resource drawn inside the circle
     * @param strokeColor     color of the stroke
     * @param outerGlowColor  color of the outer glow
     * @param outerGlowResId  not used
     * @param radius          radius of the circle
     * @param strokeWidth     width of the stroke
     * @param outerGlowRadius radius of the outer glow
     */
    public ColouredCircularView(Context context, int fillColor, int imageResId, int strokeColor, int outerGlowColor, int outerGlowResId, float radius, float strokeWidth, float outerGlowRadius) {
        super(context);

        mFillColor = fillColor;
        mImageResId = imageResId;
        mRadius = radius;
        mOuterGlowColor = outerGlowColor;
        mStrokeColor = strokeColor;
        mStrokeWidth = strokeWidth;
        mOuterGlowRadius = outerGlowRadius;

        // init() must come after the assignments, because it copies the colours and widths into
        // the paints.
        init();
    }

    /**
     * Constructor of ColouredCircularView instance for creating non-selectable image.
     *
     * @param context     context for the View to be created
     * @param fillColor   color for the View to be filled with
     * @param imageResId  image resource drawn inside the circle
     * @param radius      radius of the circle
     * @param strokeWidth width of the stroke
     * @param strokeColor color of the stroke
     */
    public ColouredCircularView(Context context, int fillColor, int imageResId, float radius, float strokeWidth, int strokeColor) {
        super(context);

        mFillColor = fillColor;
        mImageResId = imageResId;
        mRadius = radius;
        // -1 makes init() skip the glow paint.
        mOuterGlowColor = -1;
        mStrokeColor = strokeColor;
        mStrokeWidth = strokeWidth;
        mOuterGlowRadius = 0;

        init();
    }

    public ColouredCircularView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    protected void init() {

        setStrokePaintProperties();
        setCirlcePaintProperties();
        // -1 doubles as opaque white, so a glow colour of Color.WHITE also leaves mOuterGlowPaint
        // null.
        if (mOuterGlowColor != -1) {
            setOuterGlowPaintProperties();
        }
    }

    /**
     * Initialize circle stroke paint.
     */
    private void setStrokePaintProperties() {
        if (mStrokePaint == null) {
            mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(mStrokeColor);
        mStrokePaint.setStrokeWidth(mStrokeWidth);
    }

    /**
     * Method to initialize circle outer glow paint
     */
    private void setOuterGlowPaintProperties() {
        if (mOuterGlowPaint == null) {
            mOuterGlowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mOuterGlowPaint.setStyle(Paint.Style.STROKE);
        mOuterGlowPaint.setColor(mOuterGlowColor);
        // The OUTER blur keeps only the blur outside the shape, not the shape itself.
        mOuterGlowPaint.setMaskFilter(new BlurMaskFilter(mOuterGlowRadius, BlurMaskFilter.Blur.OUTER));
        mOuterGlowPaint.setStrokeWidth(1);
    }

    public Bitmap getInsideImageBitmap() {
        // Null before the first draw and after an image change, since decoding is lazy.
        return mInsideImageBitmap;
    }

    /**
     * Initialize coloured circle paint.
     */
    private void setCirlcePaintProperties() {
        if (mCirclePaint == null) {
            mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(mFillColor);
    }

    /**
     * Algorithm that calculates main view centre ( x, y) coordinates depending on the view actual position
     * on the screen.
     */
    protected void calculateViewCentre() {
        // Recomputed on every draw, so size changes are followed. Integer division drops half
        // pixels.
        mViewCentreX = getMeasuredWidth() / 2;
        mViewCentreY = getMeasuredHeight() / 2;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Subclasses reading these protected fields see -1 until the next draw.
        mViewCentreX = -1;
        mViewCentreY = -1;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // Draw order sets the layering: fill, then stroke, then glow bitmap, then icon on top. The
        // stroke is centred at mRadius plus half its width so its inner edge meets the fill. With
        // radius 25.75 dp and width 2 dp, it is drawn at 26.75 dp and covers 25.75 to 27.75 dp.
        super.onDraw(canvas);

        // Calculate centre coordinates (x,y)
        calculateViewCentre();

        // Draw coloured circle
        canvas.drawCircle(mViewCentreX, mViewCentreY, mRadius, mCirclePaint);

        // If stroke width is greater then zero
        if (mStrokeWidth > 0) {
            // Draw stroke circle on canvas
            canvas.drawCircle(mViewCentreX, mViewCentreY, mRadius + (mStrokeWidth / 2), mStrokePaint);
        }

        // If we have a valid outer glow resource id
        if (mOuterGlowResId != -1) {
            // Draw outer glow
            onDrawOuterGlow(canvas);
        }

        // Draw image inside the circle
        onDrawInsideImage(canvas);
    }

    /**
     * Draw image inside the circle on the canvas
     *
     * @param canvas Canvas on which iamge should be drawn
     */
    private void onDrawInsideImage(Canvas canvas) {
        // if we have sign that is valid
        if (mImageResId != -1) {
            // if inside image bitmap is not already decoded
            if (mInsideImageBitmap == null) {
                // Decode image sign
                mInsideImageBitmap = BitmapFactory.decodeResource(getResources(), mImageResId);
            }
            // Draw this image in the middle of the circle
            canvas.drawBitmap(mInsideImageBitmap, mViewCentreX - mInsideImageBitmap.getWidth() / 2, mViewCentreY - mInsideImageBitmap.getHeight() / 2, null);
        }
    }

    /**
     * Method that will draw outer glow image around coloured circle
     *
     * @param canvas Canvas on which outer glow should be drawn
     */
    private void onDrawOuterGlow(Canvas canvas) {

        // If outer glow is already not decoded
        if (mOuterGlowBitmap == null) {
            // Decode outer glow image resource id
            mOuterGlowBitmap = BitmapFactory.decodeResource(getResources(), mOuterGlowResId);
        }
        // Draw outer glow on canvas
        canvas.drawBitmap(mOuterGlowBitmap, mViewCentreX - mOuterGlowBitmap.getWidth() / 2, mViewCentreY - mOuterGlowBitmap.getHeight() / 2, null);
    }

    /**
     * Setter method to set new fill calor and invalidate
     *
     * @param newFillColor Color to be used for filling coloured circle
     */
    public void setFillColor(int newFillColor) {
        // Set new fill color
        mFillColor = newFillColor;
        // Publish circle paint new colo
        mCirclePaint.setColor(mFillColor);

        // Repaint view
        invalidate();
    }

    public void setInternalImage(int newInternalImage) {
        // Clearing the cached bitmap makes the next draw decode the new resource.
        mInsideImageBitmap = null;
        mImageResId = newInternalImage;
        invalidate();
    }

    public void setDefaultInternalImage() {
        // Same as setInternalImage, with the default icon.
        mInsideImageBitmap = null;
        mImageResId = R.drawable.readinglamp_icon;

        invalidate();
    }

    public void onRadiusChanged(float radius, int adjustId) {
        mRadius = radius;
        // adjustId becomes the glow resource. It is decoded at once instead of lazily in
        // onDrawOuterGlow.
        mOuterGlowResId = adjustId;

        mOuterGlowBitmap = BitmapFactory.decodeResource(getResources(), mOuterGlowResId);

        invalidate();
    }

    public void setOuterGlowResId(int resId) {
        // Decoded immediately. An id of -1 makes onDraw skip the glow.
        mOuterGlowResId = resId;

        mOuterGlowBitmap = BitmapFactory.decodeResource(getResources(), mOuterGlowResId);
        invalidate();
    }

    public int getViewColor() {
        return mFillColor;
    }

    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        // Redraws so the centre is recomputed from the new measured size.
        invalidate();
    }
}
