/*
 * Contract between DeviceUpdatesActivity and DeviceUpdatesPresenterImpl. The presenter receives
 * Done and Cancel clicks, and the view toggles Done and forwards cancels.
 */
package com.lanvitix.lightify.ui.view.update.node

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IDeviceUpdatesContract {

    interface IDeviceUpdatesMvpView : IMvpView {

        fun enableDoneButton()

        fun disableDoneButton()

        fun informCancelClick()
    }

    interface IDeviceUpdatesPresenter: IPresenter<IDeviceUpdatesMvpView> {

        fun onDoneButtonClick()

        fun onCancelButtonClick()

    }
}
