/*
 * A Button whose constructors each pass the new view, its context and any XML attributes to the
 * shared FontFactory instance, which applies the font.
 */
package com.lanvitix.lightify.view.fontableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.lanvitix.lightify.factory.FontFactory;

public class FontableButton extends Button {

    public FontableButton(Context context) {
        super(context);
        // A view built from code has no AttributeSet, so null is passed.
        FontFactory.getInstance().applyFont(this, context, null);
    }

    public FontableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontFactory.getInstance().applyFont(this, context, attrs);
    }

    public FontableButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontFactory.getInstance().applyFont(this, context, attrs);
    }

}
