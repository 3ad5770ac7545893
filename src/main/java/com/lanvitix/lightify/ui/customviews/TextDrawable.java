/*
 * Draws one piece of text as a Drawable, in a 9sp anti-aliased font centred in its bounds. The
 * intrinsic size is measured once at construction from the text width and the font's line spacing,
 * so the text and size stay fixed for the drawable's life. Alpha and color filter changes go
 * straight to the single Paint used for drawing.
 */
package com.lanvitix.lightify.ui.customviews;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

class TextDrawable extends Drawable {

    private final Paint mPaint;
    private final CharSequence mText;
    private final int mIntrinsicWidth;
    private final int mIntrinsicHeight;


    private static final int DEFAULT_COLOR_START = Color.WHITE;
    private static final int DEFAULT_TEXTSIZE = 9;
    /**
     * Stays 0 unless the four-argument constructor sets it.
     */
    private int textPaddingBottom;
    public TextDrawable(Resources res, CharSequence text, int iconColor)
    {
        mText = text;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(iconColor==DEFAULT_COLOR_START ? Color.WHITE : iconColor);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                DEFAULT_TEXTSIZE, res.getDisplayMetrics()));

        // Adding .5 before the int cast rounds the measured width to the nearest pixel, so 20.6 px
        // becomes 21.
        mIntrinsicWidth = (int) (mPaint.measureText(mText, 0, mText.length()) + .5);
        mIntrinsicHeight = mPaint.getFontMetricsInt(null);
    }

    public TextDrawable(Resources res, CharSequence text, int iconColor, int textPaddingBottom)
    {
        this(res, text, iconColor);
        this.textPaddingBottom = textPaddingBottom;
    }

    @Override
    public void draw(Canvas canvas) {
        Log.i("TextDrawable text:", mText.toString());
        final Rect r = getBounds();
        // The baseline sits half the line height below the vertical centre, minus the bottom
        // padding. With centerY 50, height 12 and padding 2, the text is drawn at y 54 (50 + 6 -
        // 2).
        canvas.drawText(mText, 0, mText.length(), r.centerX(), r.centerY() + mIntrinsicHeight / 2 - textPaddingBottom, mPaint);
    }

    @Override
    public int getOpacity() {
        return mPaint.getAlpha();
    }

    @Override
    public int getIntrinsicWidth() {
        return mIntrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mIntrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }
}
