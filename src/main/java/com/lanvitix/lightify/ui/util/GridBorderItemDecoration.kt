/*
 * Draws grid cell borders over a RecyclerView that uses GridLayoutManager, taking the divider
 * either from the theme's listDivider or from a given resource. onDrawOver walks the attached
 * children and calls edge helpers that place the drawable just inside one side of the child and
 * pass it to drawDivider. Only the first row gets a top border and only the first column a left
 * border, but every cell gets bottom and right borders, so shared edges are not drawn twice. Any
 * other layout manager draws nothing.
 */
package com.lanvitix.lightify.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds Border Item Decoration to Grid.
 */
class GridBorderItemDecoration : RecyclerView.ItemDecoration {

    /**
     * Null when the theme defines no listDivider; every drawing helper asserts it with !!.
     */
    private var divider: Drawable? = null
    private val ATTRS = intArrayOf(android.R.attr.listDivider)

    /**
     * Default divider will be used
     */
    constructor(context: Context) {
        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        divider = styledAttributes.getDrawable(0)
        // The TypedArray must be recycled once the drawable has been read.
        styledAttributes.recycle()
    }

    /**
     * Custom divider will be used
     */
    constructor(context: Context, resId: Int) {
        divider = ContextCompat.getDrawable(context, resId)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Indices count attached children rather than adapter positions, and the row and column
        // tests assume each item spans exactly one column.
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)

            when (parent.layoutManager) {
                is GridLayoutManager -> {
                    val layoutManager = parent.layoutManager as GridLayoutManager
                    // top border
                    if (index < layoutManager.spanCount)
                        setTopBounds(child, canvas)

                    // left border
                    if (index % layoutManager.spanCount == 0)
                        // With spanCount 3, children 0, 3 and 6 get a left border.
                        setLeftBounds(child, canvas)

                    // bottom and right border
                    setBottomBounds(child, canvas)
                    setRightBounds(child, canvas)
                }
            }
        }
    }

    private fun setLeftBounds(child: View, canvas: Canvas) {
        val top = child.top
        val bottom = child.bottom
        val left = child.left
        // Edges use the child's layout position, so translation is not included.
        val right = left + divider!!.intrinsicWidth
        drawDivider(canvas, left, right, top, bottom)
    }

    private fun setRightBounds(child: View, canvas: Canvas) {
        val top = child.top
        val bottom = child.bottom
        val right = child.right
        val left = right - divider!!.intrinsicWidth
        drawDivider(canvas, left, right, top, bottom)
    }

    private fun setTopBounds(child: View, canvas: Canvas) {
        val top = child.top
        val bottom = top + divider!!.intrinsicHeight
        val left = child.left
        val right = child.right
        drawDivider(canvas, left, right, top, bottom)
    }


    private fun setBottomBounds(child: View, canvas: Canvas) {
        val top = child.bottom - divider!!.intrinsicHeight
        val left = child.left
        val right = child.right
        val bottom = child.bottom
        drawDivider(canvas, left, right, top, bottom)
    }

    private fun drawDivider(canvas: Canvas, left: Int, right: Int, top: Int, bottom: Int) {
        // One drawable is shared by every edge, so its bounds must be set right before each draw.
        divider!!.setBounds(left, top, right, bottom)
        divider!!.draw(canvas)
    }

}
