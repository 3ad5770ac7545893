/*
 * The presenter picks the instruction screen from a sensor type string and forwards back presses.
 * The view loads either the motion or the contact instructions and carries out the back handling
 * in processBackPress.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ISensorInstructionActivityContract {
    interface ISensorInstructionActivityPresenter : IPresenter<ISensorInstructionActivityMvpView> {
        fun loadSensorUIOnType(sensorType: String)
        fun onBackPressed()
    }

    interface ISensorInstructionActivityMvpView : ILoadingView {
        fun loadMotionSensorInstruction()
        fun loadContactSensorInstruction()
        fun processBackPress()
    }
}
