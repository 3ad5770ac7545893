/*
 * Drives the QR scanner screen, tracking camera permission, whether the preview is showing and
 * whether the current serial came from a scan. A scan goes through applyFormatOnQRCode, which
 * parses the code into immutableState and then runs onProceedClick. Typed text is validated on
 * each change and parsed only when proceed is clicked. onProceedClick then either adds the gateway
 * through AddDeviceUseCase, whose AddDeviceObserver reports the result, or navigates straight to
 * installation or registration.
 */
package com.lanvitix.lightify.ui.view.registration.scanner

import com.lanvitix.lightify.r2.domain.interactor.AddDeviceUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGatewayGen1
import com.lanvitix.lightify.ui.util.ValidationUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.registration.scanner.IQRScannerContract.IQRScannerPresenter
import com.lanvitix.lightify.ui.view.registration.scanner.IQRScannerContract.IQRScannerView

import javax.inject.Inject

class QRScanPresenterImpl @Inject
constructor(private val addDeviceUseCase: AddDeviceUseCase) : BasePresenter<IQRScannerView>(), IQRScannerPresenter {

    // Assigned only by parseAndSaveGatewayRecords, and compared with the stored device region in
    // onProceedClick.
    private lateinit var regionCode: String
    // Set when permission is granted and cleared when it is denied; decides whether restoring the
    // preview restarts the camera.
    private var isPermissionGranted: Boolean = false
    // Set once the view has been handed the permission process, and never reset here.
    private var isPermissionHandled: Boolean = false
    // Cleared only by onSerialTextFocus; while it is false, back presses and layout touches
    // restore the preview.
    private var isPreviewShowing: Boolean = false
    // True from a scan until the next onProceedClick, which then skips parsing and uses the
    // try-again handling for invalid text.
    private var isScannedMode: Boolean = false
    private val dash = "-"

    init {
        isPreviewShowing = true
    }

    public override fun resume() {
        super.resume()
        // Checks that the view is attached before the mvpView!! calls that follow; camera and
        // permission are re-evaluated on every resume.
        checkViewAttached()
        checkForCameraPermission()
    }

    override fun checkForCameraPermission() {
        if (mvpView!!.isCameraAvailable()) {
            requestPermission()
        } else {
            cameraPermissionDenied()
        }
    }

    /**
     * Initializes the QR code scan screen if permission is granted,
     * otherwise hands over to the view's permission granting process.
     */
    private fun requestPermission() {
        // Until permission is granted, the view runs its own granting process; afterwards the scan
        // screen starts directly.
        if (!isPermissionGranted) {
            mvpView!!.handlePermissionGrantingProcess()
            isPermissionHandled = true
        } else {
            // Permission Granted
            cameraPermissionGranted()
        }
    }


    override fun onBackButtonClick() {
        // Back is ignored while progress is visible; from manual entry it first restores the
        // preview, and it only leaves the screen when the preview is showing.
        if (!mvpView!!.isProgressVisible()) {
            if (!isPreviewShowing) {
                isPreviewShowing = true
                if (isPermissionGranted) {
                    // Permission Granted
                    mvpView!!.startCameraPreview()
                } else {
                    cameraPermissionDenied()
                }
            } else {
                mvpView!!.navigateToPreviousScreen()
            }
        }
    }

    override fun requestPermissionIfNotRequestedBefore() {
        if (!isPermissionHandled) {
            mvpView!!.requestCameraPermission()
        }
    }

    override fun cameraPermissionGranted() {
        isPermissionGranted = true
        initializeQRCodeScanScreen(true)
    }

    override fun cameraPermissionDenied() {
        isPermissionGranted = false
        mvpView!!.showCameraNotSupported()
    }

    override fun destroy() {
        super.destroy()
        addDeviceUseCase.dispose()
    }

    private fun initializeQRCodeScanScreen(clearOldQRText: Boolean) {
        logger.info("Initializing QR code scanner")
        mvpView!!.startCameraPreview()
        isPreviewShowing = true
        if (clearOldQRText) {
            mvpView!!.setSerialNumber("")
            mvpView!!.hideInvalidQRCodeMessageView()
        }
    }

    override fun onTouchLayout() {
        // Hide the keyboard if it is open, otherwise bring the camera preview back

        if (mvpView!!.isKeyboardAlreadyOpen()) {
            mvpView!!.hideKeyboard()
        } else if (!isPreviewShowing) {
            // Keyboard is not open
            isPreviewShowing = true
            if (isPermissionGranted) {
                // Permission Granted
                mvpView!!.startCameraPreview()
            } else {
                cameraPermissionDenied()
            }
        }
    }


    // isScannedMode is set before onProceedClick so that the already parsed code is not parsed
    // again.
    override fun applyFormatOnQRCode(qrCodeString: String) {
        mvpView!!.setSerialNumber(parseAndSaveGatewayRecords(qrCodeString))
        isScannedMode = true;
        onProceedClick();
    }

    // Example: for ABCDEFGH-PWD1-WIFI the parts are ABCDEFGH, PWD1 and WIFI, and the first dash is
    // at 8. This gives region DE, SSID FGH, name ABCDEFGH, password PWD1, Wi-Fi password WIFI and
    // the returned serial ABCDEFGH-PWD1.
    private fun parseAndSaveGatewayRecords(qrCodeString: String): String {
        var mQRScannedValue: String = qrCodeString
        try {
            val values: Array<String> = qrCodeString.trim().split(dash.toRegex()).toTypedArray()
            val index = qrCodeString.indexOf(dash, 0, false)
            // Region code is taken from characters 3 to 5
            regionCode = qrCodeString.substring(3, 5)
            immutableState.deviceSSID = values[0].substring(5, index)
            immutableState.deviceName = qrCodeString.substring(0, index)
            immutableState.devicePwd = values[1]


            // Written only when there are exactly three parts; otherwise the stored Wi-Fi password
            // is left unchanged.
            if (values.size == 3)
                immutableState.deviceWifiPwd = values[2]

            mQRScannedValue = qrCodeString.substring(0, index) + dash + values[1]
            immutableState.deviceSerialNumber = mQRScannedValue
            immutableState.deviceRegionCode = regionCode
            saveAppState()
            updateRegion(regionCode)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return mQRScannedValue
    }


    override fun performPostTextChanged(strInput: String) {
        // Proceed is first set from validity alone, then the branches below adjust the message and
        // the try-again button.
        updateButtonState(ValidationUtils.isValidateQRCode(strInput))
        if (!strInput.isBlank() && ValidationUtils.isValidateQRCode(strInput)) {
            mvpView!!.hideInvalidQRCodeMessageView()
            mvpView!!.enableProceedButton()
        } else if (strInput.isBlank()) {
            mvpView!!.hideInvalidQRCodeMessageView()
            if (mvpView!!.isTryButtonEnable()) {
                mvpView!!.enableTryAgainButton()
            }
        } else {
            mvpView!!.showInvalidQrCodeMessage()
            if (mvpView!!.isTryButtonEnable()) {
                mvpView!!.enableTryAgainButton()
            }
        }
    }

    /**
     * Updates the proceed button state while the try again button is not enabled.
     *
     * @param isEnabled enable or disable the proceed button.
     */
    private fun updateButtonState(isEnabled: Boolean) {
        if (!mvpView!!.isTryButtonEnable()) {
            if (isEnabled) {
                mvpView!!.enableProceedButton()
            } else {
                mvpView!!.disableProceedButton()
            }
        }
    }

    override fun onProceedClick() {
        val qrCode = mvpView!!.getQRCodeValue()
        // For invalid or empty text, a first failed scan with permission granted offers try again.
        // Otherwise a scan restarts the scanner with cleared text and both buttons off, and typed
        // text shows the invalid message.
        if (!(qrCode.length > 0) || !ValidationUtils.isValidateQRCode(qrCode)) {
            if (isScannedMode) {
                if (!mvpView!!.isTryButtonEnable() && isPermissionGranted) {
                    mvpView!!.disableProceedButton()
                    mvpView!!.enableTryAgainButton()
                } else {
                    initializeQRCodeScanScreen(true)
                    mvpView!!.disableTryButton()
                    mvpView!!.disableProceedButton()
                    isScannedMode = false
                }
            } else {
                mvpView!!.showInvalidQrCodeMessage()
                mvpView!!.disableProceedButton()
            }
            return
        }
        mvpView!!.hideInvalidQRCodeMessageView()// to hide old qr code message.

        if (!isScannedMode) {
            parseAndSaveGatewayRecords(qrCode)
        }
        isScannedMode = false

        // A logged-in, online user adds the device, offline mode goes straight to gateway
        // installation, and any other case goes to registration.
        if (this.immutableState.isUserLoggedIn && !this.immutableState.isOfflineMode) {
            // A region mismatch between the stored device and the last parsed code stops here.
            if (this.immutableState.deviceRegionCode == regionCode) {
                // User already logged in, so now add the device
                if (this.networkUtils.isConnected()) {
                    // Proceed is disabled and its listener reset before the request starts.
                    updateButtonState(false)
                    mvpView!!.resetProceedClickListener()
                    // Start progress bar
                    mvpView!!.showLoadingBar()
                    val gen = ImmutableGatewayGen1(this.immutableState.deviceName, this.immutableState.devicePwd, this.immutableState.deviceWifiPwd)
                    mvpView!!.stopCameraPreview()
                    this.addDeviceUseCase.execute(AddDeviceObserver(), gen)
                } else {
                    mvpView!!.showNetworkErrorMessage()
                }
            } else {
                mvpView!!.showRegionMisMachError()
            }
        } else if (this.immutableState.isOfflineMode) {
            // Offline mode: continue with the gateway installation
            mvpView!!.resetProceedClickListener()
            mvpView!!.navigateToInstallGateway()
        } else {
            mvpView!!.resetProceedClickListener()
            mvpView!!.navigateToRegisterScreen()
        }

    }

    // Switches to manual entry: the scan flag is dropped, and the preview is stopped and hidden
    // until back or a layout touch restores it.
    override fun onSerialTextFocus() {
        isScannedMode = false
        isPreviewShowing = false
        mvpView!!.stopCameraPreview()
        mvpView!!.hideCameraPreview()
    }

    public override fun pause() {
        super.pause()
        saveAppState()
    }

    /*
     * Handles the result of adding the gateway to the user's account.
     */
    private inner class AddDeviceObserver : DefaultObserver<Boolean>() {
        override fun onNext(isDeviceAdded: Boolean) {
            super.onNext(isDeviceAdded)

            logger.info("Add device successfully done.")
            mvpView!!.hideLoadingBar()
            mvpView!!.navigateToInstallGateway()
        }

        override fun onError(errorResponse: Throwable) {
            super.onError(errorResponse)
            mvpView!!.hideLoadingBar()
            this@QRScanPresenterImpl.errorFactory.setErrorMessage(errorResponse)
            mvpView!!.showCloudError(this@QRScanPresenterImpl.errorFactory)
            updateButtonState(false)
            mvpView!!.resetProceedClickListener()
        }
    }

}
