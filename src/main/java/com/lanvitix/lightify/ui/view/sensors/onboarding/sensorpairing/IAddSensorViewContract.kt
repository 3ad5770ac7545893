/*
 * Contract for choosing which sensor type to pair. The presenter handles a type selection with its
 * list position, handles back presses, and reports paired counts for motion and contact sensors.
 * The view sets the chosen type and opens the pairing instructions with a Bundle.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing

import android.os.Bundle
import com.lanvitix.lightify.r2.domain.uimodel.SensorTypeModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

class IAddSensorViewContract {

    interface IAddSensorPresenter : IPresenter<IAddSensorViewMvpView> {
        fun onBackPressed()
        fun onSensorTypeSelected(item: SensorTypeModel, position: Int)
        fun getMotionSensorCount(): Int
        fun getContactSensorCount(): Int
    }

    interface IAddSensorViewMvpView : ILoadingView {
        fun setMotionSensorType()
        fun setContactSensorType()
        fun navigateToPairingInstructionActivity(data: Bundle)
    }
}
