/*
 * Dismisses the stored dialog each time it is invoked, so it can serve as a click listener.
 */
package com.lanvitix.lightify.ui.view.organizer

import android.app.Dialog
import android.view.View

internal class DismissWakeUpOptionDialog(private val dialog: Dialog) :
        (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
