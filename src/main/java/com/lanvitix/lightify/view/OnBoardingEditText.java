/*
 * Styled text input for onboarding screens. Each constructor applies a fixed background, white
 * text, a light hint colour, a text size and single-line mode, then lets FontFactory set the font
 * from the layout attributes (null when the view is built in code).
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.FontFactory;

public class OnBoardingEditText extends EditText {

	private final String mTextColor = "#FFFFFF";
	private final String mHintTextColor = "#efefef";
	/**
	 * applyDimension with the pixel unit returns the value unchanged, so 14 is passed to
	 * setTextSize, which reads it as scaled pixels.
	 */
	private final short mTextSize = (short) convertDipToPixels(14);

	public OnBoardingEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		FontFactory.getInstance().applyFont(this, context, attrs);
	}

	public OnBoardingEditText(Context context) {
		super(context);
		init();
		FontFactory.getInstance().applyFont(this, context, null);
	}

	public OnBoardingEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
		FontFactory.getInstance().applyFont(this, context, attrs);
	}

	private void init() {
		setBackgroundResource(R.drawable.onboarding_edit_text_background_drawable);
		setTextColor(Color.parseColor(mTextColor));
		setHintTextColor(Color.parseColor(mHintTextColor));
		setTextSize(mTextSize);
		setSingleLine(true);
	}

	private float convertDipToPixels(float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dp, getResources().getDisplayMetrics());
	}

}
