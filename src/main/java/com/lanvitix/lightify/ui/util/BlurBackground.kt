/*
 * Produces a blurred copy of a bitmap by shrinking it to 40 percent and running the RenderScript
 * intrinsic blur on it, so a 1000x500 image comes back blurred at 400x200.
 */
package com.lanvitix.lightify.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object BlurBackground {
    private const val BLUR_RADIUS = 7.5f
    private const val BITMAP_SCALE = 0.4f

    fun blur(context: Context, image: Bitmap): Bitmap {
        val width = Math.round(image.width * BITMAP_SCALE)
        val height = Math.round(image.height * BITMAP_SCALE)

        val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        // A same-sized copy that receives the blur output, while the input allocation is only
        // read.
        val outputBitmap: Bitmap = Bitmap.createBitmap(inputBitmap)

        val rs: RenderScript = RenderScript.create(context)
        val theIntrinsic: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn: Allocation = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut: Allocation = Allocation.createFromBitmap(rs, outputBitmap)
        // The intrinsic accepts radii above 0 up to 25 pixels, measured on the shrunken bitmap.
        theIntrinsic.setRadius(BLUR_RADIUS)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)

        return outputBitmap
    }
}
