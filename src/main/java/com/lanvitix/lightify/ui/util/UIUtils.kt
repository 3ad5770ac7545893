/*
 * Shared view helpers: unit conversion from the system display metrics, animated expand and
 * collapse of views, solid and gradient circle drawables and bitmaps, tinted icon bitmaps,
 * anchored popups, colour-filter setup and small parsers for email region codes, SSIDs, device ids
 * and day labels. expand and collapse share slideAnimator, which rewrites the view's layout height
 * on every frame. They use the view's tag as a busy flag: it is set when an animation starts and
 * cleared when it ends, and calls made while it is set are ignored. The bitmap helpers mostly
 * delegate to getBitmapFromVectorDrawable, which returns null instead of throwing.
 */
package com.lanvitix.lightify.ui.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.converter.CCTConverter
import com.lanvitix.lightify.r2.domain.uimodel.DayName

import java.util.Locale

import kotlin.NoWhenBranchMatchedException
import kotlin.math.pow

object UIUtils {
    /**
     * getGatewaySSID adds this prefix to any SSID that does not already start with it.
     */
    private const val ssidPrefixName = "Lightify-"
    val SWIPE_STATUS = "Open"
    /**
     * getIndexFromDeviceId strips this text from an id to leave the numeric index.
     */
    private const val deviceIdKey = "device"
    /**
     * The string holds a backslash before the dot, which is the escaped form a regular expression
     * needs to match a literal period.
     */
    val DELIMITER_DOT = "\\."
    /**
     * One converter instance serves both convertCCTToColor and toHexColor.
     */
    private val cctConverter = CCTConverter()
    val LOADER_MARGIN_TOP: Int = -15
    /**
     * The result is truncated toward zero and uses the system density, not a per-context one. For
     * example, 10 dp at density 2.75 gives 27.5, which becomes 27.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * This also truncates, so a round trip can lose a unit: 27 px at density 2.75 gives 9.8, which
     * becomes 9 dp, not 10.
     */
    fun pxToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * applyDimension includes the user's font scale as well as the screen density.
     */
    fun spToPx(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * scaledDensity includes the font scale, so this undoes spToPx apart from float rounding.
     */
    fun pxToSp(px: Float): Float {
        return px / Resources.getSystem().displayMetrics.scaledDensity
    }

    /**
     * This runs only when no expand or collapse animation is in progress on the layout. At the
     * end, the height stays at the fixed pixel value that was measured, rather than going back to
     * wrap-content.
     */
    fun expand(expandableLayout: View?, animatingChild: View?) {
        if (expandableLayout != null && expandableLayout.tag == null) {
            expandableLayout.visibility = View.VISIBLE
            // Measuring with UNSPECIFIED gives the content's full natural height. A view that is
            // GONE or has height 0 would otherwise report nothing useful to animate towards.
            expandableLayout.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val animator = slideAnimator(expandableLayout, 0, expandableLayout.measuredHeight)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    // Clearing the flag lets the next expand or collapse call go ahead.
                    expandableLayout.tag = null
                }

                override fun onAnimationStart(animation: Animator) {
                    // A non-null tag makes any expand or collapse call that comes in during the
                    // animation be skipped. rotationBy is relative, so one expand and one collapse
                    // together turn the indicator a full 360 degrees.
                    expandableLayout.tag = "START"
                    animatingChild?.animate()?.rotationBy(180f)?.setDuration(200)
                        ?.setInterpolator(LinearInterpolator())?.start()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        }
    }

    /**
     * This only collapses a view that is visible or invisible and not animating, and it animates
     * from the current height down to 0. Unlike expand, animatingChild must not be null, because
     * it is dereferenced with !! when the animation starts.
     */
    fun collapse(expandableLayout: View?, animatingChild: View?) {
        if (expandableLayout != null && View.GONE != expandableLayout.visibility && expandableLayout.tag == null) {
            val animator =
                slideAnimator(expandableLayout, expandableLayout.height, 0)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    // Setting GONE after the height reaches 0 removes the view from layout, and it
                    // makes later collapse calls fail the visibility check.
                    expandableLayout.visibility = View.GONE
                    expandableLayout.tag = null
                }

                override fun onAnimationStart(animation: Animator) {
                    expandableLayout.tag = "START"
                    animatingChild!!.animate().rotationBy(180f).setDuration(200)
                        .setInterpolator(LinearInterpolator()).start()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        }
    }

    /**
     * The animator is returned unstarted so that callers can attach listeners before calling
     * start(). It uses ValueAnimator's default duration and interpolator. Reassigning
     * layoutParams, rather than only changing the field, is what makes the view request a new
     * layout on each frame.
     */
    fun slideAnimator(view: View, start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        // Apply each animated value as the view's height
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
        return animator
    }

    /**
     * The first three characters are checked with ValidationUtils.isValidRegion, but only the
     * characters at indices 1 and 2 are returned. For example, "aBCname" is checked as "aBC" and
     * yields "BC". The result is null for null input, for input of three characters or fewer, and
     * for an invalid prefix.
     */
    fun getRegionCodeFromEmail(emailId: String?): String? {
        if (emailId != null && emailId.length > 3 && ValidationUtils.isValidRegion(
                emailId.substring(0, 3)
            )
        ) {
            return emailId.substring(1, 3)
        }
        return null
    }

    /**
     * This always drops the first three characters without checking them, so "aBCname" becomes
     * "name". Input of length 3 or less is returned unchanged.
     */
    fun getEmailWithoutRegionCode(emailId: String): String {
        return if (emailId.length > 3) {
            emailId.substring(3, emailId.length)
        } else emailId
    }

    fun getGatewaySSID(ssid: String): String {
        // Calling this twice is the same as calling it once: "Home" becomes "Lightify-Home", and
        // "Lightify-Home" stays as it is. The prefix check is case-sensitive.
        return if (!ssid.startsWith(ssidPrefixName)) "$ssidPrefixName$ssid" else ssid
    }

    fun getCircleShapeDrawable(color: Int): Drawable {
        val shapeDrawable = GradientDrawable()
        // A two-stop gradient of the same colour draws as a solid fill. The oval takes its size
        // from the bounds the caller sets.
        shapeDrawable.setColors(intArrayOf(color, color))
        shapeDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        shapeDrawable.shape = GradientDrawable.OVAL
        return shapeDrawable
    }

    fun isDarkColor(color: Int): Boolean {
        // Relative luminance runs from 0 to 1, so only near-black colours pass. Pure blue has a
        // luminance of about 0.072, so it does not count as dark.
        return ColorUtils.calculateLuminance(color) < 0.03
    }

    /**
     * The bitmap is drawn at the drawable's intrinsic size. Both a null drawable and a
     * non-positive intrinsic size make the code throw inside the try block, and the method then
     * returns null.
     */
    fun getBitmapFromVectorDrawable(context: Context, drawable: Drawable?): Bitmap? {
        return try {
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        var drawable = ContextCompat.getDrawable(context, drawableId)
        // Below Lollipop, the drawable is wrapped and mutated before it is drawn. A null drawable
        // throws here, outside any try block.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable!!).mutate()
        }
        return getBitmapFromVectorDrawable(context, drawable)
    }

    /**
     * Everything runs inside the try block, so a missing drawable or a zero size returns null.
     */
    fun getBitmapFromVectorDrawableWithColorFilter(
        context: Context,
        drawableId: Int,
        colorFilter: ColorFilter?
    ): Bitmap? {
        return try {
            val drawable = ContextCompat.getDrawable(context, drawableId)
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            if (colorFilter == null) drawable.clearColorFilter()
            // mutate() keeps the filter from affecting other drawables created from the same
            // resource, which share its constant state.
            val wrappedDrawable = drawable.mutate()
            wrappedDrawable.colorFilter = colorFilter
            val canvas = Canvas(bitmap)
            wrappedDrawable.setBounds(0, 0, canvas.width, canvas.height)
            wrappedDrawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike dpToPx, this uses the Resources passed in, so configuration overrides count. It still
     * truncates.
     */
    fun convertDpToPixel(resource: Resources, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resource.displayMetrics
        ).toInt()
    }

    /**
     * SRC_IN keeps each pixel's alpha and replaces its colour, so opaque pixels take on the given
     * colour and transparent ones stay clear. The bitmap is copied because drawing needs a mutable
     * bitmap. If the icon cannot be rendered, the result is null.
     */
    fun getTintedBitmap(context: Context, resourceID: Int, color: Int): Bitmap? {
        val bitmap = getBitmapFromVectorDrawable(context, resourceID)
        val paint = Paint()
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        val result = bitmap?.copy(bitmap.config, true)
        if (result != null) {
            Canvas(result).drawBitmap(result, 0f, 0f, paint)
        }
        return result
    }

    fun changeLightColor(context: Context, sourceDrawable: Drawable?, color: Int): Drawable? {
        if (sourceDrawable is LayerDrawable) {
            val layerDrawable = sourceDrawable
            // Layer index 1 is taken to be the light part of the icon. mutate() keeps the tint
            // from spreading to other users of the resource.
            val lightDrawable = layerDrawable.getDrawable(1).mutate()
            lightDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            // setDrawableByLayerId changes nothing when no layer has this id. The same
            // LayerDrawable instance is returned in either case.
            layerDrawable.setDrawableByLayerId(R.drawable.ic_single_light_top, lightDrawable)
        }
        return sourceDrawable
    }

    fun convertCCTToColor(cct: Int): Int {
        return cctConverter.toColor(cct)
    }

    fun toHexColor(cct: Int): String {
        // Integer.toHexString writes lowercase ARGB digits without leading zeros. An opaque colour
        // therefore gives "#ff" followed by six digits, and an alpha below 0x10 gives fewer than
        // eight digits.
        return String.format(
            Locale.ENGLISH, "#%s",
            Integer.toHexString(convertCCTToColor(cct))
        )
    }

    fun getUnsignedInt(x: Int): Long {
        // This reads the 32 bits as unsigned. For example, -1 becomes 4294967296 - 1 = 4294967295.
        // The value 2^32 is exact as a double.
        return if (x >= 0) x.toLong() else 2.0.pow(32.0).toLong() + x
    }

    fun getCircleShapeDrawable(color: List<Int>): GradientDrawable {
        val shapeDrawable = GradientDrawable()
        // An empty list, or a first value of -1 (opaque white), draws a white circle with a 6 px
        // translucent grey outline.
        if (color.isEmpty() || (color[0] == -1)) {
            shapeDrawable.shape = GradientDrawable.OVAL
            shapeDrawable.setStroke(6, Color.parseColor("#20999999"))
            shapeDrawable.setColor(Color.parseColor("#FFFFFF"))
        } else {

            // Two or more colours form a gradient, by default from top to bottom. A single colour
            // is doubled so that it draws solid.
            if (color.size >= 2) shapeDrawable.colors = color.toIntArray() else shapeDrawable.setColors(
                intArrayOf(
                    color[0], color[0]
                )
            )
            shapeDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            shapeDrawable.shape = GradientDrawable.OVAL
        }
        return shapeDrawable
    }

    /**
     * The result is null for an empty list. No size is set on the drawable, so its intrinsic size
     * is unset and drawableToBitmap returns a 1×1 bitmap holding the first colour.
     */
    fun getCircleShapeBitmap(color: List<Int>): Bitmap? {
        if(color.isEmpty()) return null

        val shapeDrawable = GradientDrawable()
        if (color.size >= 2) shapeDrawable.colors= color.toIntArray() else shapeDrawable.setColors(
            intArrayOf(
                color[0], color[0]
            )
        )
        shapeDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        shapeDrawable.shape = GradientDrawable.OVAL
        return drawableToBitmap(shapeDrawable)
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable returns its own bitmap object, not a copy.
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        val bitmap: Bitmap
        bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            ) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun getIndexFromDeviceId(deviceId: String): Int {
        // Every occurrence of the key is removed, so "device3" becomes 3. Anything other than an
        // integer left over throws NumberFormatException.
        return deviceId.replace(deviceIdKey, "").toInt()
    }

    fun showPopUpWindow(popUpLayoutView: View, view: View, context: Context): PopupWindow {

        val popUpWindow = PopupWindow(
            popUpLayoutView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popUpWindow.isOutsideTouchable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popUpWindow.overlapAnchor = true
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        //Measure the view size otherwise we cannot calculate the position to be pointed.
        popUpLayoutView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // When the anchor's visible top matches its on-screen top, the popup goes above it with a
        // downward-pointing background. Otherwise it goes below the anchor, overlapping it by 4
        // dp, with an upward-pointing background.
        if (rect.top == location[1]) {
            popUpWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_dialogue_down
                )
            )
            popUpWindow.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                location[0] + view.width / 2 - popUpLayoutView.measuredWidth / 2,
                location[1] - popUpLayoutView.measuredHeight
            )
        } else {
            popUpWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_dialouge_up
                )
            )
            popUpWindow.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                location[0] + view.width / 2 - popUpLayoutView.measuredWidth / 2,
                location[1] + view.height - dpToPx(4)
            )
        }
        return popUpWindow
    }

    /**
     * Each value is mapped through DayName to a localised label, and unknown values become "".
     * Order and duplicates are kept, so the output always has the same length as the input.
     */
    fun getSelectedDays(
        selectedDaysMask: ArrayList<Int>,
        context: Context
    ): ArrayList<String> {
        val date = arrayListOf<String>()
        selectedDaysMask.forEach {
            date.add(
                when (it) {
                    DayName.SUN.value -> context.getString(R.string.lbl_sunday)
                    DayName.MON.value -> context.getString(R.string.lbl_monday)
                    DayName.TUE.value -> context.getString(R.string.lbl_tuesday)
                    DayName.WED.value -> context.getString(R.string.lbl_wednesday)
                    DayName.THU.value -> context.getString(R.string.lbl_thursday)
                    DayName.FRI.value -> context.getString(R.string.lbl_friday)
                    DayName.SAT.value -> context.getString(R.string.lbl_saturday)
                    else -> ""
                }
            )
        }
        return date
    }

    @Suppress("DEPRECATION")
    fun isActivityRunning(
        baseContext: Context,
        activityName: String
    ): Boolean {
        // A missing activity service is turned into an explicit NullPointerException.
        val activityManager = baseContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            ?: throw NullPointerException(
                "null cannot be cast to non-null type android.app.ActivityManager"
            )
        // Only the first task is checked: appTasks[0] from M onwards, or the first running task on
        // older versions. An empty list throws. The comparison is against the top activity's class
        // name and ignores case.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val task =
                activityManager.appTasks[0]
            val taskInfo =
                task.taskInfo
            val topActivity =
                taskInfo.topActivity
            topActivity?.className
                ?.equals(activityName, ignoreCase = true) ?: false
        } else {
            val runningActivities = activityManager.getRunningTasks(Int.MAX_VALUE)
            val topActivity = runningActivities[0].topActivity
            (topActivity)?.className
                ?.equals(activityName, ignoreCase = true) ?: false
        }
    }

    /**
     * The float result is not truncated. For example, 1.5 at density 2.75 gives 4.125.
     */
    fun convertDipToPixels(value: Float): Float {
        return value * Resources.getSystem().displayMetrics.density
    }

    fun applyColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode) {
        // From Q onwards, the mode is converted to a BlendMode, so it must be one that
        // getBlendModeFromPorterDuff handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter =
                BlendModeColorFilter(color, getBlendModeFromPorterDuff(mode))
        } else {
            @Suppress("DEPRECATION")
            drawable.colorFilter = PorterDuffColorFilter(color, mode)
        }
    }

    /**
     * Each mode maps to the BlendMode of the same name, except ADD, which maps to PLUS. Any mode
     * not listed throws, so applyColorFilter would fail for it on Q and later.
     */
    private fun getBlendModeFromPorterDuff(mode: PorterDuff.Mode): BlendMode {
        return when (mode) {
            PorterDuff.Mode.SRC -> BlendMode.SRC
            PorterDuff.Mode.CLEAR -> BlendMode.CLEAR
            PorterDuff.Mode.DST -> BlendMode.DST
            PorterDuff.Mode.SRC_OVER -> BlendMode.SRC_OVER
            PorterDuff.Mode.DST_OVER -> BlendMode.DST_OVER
            PorterDuff.Mode.SRC_IN -> BlendMode.SRC_IN
            PorterDuff.Mode.DST_IN -> BlendMode.DST_IN
            PorterDuff.Mode.SRC_OUT -> BlendMode.SRC_OUT
            PorterDuff.Mode.DST_OUT -> BlendMode.DST_OUT
            PorterDuff.Mode.SRC_ATOP -> BlendMode.SRC_ATOP
            PorterDuff.Mode.DST_ATOP -> BlendMode.DST_ATOP
            PorterDuff.Mode.XOR -> BlendMode.XOR
            PorterDuff.Mode.DARKEN -> BlendMode.DARKEN
            PorterDuff.Mode.LIGHTEN -> BlendMode.LIGHTEN
            PorterDuff.Mode.MULTIPLY -> BlendMode.MULTIPLY
            PorterDuff.Mode.SCREEN -> BlendMode.SCREEN
            PorterDuff.Mode.OVERLAY -> BlendMode.OVERLAY
            PorterDuff.Mode.ADD -> BlendMode.PLUS
            else -> throw NoWhenBranchMatchedException()
        }

    }

    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // New FrameLayout params replace whatever was there before, so any earlier size or gravity
        // is lost. The width is always match-parent and the height always wrap-content.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    fun getDimLevel(value: Int): Int {
        // The value is clamped to 1..100, so 0 becomes 1 and 150 becomes 100.
        return when {
            value < 1 -> 1
            value > 100 -> 100
            else -> value
        }
    }
}
