/*
 * Dismisses the given dialog when a fling passes both the distance and the speed limits along
 * either axis, in any direction.
 */
package com.lanvitix.lightify.ui.util

import android.app.Dialog
import android.view.GestureDetector
import android.view.MotionEvent

class CustomGestureDetector(private val dialog: Dialog) : GestureDetector.SimpleOnGestureListener(){
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Each test uses a strict greater-than, so a move of exactly 120 pixels does not
            // count. For example, e1.x 300 and e2.x 150 with velocityX -250 give 150 > 120 and 250
            // > 200, so the dialog is dismissed. A null event throws.
            if (e1!!.x - e2!!.x > SWIPE_MIN_DISTANCE
                && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY
            ) {
                // Right to left
                dialog.dismiss()
            } else if (e2.x - e1.x > SWIPE_MIN_DISTANCE
                && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY
            ) {
                // Left to right
                dialog.dismiss()
            } else if (e1.y - e2.y > SWIPE_MIN_DISTANCE
                && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY
            ) {
                // Bottom to top
                dialog.dismiss()
            } else if (e2.y - e1.y > SWIPE_MIN_DISTANCE
                && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY
            ) {
                // Top to bottom
                dialog.dismiss()
            }

            // The result comes from the base listener whether or not the dialog was dismissed.
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        /**
         * These are mutable companion values, so changing one affects every instance.
         */
        companion object {
            var SWIPE_MIN_DISTANCE = 120
            var SWIPE_THRESHOLD_VELOCITY = 200
        }
    }
