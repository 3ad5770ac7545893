/*
 * Runs the delete-account screen, which may have to reset the system before the account can be
 * deleted. The isResetDone flag and the shared device-status value decide whether a delete request
 * first runs SystemResetUseCase or goes straight to DeleteCurrentUserAccountUseCase. The reset
 * observer reacts to device-removal results by starting the delete, and to a manual-reset result
 * by showing a dialog whose OK button leads to onManualResetDialogOkClick. Both observers report
 * to the attached view, and the dialog flag is published on
 * DeleteUserDialogStatus.appScreenDialogStatus so other screens can read it.
 */
package com.lanvitix.lightify.ui.view.deleteaccount

import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.appstate.DeleteUserDialogStatus
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteCurrentUserAccountUseCase
import com.lanvitix.lightify.r2.domain.interactor.SystemResetUseCase
import com.lanvitix.lightify.r2.domain.repository.DeviceStatus
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class DeleteAccountPresenterImpl @Inject
constructor(private val deleteCurrentUserAccountUseCase: DeleteCurrentUserAccountUseCase,
            private val resetSystemUseCase: SystemResetUseCase) : BasePresenter<IDeleteAccountViewContract.IDeleteAccountMvpView>(), IDeleteAccountViewContract.IDeleteAccountPresenter {

    // Set from outside through setResetDoneState, and read by resume, onBackPressed and
    // onDeleteAccountDialogDeleteClick; it starts as false, so the reset path is the default.
    private var isResetDone: Boolean = false

    override fun setResetDoneState(isResetDone: Boolean) {
        this.isResetDone = isResetDone
    }

    override fun pause() {
        super.pause()
    }

    override fun destroy() {
        // Disposing both use cases on destroy stops their observers from calling into the view
        // once the screen is gone.
        deleteCurrentUserAccountUseCase.dispose()
        resetSystemUseCase.dispose()
        super.destroy()
    }

    override fun resume() {
        super.resume()
        // The view must be attached before resume runs, since the !! throws on a null view.
        if (!isResetDone) {
            mvpView!!.showResetInfoOnUI() // Showing the reset information view.
        } else {
            mvpView!!.hideResetInfoOnUI() // Hiding the reset information view.
            DeleteUserDialogStatus.appScreenDialogStatus.onNext(true)
        }
    }

    override fun onBackPressed() {
        // While the progress bar is visible the back press is swallowed, so a running reset or
        // delete can't be left halfway.
        if (!mvpView!!.isProgressVisible) {
            if (isResetDone) {
                DeleteUserDialogStatus.appScreenDialogStatus.onNext(false)
                mvpView!!.navigateToHomeScreen()
            } else {
                mvpView!!.navigateToPreviousScreen()
            }
        }
    }

    override fun onDeleteMyAccountClick() {
        mvpView!!.showDeleteConfirmationDialog() // Display delete confirmation dialog.
    }

    override fun onDeleteAccountDialogDeleteClick() {
        if (networkUtils.isConnected()) {
            // "== true" treats a null device status as false, so with no known status the reset is
            // skipped and the account is deleted directly.
            if (!isResetDone && AppDeviceStatus.appDeviceStatus.value == true) {
                mvpView!!.showLoadingBar()   // Displaying loading bar.
                resetSystemUseCase.execute(ResetSystemObserver(), TOKEN)
            } else {
                mvpView!!.showLoadingBar()   // Displaying loading bar.
                deleteCurrentUserAccountUseCase.execute(DeleteUserObserver(), TOKEN)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Reached after the manual-reset dialog, so the reset is not tried again and the delete runs
    // directly.
    override fun onManualResetDialogOkClick() {
        mvpView!!.showLoadingBar()
        deleteCurrentUserAccountUseCase.execute(DeleteUserObserver(), TOKEN)

    }

    // Handles the delete result: success or failure both clear the dialog flag and hide the
    // progress bar, then either open the landing screen or show the failure message.
    private inner class DeleteUserObserver : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            if (isSuccess) {
                deleteCurrentUserAccountUseCase.dispose()
            }
            DeleteUserDialogStatus.appScreenDialogStatus.onNext(false) // setting the DialogStatus as false.
            mvpView!!.hideLoadingBar() // Hiding progressBar.
            if (!isSuccess) {
                mvpView!!.showDeleteAccountFailureMessage() // Displaying failure message.
            } else {
                mvpView!!.navigateToLandingScreen() // navigating to LandingScreen.
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.showDeleteAccountFailureMessage() // displaying error message.
        }
    }

    // Maps reset progress codes to actions; any code not listed here is ignored, and the progress
    // bar stays up.
    private inner class ResetSystemObserver : DefaultObserver<Int>() {

        override fun onNext(response: Int) {
            super.onNext(response)
            if (response == DeviceStatus.RESET_DEVICE_FAILED || response == DeviceStatus.RESET_DEVICE_SUCCESS) {
                return // Reset results need no action here.
            } else if (response == DeviceStatus.REMOVE_DEVICE_SUCCESS || response == DeviceStatus.REMOVE_DEVICE_FAILED) {
                resetSystemUseCase.dispose()
                DeleteUserDialogStatus.appScreenDialogStatus.onNext(true)
                deleteCurrentUserAccountUseCase.execute(DeleteUserObserver(), TOKEN)
            } else if (response == DeviceStatus.MANUAL_RESET_REQUIRED) {
                mvpView!!.hideLoadingBar()
                resetSystemUseCase.dispose()
                mvpView!!.showManualResetRequiredDialog() // Displaying Reset Required dialog on UI.
            }
        }

        /**
         * A failed reset is handled like a reset that needs manual action, so the user can still
         * continue through the dialog's OK path.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.showManualResetRequiredDialog()
        }
    }

    companion object {
        /**
         * Every execute call in this class passes this same constant as its second argument.
         */
        private const val TOKEN = "any"
    }
}
