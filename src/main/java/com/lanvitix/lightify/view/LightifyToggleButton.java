/*
 * Keeps its own copy of the checked-change listener so it can detach it for a moment:
 * silentlyForceSetChecked removes the listener, sets the state and reattaches the same listener.
 * The toggleAllowed flag, true by default, blocks both taps through toggle and the non-forced
 * silent setter.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * A toggle button that can refuse user toggles (while a request for its state is pending) and
 * whose state the app can set without its listener hearing of it.
 */
public class LightifyToggleButton extends ToggleButton {

    /**
     * A copy of the listener given to setOnCheckedChangeListener, needed to reattach it after a
     * silent change.
     */
    private OnCheckedChangeListener listener;
    private boolean toggleAllowed = true;

    public LightifyToggleButton(Context context) {
        super(context);
    }

    public LightifyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightifyToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setToggleAllowed(boolean toggleAllowed) {
        this.toggleAllowed = toggleAllowed;
    }

    public boolean isToggleAllowed() {
        return toggleAllowed;
    }

    /** A tap toggles the button only while toggles are allowed. */
    @Override
    public void toggle() {
        // A direct setChecked call is not blocked by this flag; only taps and silentlySetChecked
        // are.
        if (toggleAllowed) {
            super.toggle();
        }
    }

    /** Sets the state without telling the listener, unless toggles are refused. */
    public void silentlySetChecked(boolean checked) {
        if (toggleAllowed) {
            silentlyForceSetChecked(checked);
        }
    }

    /** Sets the state without telling the listener, even while toggles are refused. */
    public void silentlyForceSetChecked(boolean checked) {
        // Clearing the listener first is what keeps this change from reaching it; the last step
        // reattaches the copy kept in the field.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
