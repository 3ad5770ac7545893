/*
 * A TextView whose constructors pass the new view, its context and any XML attributes to the
 * shared FontFactory instance to apply a font, except inside the layout editor.
 */
package com.lanvitix.lightify.view.fontableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvitix.lightify.factory.FontFactory;

public class FontableTextView extends TextView {

    public FontableTextView(Context context) {
        super(context);

        // In the layout editor's preview, isInEditMode is true and the font is skipped, so the
        // preview uses the default typeface.
        if (!isInEditMode()) {
            FontFactory.getInstance().applyFont(this, context, null);
        }
    }

    public FontableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            FontFactory.getInstance().applyFont(this, context, attrs);
        }
    }

    public FontableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            FontFactory.getInstance().applyFont(this, context, attrs);
        }
    }

}
