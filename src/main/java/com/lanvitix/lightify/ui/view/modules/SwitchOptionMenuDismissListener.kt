package com.lanvitix.lightify.ui.view.modules

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Lambda

/**
 * Listener to handle the dismissal of the Switch option dialog.
 */
internal class SwitchOptionMenuDismissListener(private val dialog: Dialog) : Lambda<Unit>(1), (View) -> Unit {
    /**
     * The clicked view is ignored; any click dismisses the dialog.
     */
    override fun invoke(view: View) {
        dialog.dismiss()
    }

}
