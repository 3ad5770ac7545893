/*
 * A (View) -> Unit function object that dismisses its stored dialog, whichever view was clicked.
 */
package com.lanvitix.lightify.ui.view.organizer

import android.app.Dialog
import android.view.View

internal class DismissScheduleOptionDialog(private val dialog: Dialog)
    : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
