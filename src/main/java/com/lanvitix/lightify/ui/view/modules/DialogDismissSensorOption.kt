/*
 * Holds a dialog and dismisses it when invoked; the incoming view plays no part.
 */
package com.lanvitix.lightify.ui.view.modules

import android.app.Dialog
import android.view.View

internal class DialogDismissSensorOption(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
