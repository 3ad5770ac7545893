/*
 * A (View) -> Unit callback that ignores the passed view and dismisses the dialog it captured.
 */
package com.lanvitix.lightify.ui.view.modules

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Lambda

internal class PlugOptionDialogDismissListener(private val dialog: Dialog) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
