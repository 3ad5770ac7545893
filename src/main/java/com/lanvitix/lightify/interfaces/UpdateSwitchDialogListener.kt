/*
 * Callbacks for cancelling the dialog or starting an update on a light.
 */
package com.lanvitix.lightify.interfaces

import com.lanvitix.lightify.model.impl.Light
import java.io.Serializable

interface UpdateSwitchDialogListener : Serializable {
        fun onCancelPressed()
        fun onStartOTA(device: Light)
}
