/*
 * Wraps InputMethodManager and ClipboardManager calls; each method fetches the service from the
 * given context on every call.
 */
package com.lanvitix.lightify.ui.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard, and copies text to the clipboard.
 */
object KeyboardUtils {

    /**
     * Hides the keyboard from the focused view, or from the window when nothing has focus.
     */
    fun hideSoftKeyboard(activity: Activity) {
        // The decor view's window token belongs to the activity's window, so hiding works even
        // without a focused view.
        hideSoftKeyboard(activity, activity.currentFocus ?: activity.window.decorView)
    }

    fun hideSoftKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun openSoftKeyboard(context: Context, view: View) {
        // Focus is requested first, since the input method is shown only for a view that can take
        // input.
        view.requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Puts the text on the clipboard and tells whether the clipboard now holds it.
     */
    fun hasTextCopiedToClipboard(context: Context, text: String): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        // Reads the clip back and compares the text of its first item; no clip or no text gives
        // false. The label passed above is the text itself.
        return clipboard.primaryClip?.getItemAt(0)?.text?.toString() == text
    }
}
