/*
 * Click callback, usable as a (View) -> Unit, that dismisses its dialog whatever view was clicked.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import android.app.Dialog
import android.view.View

internal class DismissDialogAction(private val dialog: Dialog) : (View) -> Unit {

    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
