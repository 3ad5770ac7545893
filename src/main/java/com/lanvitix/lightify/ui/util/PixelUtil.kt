/*
 * Exposes the dp-to-pixel conversion as a static method for Java callers.
 */
package com.lanvitix.lightify.ui.util

import android.content.Context

object PixelUtil {

    @JvmStatic
    fun dpToPixels(context: Context, dp: Int): Int = UIUtils.convertDpToPixel(context.resources, dp)
}
