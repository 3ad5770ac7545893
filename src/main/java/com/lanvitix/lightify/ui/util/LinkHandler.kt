/*
 * Handles touches on a TextView by finding the URLSpan under a finger lift and passing its url to
 * onLinkClick.
 */
package com.lanvitix.lightify.ui.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class LinkHandler : LinkMovementMethod() {

    abstract fun onLinkClick(url: String)

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts from view coordinates to layout coordinates; a touch at x 120 with padding
            // 16 and scroll 0 maps to 104.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val link = buffer.getSpans(off, off, URLSpan::class.java)

            if (link.isNotEmpty()) {
                val url = link[0].url
                onLinkClick(url)
            }

            // Every ACTION_UP is consumed, link or not, so the parent class never handles the
            // lift.
            return true
        }

        // Every other action keeps LinkMovementMethod's default behaviour.
        return super.onTouchEvent(widget, buffer, event)
    }
}
