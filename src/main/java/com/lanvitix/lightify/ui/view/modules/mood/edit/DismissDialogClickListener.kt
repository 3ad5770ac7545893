/*
 * Function-typed click handler that closes the dialog given at construction whenever it is
 * invoked, ignoring which view was clicked.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit

import android.app.Dialog
import android.view.View

/**
 * Dismisses the [dialog].
 */
internal class DismissDialogClickListener(private val dialog: Dialog) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
