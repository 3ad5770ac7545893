/*
 * Draws borders over the children of a RecyclerView using the theme list divider or a given
 * drawable. onDrawOver runs after the items are drawn, so each edge is painted on top of the item
 * inside its bounds, since no offsets are added. For each visible child it draws three edges and
 * adds the leading edge only for the first child, so neighbouring items share one line.
 */
package com.lanvitix.lightify.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable as a border around the items of a list laid out by a LinearLayoutManager.
 */
class BorderItemDecoration : RecyclerView.ItemDecoration {

    /**
     * Theme attribute resolved by the one-argument constructor, and index 0 of the styled
     * attributes matches it.
     */
    private val ATTRS = intArrayOf(android.R.attr.listDivider)

    private var divider: Drawable?

    constructor(context: Context) {
        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        divider = styledAttributes.getDrawable(0)
    }

    constructor(context: Context, @DrawableRes id: Int) {
        divider = ContextCompat.getDrawable(context, id)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Any other layout manager, or none, draws nothing.
            if (parent.layoutManager is LinearLayoutManager) {
                if ((parent.layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) {
                    // In horizontal lists only the first child gets a left edge, and each later
                    // child's left side is covered by the previous child's right edge.
                    if (i == 0) {
                        setLeftBounds(child, canvas)
                    }
                    setRightBounds(child, canvas)
                    setTopBounds(child, canvas)
                    setBottomBounds(child, canvas)
                } else {
                    // Vertical lists follow the same rule with the top edge, so rows are separated
                    // by the previous row's bottom edge.
                    if (i == 0) {
                        setTopBounds(child, canvas)
                    }
                    setRightBounds(child, canvas)
                    setLeftBounds(child, canvas)
                    setBottomBounds(child, canvas)
                }
            }
        }
    }

    private fun setLeftBounds(child: View, c: Canvas) {
        val top = child.top
        val bottom = child.bottom

        val left = child.left
        // Each edge is a strip as thick as the drawable's intrinsic width or height, laid just
        // inside the child's own edge.
        val right = child.left + divider!!.intrinsicWidth

        drawDivider(c, left, right, top, bottom)
    }

    private fun setRightBounds(child: View, c: Canvas) {
        val top = child.top
        val bottom = child.bottom

        val left = child.right - divider!!.intrinsicWidth
        val right = child.right

        drawDivider(c, left, right, top, bottom)
    }

    private fun setTopBounds(child: View, c: Canvas) {
        val top = child.top
        val bottom = child.top + divider!!.intrinsicHeight

        val left = child.left
        val right = child.right

        drawDivider(c, left, right, top, bottom)
    }

    private fun setBottomBounds(child: View, c: Canvas) {
        val top = child.bottom - divider!!.intrinsicHeight
        val bottom = child.bottom

        val left = child.left
        val right = child.right

        drawDivider(c, left, right, top, bottom)
    }

    private fun drawDivider(c: Canvas, left: Int, right: Int, top: Int, bottom: Int) {
        divider!!.setBounds(left, top, right, bottom)
        divider!!.draw(c)
    }
}
