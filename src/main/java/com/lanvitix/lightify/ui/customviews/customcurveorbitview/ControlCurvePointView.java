/*
 * Abstract base View, extended by the curve point colour picker, that adds no state or drawing and
 * only forwards the standard view constructors to View.
 */
package com.lanvitix.lightify.ui.customviews.customcurveorbitview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

abstract public class ControlCurvePointView extends View {
    /**
     * Passes a default style attribute through so a theme can supply styling; the colour picker
     * subclass uses only the other two constructors.
     */
    public ControlCurvePointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ControlCurvePointView(Context context) {
        super(context);
    }

    public ControlCurvePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
