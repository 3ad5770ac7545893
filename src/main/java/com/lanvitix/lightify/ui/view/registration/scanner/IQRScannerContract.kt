/*
 * Declares the contract between the QR scanner screen and its presenter. The view offers camera,
 * permission, button, keyboard, message and navigation calls plus a few state queries. The
 * presenter receives permission results, back presses, touches, scanned or typed serial text and
 * proceed clicks.
 */
package com.lanvitix.lightify.ui.view.registration.scanner

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IQRScannerContract {

    interface IQRScannerView : ILoadingView {

        fun startCameraPreview()

        fun stopCameraPreview()

        fun showCameraNotSupported()

        fun requestCameraPermission()

        fun isCameraAvailable(): Boolean

        fun handlePermissionGrantingProcess()

        fun enableProceedButton()

        fun disableProceedButton()

        fun enableTryAgainButton()

        /**
         * Read by the presenter on proceed, so validation uses whatever the field currently holds,
         * whether typed or scanned.
         */
        fun getQRCodeValue(): String

        fun disableTryButton()

        fun isTryButtonEnable(): Boolean

        fun setSerialNumber(serialNumber: String)

        fun showQrCodeEmptyMessage()

        fun hideKeyboard()

        fun isKeyboardAlreadyOpen(): Boolean

        fun navigateToInstallGateway()

        fun navigateToRegisterScreen()

        fun hideCameraPreview()

        fun hideInvalidQRCodeMessageView()

        fun showInvalidQrCodeMessage()

        fun isProgressVisible(): Boolean

        fun setProceedClickListener()

        fun resetProceedClickListener()

        fun showRegionMisMachError()
    }

    interface IQRScannerPresenter : IPresenter<IQRScannerView> {

        fun cameraPermissionGranted()

        fun requestPermissionIfNotRequestedBefore()

        fun cameraPermissionDenied()

        fun onBackButtonClick()

        fun checkForCameraPermission()

        fun onTouchLayout()

        /**
         * Takes the raw scanned text; the presenter fills in the parsed serial and then runs the
         * proceed logic.
         */
        fun applyFormatOnQRCode(qrCodeString: String)

        fun onSerialTextFocus()

        fun performPostTextChanged(strInput: String)

        fun onProceedClick()
    }
}
