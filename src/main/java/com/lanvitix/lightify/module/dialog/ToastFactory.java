/*
 * Shows toasts through a context held only weakly and set by initialize. Every method reads it
 * when called, so initialize must run first and that context must still be alive. All forms reduce
 * to Toast.makeText with short or long duration; the make methods return an unshown toast, while
 * the show methods display it.
 */
package com.lanvitix.lightify.module.dialog;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.SpannableString;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastFactory {
    /**
     * Weak, so this holder never keeps the context alive; once the context is collected, get
     * returns null and makeText receives null.
     */
    private static WeakReference<Context> contextRef;

    /**
     * Calling again replaces the context used by all later toasts.
     */
    public static void initialize(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    public static Toast makeShortToast(@StringRes int message) {
        return Toast.makeText(contextRef.get(), message, Toast.LENGTH_SHORT);
    }

    public static Toast makeLongToast(@StringRes int message) {
        return Toast.makeText(contextRef.get(), message, Toast.LENGTH_LONG);
    }

    /**
     * Returns the shown toast so a caller can cancel it early; showLongToast returns nothing.
     */
    public static Toast showShortToast(@StringRes int message) {
        Toast toast = makeShortToast(message);
        toast.show();
        return toast;
    }

    public static void showLongToast(@StringRes int message) {
        Toast toast = makeLongToast(message);
        toast.show();
    }

    // ----- the forms the screens call -----

    public static Toast makeToast(@StringRes int message) {
        return makeShortToast(message);
    }

    public static Toast showToast(@StringRes int message) {
        return showShortToast(message);
    }

    public static Toast showToastRes(@StringRes int message) {
        return showShortToast(message);
    }

    public static Toast showShort(@StringRes int message) {
        return showShortToast(message);
    }

    public static Toast showMessage(@StringRes int message) {
        return showShortToast(message);
    }

    public static Toast showInfoToast(@StringRes int message) {
        return showShortToast(message);
    }

    public static Toast showSuccess(@StringRes int message) {
        return showShortToast(message);
    }

    public static Toast showWarning(@StringRes int message) {
        return showShortToast(message);
    }

    /**
     * Errors use the long duration, as showLong does.
     */
    public static void showError(@StringRes int message) {
        showLongToast(message);
    }

    public static void showLong(@StringRes int message) {
        showLongToast(message);
    }

    public static void showToast(String message) {
        showShortText(message);
    }

    public static void showToastText(String message) {
        showShortText(message);
    }

    public static void showText(String message) {
        showShortText(message);
    }

    public static void showMessage(String message) {
        showShortText(message);
    }

    public static void showMessageToast(String message) {
        showShortText(message);
    }

    /**
     * The text forms show at once and return nothing, so such a toast cannot be cancelled.
     */
    public static void showShortText(String message) {
        Toast.makeText(contextRef.get(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongText(String message) {
        Toast.makeText(contextRef.get(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * length goes straight to makeText, so callers pass Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showSpannableToast(SpannableString spannable, int length) {
        Toast.makeText(contextRef.get(), spannable, length).show();
    }

    public static void showShortSpannable(SpannableString spannable) {
        Toast.makeText(contextRef.get(), spannable, Toast.LENGTH_SHORT).show();
    }

    public static void showLongSpannable(SpannableString spannable) {
        Toast.makeText(contextRef.get(), spannable, Toast.LENGTH_LONG).show();
    }
}
