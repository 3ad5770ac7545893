/*
 * Hides the soft keyboard, either for an activity's whole window or for the window a given view is
 * attached to. Both paths get the input method service from the application context.
 */
package com.lanvitix.lightify.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.module.logger.Logger;

public class KeypadUtil {

    private static Logger logger = new Logger(KeypadUtil.class);

    public static void hideKeypad(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) MainApplication.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder windowToken = activity.getWindow().getDecorView().getWindowToken();
            // The first two requests use HIDE_IMPLICIT_ONLY, which leaves a keyboard that was
            // opened explicitly; the last call, with flags 0, hides it in that case too. Requests
            // go to both the decor view's window token and its application window token.
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY);
            windowToken = activity.getWindow().getDecorView().getApplicationWindowToken();
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY);
            windowToken = activity.getWindow().getDecorView().getWindowToken();
            imm.hideSoftInputFromWindow(windowToken, 0);
        } catch (Exception e) {
            // Any failure, such as an activity without a window, is logged instead of thrown.
            logger.logError(e);
        }
    }

    /**
     * Hides keypad from a view.
     */
    public static void hideKeypadForView(View view) {
        // A null view does nothing. Unlike hideKeypad, exceptions here are not caught, and a
        // detached view passes a null token.
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) MainApplication.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder windowToken = view.getWindowToken();
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static void hideKeypadFor(View view) {
        hideKeypadForView(view);
    }
}
