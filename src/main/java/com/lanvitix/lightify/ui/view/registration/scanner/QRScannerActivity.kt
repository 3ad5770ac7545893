package com.lanvitix.lightify.ui.view.registration.scanner

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.google.zxing.Result
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityQrScannerBinding
import com.lanvitix.lightify.device.module.PermissionHandler
import com.lanvitix.lightify.r2.device.permission.AppPermission
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DeviceDependentUtils
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayActivity
import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivity
import javax.inject.Inject

/**
 * QRScannerActivity
 * An [Activity] to display QR Scanner screen
 */
class QRScannerActivity : AvoidForceUpdateActivity(), IQRScannerContract.IQRScannerView {
	/**
	 * Object of [ActivityQrScannerBinding]
	 */
	private lateinit var binding: ActivityQrScannerBinding

	/**
	 * Object of [IQRScannerContract.IQRScannerPresenter]
	 */
	@Inject
	lateinit var qrScannerPresenter: IQRScannerContract.IQRScannerPresenter

	/**
	 * keyboardOpen - boolean to check is keyboard open or not.
	 */
	private var isKeybaordOpen: Boolean = false

	private var tryButtonVisibility: Boolean = false

	/**
	 * onCreate - inflate the layout file and injects necessary dependency.
	 *
	 * @param savedInstanceState Bundle
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityQrScannerBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// The binding is assigned above because every view method here reads it, and the presenter
		// may call them once attached.
		qrScannerPresenter.attachView(this)
		hideStatusIndicatorLine()
		enableActionBarLayout(true, R.string.lbl_scan_qrcode, showBackButton = true, ClickListenerWithAnalytics({
			onBackPressed()
		}))
		initUI()
	}

	/**
	 * onStart - set the click listener for proceed button
	 */
	override fun onStart() {
		super.onStart()
		// The listener is set again on each start, not only in initUI, so it is in place whenever
		// the screen returns to the front.
		setProceedClickListener()
	}

	/**
	 * Back button handling is delegated to the presenter
	 */
	override fun onBackPressed() {
		// super is not called, so back only leaves the screen when the presenter calls
		// navigateToPreviousScreen.
		qrScannerPresenter.onBackButtonClick()
	}

	/**
	 * navigateToPreviousScreen - navigate to the previous screen when presenter wants it
	 */
	override fun navigateToPreviousScreen() {
		finish()
		backNavigationAnimation()
	}

	/**
	 * initUI - initialize the UI elements
	 *
	 */
	private fun initUI() {
		binding.scannerView.setResultHandler(object : QRScannerView.ResultHandler {
			override fun handleResult(result: Result) {
				val qrCode: String = result.text
				qrScannerPresenter.applyFormatOnQRCode(qrCode)
			}
		})

		binding.serialNoText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(strInput: Editable) {
				val serialNumber = strInput.toString()
				// Input is trimmed here and in getQRCodeValue, so the presenter sees the same
				// value on both paths.
				qrScannerPresenter.performPostTextChanged(serialNumber.trim())
			}
		})

		// Force all characters to be capitals.
		binding.serialNoText.filters += InputFilter.AllCaps()

		binding.serialNoText.setOnClickListener(ClickListenerWithAnalytics({
			qrScannerPresenter.onSerialTextFocus()
		}))

		setProceedClickListener()

		binding.layoutScanQR.setOnTouchListener(object : View.OnTouchListener {
			override fun onTouch(view: View, event: MotionEvent): Boolean {
				qrScannerPresenter.onTouchLayout()
				// Returning false leaves the touch unconsumed, so the layout and its children
				// still handle it normally after the presenter is told.
				return false
			}
		})

		binding.layoutScanQR.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			@Suppress("ReturnCount")
			override fun onGlobalLayout() {

				// Keyboard detection: the part of the root view below the visible window frame is
				// taken as the keyboard. Example: root height 2000, rect.bottom 1200 gives 800,
				// above 2000 * 0.15 = 300, so open. A 100 px navigation bar gives 100, below 300,
				// so closed.
				val rect = Rect()
				//get Visible region of your root view
				binding.layoutScanQR.getWindowVisibleDisplayFrame(rect)
				//obtain usable space of your screen
				val rootView = binding.layoutScanQR.rootView

				//the part of the root view not covered by the visible frame is the keypad
				val keypadHeight = rootView.height - rect.bottom
				// This runs on every layout pass of the tree, so isKeybaordOpen always holds the
				// latest result and is read through isKeyboardAlreadyOpen.
				logger.debug("keypadHeight = $keypadHeight")

				// 0.15 ratio is perhaps enough to determine keypad height.
				isKeybaordOpen = keypadHeight > rootView.height * 0.15


			}
		})
	}

	/**
	 * isKeyboardAlreadyOpen - returns whether keyboard is open or closed
	 *
	 * @return Boolean
	 */
	override fun isKeyboardAlreadyOpen(): Boolean {
		return isKeybaordOpen
	}

	/**
	 * hideKeyboard - hide keyboard using [KeyboardUtils]
	 */
	override fun hideKeyboard() {
		KeyboardUtils.hideSoftKeyboard(this)
	}

	/**
	 * setProceedClickListener - set the click listener to proceed button and call the presenter onProceedClick method.
	 *
	 */
	override fun setProceedClickListener() {
		binding.btnScanQRProceed.setOnClickListener(ClickListenerWithAnalytics({
			qrScannerPresenter.onProceedClick()
		}))
	}

	/**
	 * resetProceedClickListener - reset proceed button Click Listener
	 */
	override fun resetProceedClickListener() {
		binding.btnScanQRProceed.setOnClickListener(null)
	}

	/**
	 * Getter method of [IQRScannerContract.IQRScannerPresenter]
	 *
	 * @return qrScannerPresenter
	 */
	override fun getPresenter(): IQRScannerContract.IQRScannerPresenter {
		return qrScannerPresenter
	}

	/**
	 * isCameraAvailable - return if Camera is available or not
	 * by invoking [DeviceDependentUtils.isCameraAvailable] method
	 *
	 * @return true if Camera is available else false
	 */
	override fun isCameraAvailable(): Boolean {
		return DeviceDependentUtils.isCameraAvailable(this)
	}

	/**
	 * onPause - called before being put in the background
	 */
	override fun onPause() {
		super.onPause()
		// The camera is released whenever the screen leaves the foreground.
		stopCameraPreview()
	}

	/**
	 * onDestroy - Perform any final cleanup before an activity is destroyed or before configuration changes occur.
	 */
	override fun onDestroy() {
		// Stopped before super.onDestroy while the view is still usable.
		stopCameraPreview()
		super.onDestroy()
	}

	/**
	 * handlePermissionGrantingProcess - method is used to check whether camera permission needs to be requested or not.
	 * If the permission is already granted then a callback would be sent.
	 * If not, then the presenter decides whether to request the permission.
	 */
	override fun handlePermissionGrantingProcess() {
		// The first callback runs when the permission is already granted. Otherwise the presenter
		// decides whether to ask.
		PermissionHandler.handlePermission(this, AppPermission.CAMERA, { _ ->
			logger.info("Camera Permission already granted")
			qrScannerPresenter.cameraPermissionGranted()
		}, { _ ->
			qrScannerPresenter.requestPermissionIfNotRequestedBefore()
		})
	}

	/**
	 * requestCameraPermission - request Camera Permission via [PermissionHandler]
	 */
	override fun requestCameraPermission() {
		PermissionHandler.requestPermission(this, AppPermission.CAMERA)
	}

	/**
	 * onRequestPermissionsResult - callback received for permission requested by user
	 *
	 * @param requestCode  Integer
	 * @param permissions  Array<String!>
	 * @param grantResults IntArray
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// The result goes to the presenter either way, granted or denied.
		PermissionHandler.onRequestPermissionsResultReceived(requestCode, permissions, grantResults, { _ ->
			qrScannerPresenter.cameraPermissionGranted()
		}, { _ ->
			qrScannerPresenter.cameraPermissionDenied()
		})
	}

	/**
	 * showCameraNotSupported - camera not available functionality
	 */
	override fun showCameraNotSupported() {
		binding.tvCameraNotSupportedView.visibility = View.VISIBLE
		binding.tvEnterSerialNum.visibility = View.GONE
		binding.tvHeader.text = resources.getString(R.string.err_camera_autofocus_not_detected)
		logger.warn("Cannot initialize camera, camera is NOT available")
	}

	/**
	 * startCameraPreview - start the camera preview and process incoming QR Code if detected
	 */
	override fun startCameraPreview() {
		binding.scannerView.visibility = View.VISIBLE
		// The camera is stopped before it is started, so calling this again while a preview runs
		// restarts the camera rather than starting it twice.
		stopCameraPreview()
		binding.scannerView.startCamera()
		KeyboardUtils.hideSoftKeyboard(this)
	}

	/**
	 * showStatusIndicatorLine - the status indicator line is not shown on this screen
	 */
	override fun showStatusIndicatorLine() {
	}

	/**
	 * stopPreview - stop the camera preview
	 * stops the scanning and camera preview
	 */
	override fun stopCameraPreview() {
		binding.scannerView.stopCamera()
	}

	/**
	 * setSerialNumber - QR Code for registration or prefilled serial number sets QRCode on the
	 * editText.
	 *
	 * @param serialNumber String
	 */
	override fun setSerialNumber(serialNumber: String) {
		binding.serialNoText.setText(serialNumber)
		// Puts the cursor after the text. setText also fires the TextWatcher, so a scanned or
		// prefilled value goes through performPostTextChanged like typed input.
		binding.serialNoText.setSelection(serialNumber.length)
	}

	/**
	 * navigateToRegisterScreen - move to registration screen using [navigator]
	 * by invoking [Navigator.navigateScreen] method
	 */
	override fun navigateToRegisterScreen() {
		navigator.navigateScreen(this, RegistrationFormActivity::class.java, false, null)
	}

	/**
	 * showInvalidQrCodeMessage - shows invalid error message on screen
	 */
	override fun showInvalidQrCodeMessage() {
		binding.tvQrErrorMessageView.visibility = View.VISIBLE
		binding.tvQrErrorMessageView.text = resources.getString(R.string.err_invalid_serial_number)

	}

	/**
	 * showQrCodeEmptyMessage - shows QR Code Empty Error message view on Screen
	 */
	override fun showQrCodeEmptyMessage() {
		binding.tvQrErrorMessageView.visibility = View.VISIBLE
		binding.tvQrErrorMessageView.text = resources.getString(R.string.err_empty_qr_code_msg)
	}

	/**
	 * getQRCodeValue - get the serial number entered by the user
	 *
	 *
	 * @return QR code value [String]
	 */
	override fun getQRCodeValue(): String {
		return binding.serialNoText.text.toString().trim()
	}

	/**
	 * navigateToInstallGateway - Navigate to the Install Gateway screen.
	 */
	override fun navigateToInstallGateway() {
		navigator.navigateScreen(this, InstallGatewayActivity::class.java, true, null)
	}

	/**
	 * showCloudError - shows the error message for the cloud error code
	 * by invoking [BaseActivity.showNotificationMsg] method
	 *
	 * @param errorFactory ErrorFactory
	 */
	override fun showCloudError(errorFactory: ErrorFactory) {
		showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
		// After the error the permission check runs again, so the flow moves on from the error.
		qrScannerPresenter.checkForCameraPermission()
	}

	/**
	 * showRegionMisMachError - Region mismatch error
	 */
	override fun showRegionMisMachError() {
		showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_region_mismatch_for_gateway))
		// Same as for cloud errors: the permission check runs again after the message.
		qrScannerPresenter.checkForCameraPermission()
	}

	/**
	 * hideInvalidQRCodeMessageView - hide Invalid error message view on Screen
	 */
	override fun hideInvalidQRCodeMessageView() {
		// INVISIBLE keeps the space of the message, so the layout does not shift when it shows or
		// hides.
		binding.tvQrErrorMessageView.visibility = View.INVISIBLE
	}

	/**
	 * showLoadingBar - shows ProgressDialog when screen is under process
	 */
	override fun showLoadingBar() {
		showProgressDialog(R.color.green)
	}

	/**
	 * hideLoadingBar - hides progress dialog
	 */
	override fun hideLoadingBar() {
		hideProgressDialog()
	}

	/**
	 * enableProceedButton - enables Proceed button
	 */
	override fun enableProceedButton() {
		binding.btnScanQRProceed.isEnabled = true
		binding.btnScanQRProceed.text = resources.getString(R.string.lbl_proceed)
		binding.btnScanQRProceed.background = ContextCompat.getDrawable(this, R.drawable.red_btn_state_drawable)
		setProceedClickListener()
	}

	/**
	 * disableProceedButton - disables Proceed button
	 */
	override fun disableProceedButton() {
		binding.btnScanQRProceed.isEnabled = false
		binding.btnScanQRProceed.text = resources.getString(R.string.lbl_proceed)
		binding.btnScanQRProceed.background = ContextCompat.getDrawable(this, R.drawable.disable_button)
		// Besides the disabled look, the click listener is removed. enableProceedButton and
		// enableTryAgainButton set it again.
		resetProceedClickListener()

	}

	/**
	 * enableTryAgainButton - shows TryAgain button
	 */
	override fun enableTryAgainButton() {
		binding.btnScanQRProceed.isEnabled = true
		binding.btnScanQRProceed.text = resources.getString(R.string.lbl_try_again)
		binding.btnScanQRProceed.background = ContextCompat.getDrawable(this, R.drawable.red_btn_state_drawable)
		// Only this method sets the flag and only disableTryButton clears it. The presenter reads
		// it through isTryButtonEnable to tell whether the shared button means retry or proceed.
		tryButtonVisibility = true
		setProceedClickListener()

	}

	/**
	 * isTryButtonEnable - returns true if global variable(tryButtonVisibility) is true
	 */
	override fun isTryButtonEnable(): Boolean {
		return tryButtonVisibility
	}

	/**
	 * disableTryButton - disables TryAgain button
	 */
	override fun disableTryButton() {
		tryButtonVisibility = false
	}

	/**
	 * isProgressVisible - check progress dialog is visible or not
	 *
	 * @return true if dialog is visible otherwise false.
	 */
	override fun isProgressVisible(): Boolean {
		// The dialog counts as visible only when the progress bar from the base class is shown.
		return customProgressBinding.simpleProgressBar.visibility == View.VISIBLE

	}

	/**
	 * hideCameraPreview - hides camera preview view
	 */
	override fun hideCameraPreview() {
		// INVISIBLE, not GONE, keeps the layout in place. startCameraPreview makes the view
		// visible again.
		binding.scannerView.visibility = View.INVISIBLE
	}


}
