/*
 * Animates a view opening or closing by changing its layout height frame by frame over 200 ms,
 * while rotating a companion view, such as an arrow, by 180 degrees. expand grows the view from
 * zero to its measured height and then scrolls an optional ScrollView to the bottom. collapse
 * shrinks the view from its current height and hides it.
 */
package com.lanvitix.lightify.ui.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.ScrollView

/**
 * Helper class to handle view animation utils
 */
object ViewAnimationUtils{

    fun expand(view: View, animatingChild:View?, parentView: ScrollView?) {
        val measuredWidth = ViewGroup.LayoutParams.MATCH_PARENT
        val measureHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        view.measure(measuredWidth, measureHeight)
        val measuredHeight = view.measuredHeight
        // Height is zeroed before the view becomes visible so it does not appear at full size on
        // the first frame.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        val layoutAnimation = object : Animation() {
            protected override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // At the end the height goes back to WRAP_CONTENT so later content changes can
                // resize the view; midway, with a measured height of 300, time 0.5 gives 150.
                view.layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (measuredHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        layoutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Scroll the parent to the bottom so the expanded view is visible
                if (parentView != null) parentView.post { parentView?.fullScroll(View.FOCUS_DOWN) }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        layoutAnimation.duration = 200
        view.startAnimation(layoutAnimation)
        // animatingChild must be non-null. Each call rotates it by a further 180 degrees, so
        // expand followed by collapse returns it to its starting angle.
        animatingChild!!.animate().rotationBy(180f)
                .setDuration(200)
                .setInterpolator(LinearInterpolator())
                .start()
    }

    fun collapse(view: View, animatingChild:View?) {
        val measuredHeight = view.measuredHeight
        val layoutAnimation = object : Animation() {
            protected override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // With a height of 300, time 0.25 gives 300 - 75 = 225.
                    view.layoutParams.height = measuredHeight - (measuredHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        layoutAnimation.duration = 200
        view.startAnimation(layoutAnimation)
        animatingChild!!.animate().rotationBy(180f)
                .setDuration(200)
                .setInterpolator(LinearInterpolator())
                .start()
    }
}
