/*
 * Declares the contract for the screen that updates one switch. setSwitchDetails hands the
 * presenter the switch id, update URL, model name and new version. After that, update, back,
 * cancel, cancel-confirm, countdown-end and what's-new events drive it. In reply it steers the
 * view through button states such as preparing, waiting, updating, failed and up to date. It also
 * drives progress, touch and back-press locking, GIF instructions per button count, and success or
 * failure messages.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IUpdateSwitchProcessContract {

    interface IUpdateSwitchProcessMvpView : ILoadingView {

        fun disableBackPress()

        fun enableBackPress()

        fun hideSwitchUpdateProgressBar()

        fun showSwitchUpdateProgress()

        fun displayButtonStartUpdateState()

        fun displayButtonUpdatingState()

        /**
         * The progress value is a percentage held as a Long.
         */
        fun updateProgress(percentageValue: Long)

        fun updateSwitchName(switchName: String)

        fun enableDisableCancelButton(isEnable: Boolean)

        fun showSwitchUpdateSuccessMessage(switchName: String)

        fun showSwitchUpdateFailedMessage()

        fun navigateToPreviousScreenList()

        fun showDoneButton()

        fun setThreeButtonSwitchIcon()

        fun setTwoButtonSwitchIcon()

        fun displayMessageConfigModeNotDetected()

        fun navigateToDeviceListActivity()

        fun displayButtonCancelState()

        fun displayButtonFailedState()

        fun showDeleteAlertDialog()

        fun hideInstructionLayout()

        fun displayButtonPreparingState()

        fun displayTwoButtonGifInstruction()

        fun displayThreeButtonGifInstruction()

        fun disableScreenTouch()

        fun enableWindowTouch()

        fun displayButtonUpToDateState()

        fun displayButtonWaitingState()

        fun displayButtonUpdateState()

        fun setFourButtonSwitchIcon()

        /**
         * This and isUpdateButtonEnable let the presenter read back the current enabled state of
         * the two buttons before acting on a click.
         */
        fun isStartUpdateButtonEnable(): Boolean

        fun showUpdateInProcessMessage()

        fun showUpdateFailedDueToOfflineGateway()

        fun isUpdateButtonEnable(): Boolean

        fun showUpdateDisableState()

        fun displayFourButtonGifInstruction()

        fun navigateToWhatsNewScreen(url: String)
    }

    interface IUpdateSwitchProcessPresenter : IPresenter<IUpdateSwitchProcessMvpView> {

        fun setSwitchDetails(switchId: String, url: String, modelName:String, newVersion:String)

        fun onUpdateButtonClicked()

        fun onBackPress()

        fun onCancelButtonClick()

        /**
         * Cancelling is two calls, the button click and the confirmation, so a prompt such as the
         * delete alert dialog can sit between them.
         */
        fun onConfirmCancel()

        fun onFinishedDeviceUpdateCountdown()

        fun onWhatsNewClicked()
    }
}
