package com.lanvitix.lightify.utils;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.lanvitix.lightify.R;

/**
 * UI helper methods.
 */
public class UiUtil {

    /**
     * Sets up the clickable text view in the header bar. Color is notifying user if text view is
     * clickable or not.
     *
     * @param activity Activity which contains the text view.
     * @param clickableTextViewId Id of the text view which should be changed on the work flow state.
     * @param enabled existing state of the UI workflow.
     * @param clickListener listener which triggers on the text view press.
     */
    public static void setupClickableTextView(final Activity activity, final int clickableTextViewId, final boolean enabled,
                                              final View.OnClickListener clickListener) {
        TextView clickableTextView = (TextView) activity.findViewById(clickableTextViewId);
        clickableTextView.setEnabled(enabled);
        clickableTextView.setTextColor(enabled ? activity.getResources().getColor(R.color.lanvitix_orange) : activity.getResources().getColor(R.color.header_text_gray));
        // A disabled view loses its listener, so re-enabling it needs another call that passes the
        // listener again.
        clickableTextView.setOnClickListener(enabled ? clickListener : null);
    }

    /**
     * Sets up the text view text and drawable color. Color is notifying user if text view is
     * enabled or not.
     *
     * @param textView view which text should be changed.
     * @param enabledState state of the text view.
     */
    public static void setTextColorState(final TextView textView, final boolean enabledState) {
        textView.setTextColor(enabledState ? textView.getResources().getColor(R.color.lanvitix_orange) : textView.getResources().getColor(R.color.header_text_gray));

        // getCompoundDrawables returns the left, top, right and bottom slots, and empty slots are
        // null. SRC_ATOP tints the drawable's visible pixels while keeping its transparency.
        for(Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(enabledState ? textView.getResources().getColor(R.color.lanvitix_orange)
                        : textView.getResources().getColor(R.color.header_text_gray), PorterDuff.Mode.SRC_ATOP));
            }
        }
    }

    public static void setActionBarButtonEnabled(final Activity activity, final int buttonId, final boolean enabled,
                                                 final View.OnClickListener clickListener) {
        setupClickableTextView(activity, buttonId, enabled, clickListener);
    }
}
