/*
 * Toggles a password field between masked and plain text on each click, and updates a companion
 * label so it names the next action. The field's current transformation method holds the state:
 * non-null means the text is masked.
 */
package com.lanvitix.lightify.view.listener;

import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;

/**
 * Implementation of click listener to show or hide password field editText.
 */
public class PasswordTextVisibilityChangeListener implements View.OnClickListener {

	TextView mShowHideTextView;
	EditText mPasswordEditText;

	public PasswordTextVisibilityChangeListener(EditText editText, TextView textView){
		mPasswordEditText = editText;
		mShowHideTextView = textView;
	}
	@Override
	public void onClick(View v) {

		// A non-null transformation means the text is masked now, so this branch reveals it and
		// also sets the text size; the masking branch leaves the size unchanged.
		if(mPasswordEditText.getTransformationMethod() != null) {
			mPasswordEditText.setTransformationMethod(null);
			mPasswordEditText.setTextSize((short)convertDipToPixels(15));
			mShowHideTextView.setText(MainApplication.getInstance().getString(R.string.string_hide));
		} else {
			mPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
			mShowHideTextView.setText(MainApplication.getInstance().getString(R.string.string_show));
		}
		// Puts the cursor after the last character, so editing continues at the end after either
		// toggle.
		mPasswordEditText.setSelection(mPasswordEditText.getText().toString().length());

	}

	private float convertDipToPixels(float dip){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
											dip,
											MainApplication.getInstance().getResources().getDisplayMetrics());
	}
}
