/*
 * Closes the given dialog when it is invoked as a view click function.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule

import android.app.Dialog
import android.view.View

internal class DismissInfoDialogAction(private val dialogInfo: Dialog): (View) -> Unit {

    override fun invoke(view: View) {
        dialogInfo.dismiss()
    }
}
