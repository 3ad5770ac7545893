/*
 * A click listener that closes the given dialog whenever it is called with the clicked view.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings

import android.app.Dialog
import android.view.View

internal class DismissDialogOnClick(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
