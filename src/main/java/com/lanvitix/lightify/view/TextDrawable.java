/*
 * Renders a fixed piece of text with a centre-aligned, antialiased paint at a 9sp size resolved
 * from the given resources. Intrinsic width and height are measured once in the constructor, so
 * they do not follow later paint changes. Alpha and colour filter go straight to the paint.
 */
package com.lanvitix.lightify.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

/**
 * Drawable that draws a single line of text centred in its bounds.
 */

public class TextDrawable extends Drawable {
	private static final int DEFAULT_TEXTSIZE = 9;
	public static final int DEFAULT_COLOR_START = 0xFFFFFFFF;
	public static final int DEFAULT_COLOR_END = 0xFF000000;
	private CharSequence mText;
	private Paint mPaint;
	private int mIntrinsicWidth;
	private int mIntrinsicHeight;
	private int textPaddingBottom;

	public TextDrawable(Resources resources, CharSequence text, int startColor) {
		this.mText = text;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		// DEFAULT_COLOR_START is mapped to Color.WHITE; any other value is used directly.
		if (startColor == DEFAULT_COLOR_START) {
			mPaint.setColor(Color.WHITE);
		} else {
			mPaint.setColor(startColor);
		}

		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXTSIZE,
				resources.getDisplayMetrics()));
		// Adding 0.5 before the int cast rounds the measured width to the nearest pixel, so 41.6
		// becomes 42.
		mIntrinsicWidth = (int) (mPaint.measureText(mText, 0, mText.length()) + 0.5);
		// getFontMetricsInt(null) returns the recommended line spacing, which serves as the
		// drawable's height.
		mIntrinsicHeight = mPaint.getFontMetricsInt(null);
	}

	public TextDrawable(Resources resources, CharSequence text, int startColor, int paddingBottom) {
		this(resources, text, startColor);
		textPaddingBottom = paddingBottom;
	}

	@Override
	public void draw(Canvas canvas) {
		Log.i("TextDrawable text:", mText.toString());
		Rect r = getBounds();
		// With centre alignment, x is the centre of the text. The baseline sits half the line
		// height below the bounds centre, raised by textPaddingBottom; for example, centre y 50,
		// height 12 and padding 2 give a baseline at 54.
		canvas.drawText(mText, 0, mText.length(), r.centerX(), r.centerY() + mIntrinsicHeight / 2 - textPaddingBottom,
				mPaint);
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
	public void setColorFilter(ColorFilter cf) {
		mPaint.setColorFilter(cf);
	}
}
