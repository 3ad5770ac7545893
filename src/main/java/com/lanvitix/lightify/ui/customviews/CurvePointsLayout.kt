/*
 * Shows a fixed vertical set of fourteen numbered, colored curve point views plus a fifteenth
 * point with a loop or stop icon, and reports taps and long presses by zero-based position to
 * lambdas set from outside. Each constructor inflates the child layout through initView, and
 * onFinishInflate then attaches the click and long-press listeners, which route through
 * notifyChange and notifyLongClick to the stored callbacks. The Delete/Insert popup opens only
 * through showLongPressOptions, and its two buttons dismiss it and pass the same position on to
 * the delete or insert callback.
 */
package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

class CurvePointsLayout : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initView()
    }

    constructor(context: Context, attr: AttributeSet, defaultStyle: Int) : super(
            context,
            attr,
            defaultStyle
    ) {
        initView()
    }

    /**
     * Set by each showLongClickPopup call; the popup's button handlers read this field when
     * clicked, not the popup they were attached to.
     */
    private var popUpWindow: PopupWindow? = null
    /**
     * Each callback stays null until its setter runs, and a null callback turns the matching event
     * into a no-op.
     */
    private var clickCallback: ((Int) -> Unit)? = null
    private var longClickCallback: ((Int) -> Unit)? = null
    private var deleteClickCallback: ((Int) -> Unit)? = null
    private var insertClickCallback: ((Int) -> Unit)? = null

    private fun initView() {
        // A ViewGroup skips its own drawing by default; clearing this flag lets it draw.
        setWillNotDraw(false)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Passing this as the root attaches the inflated points as children, so findViewById on
        // this layout finds them.
        inflate(context, R.layout.layout_custom_dynamic_curve_points, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setClickListeners()
        setOnLongClickListener()
    }

    /**
     * Entry i colors the view at position i and labels it i+1, e.g. three colors relabel and
     * recolor only points 1 to 3. The list may hold at most fourteen entries, since each index is
     * looked up in getPointViewList.
     */
    fun setColor(list: List<Int>) {
        val pointViewList = getPointViewList()
        list.forEachIndexed { index, color ->
            val view = pointViewList[index]
            val pointNumber = index + 1
            view.setPointNumber(pointNumber)
            view.setPointColor(color)
        }
    }

    /**
     * Returns bitmap drawables as they are and rasterizes vector drawables at their intrinsic size
     * into a new ARGB_8888 bitmap; any other type, including a missing drawable, throws
     * IllegalArgumentException.
     */
    private fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)

        return when {
            drawable is BitmapDrawable -> drawable.bitmap
            drawable is VectorDrawable || drawable is VectorDrawableCompat -> {
                val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // Bounds span the whole bitmap so the vector fills it.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            }
            else -> {
                throw IllegalArgumentException("unsupported drawable type")
            }
        }
    }

    fun setClickCallback(callback: (Int) -> Unit) {
        this.clickCallback = callback
    }

    private fun setClickListeners() {
        getPointViewList().forEachIndexed { index, view ->
            val pointNumber = index
            view.setOnClickListener(ClickListenerWithAnalytics {
                notifyChange(pointNumber)
            })
        }
    }

    internal fun notifyChange(pointNumber: Int) {
        clickCallback?.invoke(pointNumber)
    }

    fun setLongClickCallback(callback: (Int) -> Unit) {
        this.longClickCallback = callback
    }

    private fun setOnLongClickListener() {
        getPointViewList().forEachIndexed { index, view ->
            val pointNumber = index
            view.setOnLongClickListener {
                notifyLongClick(pointNumber)
                // Returning true consumes the long press, so no click is also delivered for it.
                true
            }
        }
    }

    internal fun notifyLongClick(index: Int) {
        longClickCallback?.invoke(index)
    }

    private fun getViewByIndex(pointNumber: Int): CustomCircleCurvePointView {
        return getPointViewList()[pointNumber]
    }

    /**
     * Looks the views up again on every call; list position is the index used by every callback
     * and by setColor, with ivPoint1 at 0, and ivPoint15 left out.
     */
    private fun getPointViewList(): MutableList<CustomCircleCurvePointView> {
        return mutableListOf<CustomCircleCurvePointView>(
                findViewById(R.id.ivPoint1),
                findViewById(R.id.ivPoint2),
                findViewById(R.id.ivPoint3),
                findViewById(R.id.ivPoint4),
                findViewById(R.id.ivPoint5),
                findViewById(R.id.ivPoint6),
                findViewById(R.id.ivPoint7),
                findViewById(R.id.ivPoint8),
                findViewById(R.id.ivPoint9),
                findViewById(R.id.ivPoint10),
                findViewById(R.id.ivPoint11),
                findViewById(R.id.ivPoint12),
                findViewById(R.id.ivPoint13),
                findViewById(R.id.ivPoint14)
        )
    }

    private fun showLongClickPopup(pointNumber: Int) {
        val customView = LayoutInflater.from(context).inflate(R.layout.layout_point_popup, null)
        val viewByIndex = getViewByIndex(pointNumber)
        // pointNumber must be 0 to 13, as getViewByIndex indexes the fourteen-view list.
        popUpWindow = showPopUpWindow(customView, viewByIndex)

        popUpWindow!!.contentView.findViewById<TextView>(R.id.tvDelete).setOnClickListener(ClickListenerWithAnalytics {
            popUpWindow!!.dismiss()
            deleteClickCallback?.invoke(pointNumber)
        })

        popUpWindow!!.contentView.findViewById<TextView>(R.id.tvInsert).setOnClickListener(ClickListenerWithAnalytics {
            popUpWindow!!.dismiss()
            insertClickCallback?.invoke(pointNumber)
        })
    }

    fun setDeleteCallback(deleteCallback: (Int) -> Unit) {
        deleteClickCallback = deleteCallback
    }

    fun setInsertCallback(insertCallback: (Int) -> Unit) {
        insertClickCallback = insertCallback
    }

    /**
     * Centers the popup horizontally on the anchor, e.g. anchor x 100, width 60, popup width 80
     * gives x = 100 + 30 - 40 = 90.
     */
    private fun showPopUpWindow(view: View, anchorView: View): PopupWindow {
        val popUp = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popUp.isOutsideTouchable = true
        if (Build.VERSION.SDK_INT >= 23) {
            // overlapAnchor is only available from API 23.
            popUp.overlapAnchor = true
        }

        val loc = IntArray(2)
        anchorView.getLocationOnScreen(loc)
        // The content has not been laid out yet, so it is measured unconstrained to get the
        // measured size used for placement.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val gvrect = Rect()
        anchorView.getGlobalVisibleRect(gvrect)
        // Anchor's top edge fully visible: show the popup above it, otherwise below it
        if (gvrect.top == loc[1]) {
            popUp.setBackgroundDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_dialogue_down))
            // Above: with the anchor top at y 300 and popup height 50, the popup starts at y 250.
            popUp.showAtLocation(
                    anchorView,
                    Gravity.NO_GRAVITY,
                    loc[0] + anchorView.width / 2 - view.measuredWidth / 2,
                    loc[1] - view.measuredHeight
            )
        } else {
            popUp.setBackgroundDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_dialouge_up))
            // Below: starts at the anchor's bottom edge minus 4dp, so it overlaps the anchor
            // slightly.
            popUp.showAtLocation(
                    anchorView,
                    Gravity.NO_GRAVITY,
                    loc[0] + anchorView.width / 2 - view.measuredWidth / 2,
                    loc[1] + anchorView.height - UIUtils.dpToPx(4)
            )
        }
        return popUp
    }

    /**
     * The long-press listener only reports to longClickCallback; the popup opens through this
     * method alone.
     */
    fun showLongPressOptions(index: Int) {
        showLongClickPopup(index)
    }

    /**
     * Each call builds a fresh bitmap for the fifteenth point and redraws it.
     */
    fun setLooped(isLooped: Boolean) {
        findViewById<CustomCircleCurvePointView>(R.id.ivPoint15)
                .setPointImage(if (isLooped) getLoopIconBitmap() else getStopIconBitmap())
    }

    private fun getLoopIconBitmap() =
            getBitmapFromDrawable(context, R.drawable.ic_update_arrows)

    private fun getStopIconBitmap() = getBitmapFromDrawable(context, R.drawable.ic_stop_gray)
}
