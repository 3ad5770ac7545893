package com.lanvitix.lightify.view.fontableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.lanvitix.lightify.factory.FontFactory;

public class FontableCheckbox extends CheckBox {

    /**
     * Keeps the listener most recently set; each call also reaches the superclass.
     */
    private OnCheckedChangeListener mOnchecOnCheckedChangeListener;

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        mOnchecOnCheckedChangeListener = l;
        super.setOnCheckedChangeListener(l);
    }

    public FontableCheckbox(Context context) {
        super(context);
        FontFactory.getInstance().applyFont(this, context, null);
    }

    public FontableCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontFactory.getInstance().applyFont(this, context, attrs);
    }

    public FontableCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontFactory.getInstance().applyFont(this, context, attrs);
    }

    /**
     * Sets the checked state without notifying: the listener is detached, the state set, then the
     * most recently set listener reattached.
     */
    public void silentlySetChecked(boolean isChecked){
        toggleListener(false);
        super.setChecked(isChecked);
        toggleListener(true);
    }

    private void toggleListener(boolean enable){
        if(enable) {

            super.setOnCheckedChangeListener(mOnchecOnCheckedChangeListener);
        } else {
            super.setOnCheckedChangeListener(null);
        }
    }
}
