/*
 * A RadioButton whose constructors each pass the new view, its context and any XML attributes to
 * the shared FontFactory instance to apply its font.
 */
package com.lanvitix.lightify.view.fontableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.lanvitix.lightify.factory.FontFactory;

public class FontableRadioButton extends RadioButton {

    public FontableRadioButton(Context context) {
        super(context);
        // A view built from code has no AttributeSet, so null is passed.
        FontFactory.getInstance().applyFont(this, context, null);
    }

    public FontableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontFactory.getInstance().applyFont(this, context, attrs);
    }

    public FontableRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontFactory.getInstance().applyFont(this, context, attrs);
    }

}
