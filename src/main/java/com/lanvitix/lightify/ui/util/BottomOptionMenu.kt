/*
 * Builds, shows and returns a dialog anchored to the bottom of the screen whose content is the
 * layout resource inflated from the given activity. The window attributes are set before the
 * content is attached, and the dialog is already showing when the caller receives it.
 */
package com.lanvitix.lightify.ui.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager

import com.lanvitix.lightify.R

class BottomOptionMenu {
    fun getBottomMenuDialog(activity: Activity, resource: Int): Dialog {
        val inflater = activity.layoutInflater
        val view = inflater.inflate(resource,null)
        view.minimumWidth = 10000
        val dialog = Dialog(activity)

        val window = dialog.window
        val wlp: WindowManager.LayoutParams? = window?.attributes

        wlp?.x = 0 //x position
        wlp?.y = -1000 //y position
        wlp?.gravity = Gravity.BOTTOM
        wlp?.windowAnimations = R.style.DialogAnimation
        // The gravity, offsets and animation style take effect through this call, and only when
        // the dialog has a window, since every attribute write above is null-guarded.
        dialog.onWindowAttributesChanged(wlp)

        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        return dialog
    }
}
