package com.lanvitix.lightify.view.listener;

import android.view.MotionEvent;
import android.view.View;

import com.lanvitix.lightify.utils.KeypadUtil;

/**
 * Utility class for hiding keyboard on touch of any View.
 */
public class HideKeyboardOnTouchListener implements View.OnTouchListener{

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		KeypadUtil.hideKeypadForView(view);
		// Returning false leaves the touch unconsumed, so the view still handles it after the
		// keypad is hidden.
		return false;
	}
}
