/*
 * Converts a dp length to whole pixels using the display metrics of the context's resources and
 * rounds to the nearest integer; for example, 10 dp at density 2 gives 20.
 */
package com.lanvitix.lightify.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to pixels of the screen.
 */
public class PixelUtil {

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
