/*
 * Declares the presenter and view halves of the update-process fragment's MVP pair. The view
 * pushes clicks, dialog answers, network changes, the model name and manual OTA data into the
 * presenter. The presenter drives the view through state setters for the update and cancel
 * buttons, the node list, dialogs and messages.
 */
package com.lanvitix.lightify.ui.view.update.node

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.models.NodeOTAStatusModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IDeviceUpdateProcessFragmentContract {

    interface IDeviceUpdateProcessFragmentPresenter : IPresenter<IDeviceUpdateProcessFragmentMVPView> {

        fun onUpdateButtonClick()

        fun onCancelButtonClick()

        fun onConfirmCancel()

        fun onNoClickOnDialog()

        fun onWhatsNewClick()

        fun setModelName(typeName: String)

        fun setManualUpdateData(isManualUpdate: Boolean, immutableManualOTA: ImmutableNodeOTA)

        fun onNetworkGone()

        fun onNetworkAvailable()

        /**
         * Returns nothing; results reach the view through calls such as setNodeUpdateProcessList.
         */
        fun getProgressForUpdateNode()
    }

    /**
     * Also a loading view, through ILoadingView.
     */
    interface IDeviceUpdateProcessFragmentMVPView : IMvpView, ILoadingView {

        fun setUpdateButtonEnabled()

        fun setUpdateButtonDisabled()

        fun showCancelConfirmationDialog()

        fun setViewToUpdatingState()

        fun setViewToPreparingState()

        fun setViewToNotUpdatedState()

        fun setButtonToUpdatedState()

        /**
         * Each entry is a NodeOTAStatusModel, the type that DeviceUpdateProcessViewHolder binds
         * per row.
         */
        fun setNodeUpdateProcessList(deviceUpdateDetails: List<NodeOTAStatusModel>)

        fun moveToPreviousScreen()

        fun setCancelButtonEnable(isEnabled: Boolean)

        fun showNodeUpdateProcessFailedMessage()

        fun setUpdateButtonDisabledForUpdateState()

        fun setNodeTypeName(typeName: String)

        fun showDoneButton()

        fun showNodeUpdatedMessage(typeName: String)

        fun showUpdateFiledDueToNetworkFailure()

        fun showNodesUpdatedMessage(modelType: String)

        fun showUpdateInProcessMessage()

        fun moveToWhatsNewScreen(url: String)

        fun setAllDeviceUpdateToFailedState()

        fun setCancelStatusView()
    }
}
