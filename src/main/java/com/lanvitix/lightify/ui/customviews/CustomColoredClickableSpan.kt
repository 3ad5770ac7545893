/*
 * A clickable text span that draws its text in a fixed color with an underline and forwards each
 * click to a single-method listener.
 */
package com.lanvitix.lightify.ui.customviews

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomColoredClickableSpan(val color: Int, private val spannableStringClickListener: SpannableStringClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        spannableStringClickListener.onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = true
    }

    interface SpannableStringClickListener {
        fun onClick()
    }
}
