/*
 * Gets a gateway serial number from the camera QR scanner or from typed input, validates it and
 * routes onboarding onward. A scanned code with a third hyphen part is split into a device code
 * and a gateway password. The next button rechecks the field and derives the region code from the
 * serial. Depending on whether the region is being chosen and whether the account is activated, it
 * opens the sign-up page, the power-on page or a region mismatch dialog. qrScanned keeps the
 * captured image in place across onResume and layout passes, and the camera is stopped in onPause
 * and before most page changes.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellevel.appengine.utils.ConfigurationUtils;
import com.google.zxing.Result;
import com.lanvitix.lightify.LandingPageActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.impl.GatewayIP;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NetworkUtil;
import com.lanvitix.lightify.view.OnBoardingEditText;
import com.lanvitix.qrscanner.QRScannerView;

public class ScanQRCodeFragment extends OnboardingBaseFragment
		implements OnboardingBaseFragment.GatewayQRCodeScannedListener {

	public static final String SCAN_QR_CODE_PAGE = "SCAN_QR_CODE_PAGE_TAG";
	public static final String SCAN_AGAIN_EXTRA = "SCAN_QR_AGAIN";

	private ImageView capturedImageView;
	private TextView headingView;
	private TextView messageView;
	private QRScannerView scannerView;
	private OnBoardingEditText serialNumberInput;
	private String gatewayPassword;
	private Logger logger = new Logger(ScanQRCodeFragment.class);
	private String deviceCode = "";
	private ImageButton nextButton;
	private boolean layoutAdjusted = false;
	/**
	 * True once a code has been scanned. It blocks the scanner restart in onResume and the preview
	 * height adjustment, and startScanner and setInputData reset it.
	 */
	private boolean qrScanned = false;
	private boolean isAccountActivated = false;
	/**
	 * Replaced by the measured preview height on the first layout pass that reports a positive
	 * height.
	 */
	private int previewHeight = 195 + 13;

	@Override
	public void onQRCodeScanned(String qrCodeData, Bitmap bitmap) {
		// Hides the live preview and shows the captured image in its place.
		showScannerPreview(false);
		qrScanned = true;
		capturedImageView.setImageBitmap(bitmap);
		String code = extractDeviceCode(qrCodeData);
		serialNumberInput.setText(code);
		// Moves the cursor to the end of the filled-in code.
		serialNumberInput.setSelection(serialNumberInput.getText().length());
	}

	/**
	 * a code with three parts carries the gateway password as its last part
	 */
	private String extractDeviceCode(String code) {
		// Example: OSR01234567-AB-P splits into three parts, so deviceCode becomes OSR01234567-AB
		// and gatewayPassword becomes P. A two-part code keeps the whole text and gets an empty
		// password. A null code leaves both fields as they were and returns the previous
		// deviceCode.
		if (code != null) {
			String[] parts = code.trim().split("-");
			if (parts.length == 3) {
				// Cuts at the last hyphen of the untrimmed text, while the part count comes from
				// the trimmed text.
				deviceCode = code.substring(0, code.lastIndexOf("-"));
				gatewayPassword = parts[2];
			} else {
				deviceCode = code;
				gatewayPassword = new String();
			}
		}
		return deviceCode;
	}

	@Override
	public String getScreenName() {
		if (isRegionBeingChecked) {
			return "QRCodeScanForRegionSelectionScreen";
		} else {
			return "ScanQRCodeToAddGatewayScreen";
		}
	}

	/**
	 * this fragment can be used for either looking region also [-| o |-]
	 */
	public static OnboardingBaseFragment newInstance(boolean regionSelectionState) {
		return newInstance(new Bundle(), regionSelectionState);
	}

	/**
	 * this fragment can be used for either looking region also [-| o |-]
	 */
	public static OnboardingBaseFragment newInstance(Bundle arguments,
													 boolean regionSelectionState) {
		// Assigned from a static method, so this flag is static and shared by every instance until
		// setInputData overwrites it.
		isRegionBeingChecked = regionSelectionState;
		ScanQRCodeFragment fragment = new ScanQRCodeFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Called to have the fragment instantiate its user interface view. This is
	 * optional, and non-graphical fragments can return null (which is the
	 * default implementation). This will be called between
	 * {@link #onCreate(Bundle)} and onActivityCreated(Bundle).
	 * If you return a View from here, you will later be called in
	 * {@link #onDestroyView} when the view is being released.
	 *
	 * @param inflater           The LayoutInflater object that can be used to inflate any views
	 *                           in the fragment,
	 * @param container          If non-null, this is the parent view that the fragment's UI should
	 *                           be attached to. The fragment should not add the view itself, but
	 *                           this can be used to generate the LayoutParams of the view.
	 * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
	 *                           saved state as given here.
	 * @return Return the View for the fragment's UI, or null.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.ob2_fragment_scan_qr_code, container, false);

		scannerView = (QRScannerView) view.findViewById(R.id.scanner_preview);
		capturedImageView = (ImageView) view.findViewById(R.id.capturedbitmap);
		headingView = (TextView) view.findViewById(R.id.heading);
		messageView = (TextView) view.findViewById(R.id.message);

		serialNumberInput = (OnBoardingEditText) view.findViewById(R.id.et_gateway_serial_number);
		// Upper-cases text in the field, including text set from a scan.
		serialNumberInput.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
		nextButton = (ImageButton) view.findViewById(R.id.next_button);

		nextButton.setOnClickListener(createNextClickListener());

		scannerView.setResultHandler(new QRScannerView.ResultHandler() {
			@Override
			public void handleResult(Result rawResult) {

				String qrCodeData = rawResult.getText();

				// The image shown is drawn from the decoded text, not taken from the camera frame.
				Bitmap bitmap = QRScannerView.createQRCodeBitmap(getActivity(), qrCodeData);
				onQRCodeScanned(qrCodeData, bitmap);
			}
		});

		KeypadUtil.hideKeypadForView(serialNumberInput);

		// Fixes the scanner preview height once it has been laid out.
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				try {
					// Runs on every layout pass but acts once: the first positive height is pinned
					// as a fixed layout height, and nothing is done after a scan.
					if (!layoutAdjusted && scannerView != null && !qrScanned) {
						previewHeight = scannerView.getHeight();
						if (previewHeight > 0) {
							scannerView.setLayoutParams(new RelativeLayout.LayoutParams(
									RelativeLayout.LayoutParams.MATCH_PARENT, previewHeight));
							layoutAdjusted = true;
						}
					}
				} catch (Exception e) {
					logger.logError(e);
				}
			}
		});

		return view;
	}

	private void prepareScanner() {
		// Without autofocus the camera stays off, and the page asks for manual entry and shows a
		// serial number graphic in place of the preview.
		if (MainApplication.isAutoFocusAvailable()) {
			startScanner(true);
		} else {
			headingView.setText(MainApplication.getLocalizedString(R.string.no_auto_focus_add_gateway_heading));
			messageView.setText(MainApplication.getLocalizedString(R.string.no_auto_focus_add_gateway_msg));
			showScannerPreview(false);
			capturedImageView.setImageResource(R.drawable.serial_no_graphic);
		}
	}

	public View.OnClickListener createNextClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The gateway IP is reset to the configured default on every tap, before any
				// validation.
				NSDManager.setGatewayIp("ScanQRCode", Config.getInstance().getGatewaySettings().getDefaultIp());
				logger.logInfo("ScanQRCodeFragment: GW IP set to default - " + GatewayIP.getInstance().getIp());
				KeypadUtil.hideKeypad(getActivity());

				String enteredCode = serialNumberInput.getText().toString();
				if (TextUtils.isEmpty(enteredCode)) {
					ToastFactory.showError(R.string.ob_qr_code_empty_error);
					return;
				}
				// A hand-typed or edited code differs from the last scanned one, so the scanned
				// password no longer applies and is cleared.
				if (!enteredCode.equals(deviceCode)) {
					deviceCode = enteredCode;
					gatewayPassword = new String();
				}
				if (!QRCodeUtil.isValidDeviceCode(deviceCode)) {
					ToastFactory.showWarning(R.string.invalid_device_code);
					return;
				}
				// Checks run in order: empty field, serial format, then network, and each stops
				// with its own toast.
				if (!NetworkUtil.isNetworkAvailable()) {
					ToastFactory.showMessage(MainApplication.getLocalizedString(R.string.error_network_issue));
					return;
				}

				// Characters 3 and 4 of the serial; for OSR01234567-AB the region code is 01.
				String regionCode = deviceCode.substring(3, 5);
				// In region selection mode the serial sets the app's region instead of being
				// checked against it.
				if (isRegionBeingChecked) {
					LightifyUtility.setRegionCode(regionCode);
					stopScanner();
					if (isAccountActivated) {
						showPowerOnGatewayPage();
					} else {
						// Stored in configuration and passed on, so the sign-up page gets the
						// serial and the password.
						ConfigurationUtils.getInstance().setString("_device_code", deviceCode);
						ConfigurationUtils.getInstance().setString("_gateway_password", gatewayPassword);
						Bundle params = new Bundle();
						params.putString("_device_code", deviceCode);
						params.putString("_gateway_password", gatewayPassword);
						((OnBoardingGatewayActivity) getActivity()).getPageNavigator()
								.showPage("SIGN_UP_PAGE_TAG", params);
					}
				} else if (regionCode.equalsIgnoreCase(LightifyUtility.getRegionCode())) {
					// The serial's region matches the stored one, ignoring case, so onboarding
					// continues.
					stopScanner();
					showPowerOnGatewayPage();
				} else {
					// The camera is not stopped here; the dialog offers a new account or a rescan
					// through listeners attached to its own buttons.
					Dialog dialog = DialogFactory.createConfirmationDialog("Gateway region mismatch error",
							getActivity(), R.string.ob_acc_region_not_matching_qr_code_msg,
							R.string.ob_acc_region_not_matching_qr_code_title, R.string.create_new_account_btn_text,
							R.string.retry_btn_text, null, null, false);
					dialog.findViewById(R.id.ok_btn)
							.setOnClickListener(new createOnNewAccountCreationRequestedListener(dialog));
					dialog.findViewById(R.id.cancel_btn)
							.setOnClickListener(new RetryQRCodeScanningDialogClickedListener(dialog));
				}
			}
		};
	}

	private void showPowerOnGatewayPage() {
		// Saves the code and password in configuration and passes them under the keys
		// PowerOnGatewayFragment.setInputData reads.
		ConfigurationUtils.getInstance().setString("_device_code", deviceCode);
		ConfigurationUtils.getInstance().setString("_gateway_password", gatewayPassword);
		Bundle params = new Bundle();
		params.putString("_device_code", deviceCode);
		params.putString("_gateway_password", gatewayPassword);
		((OnBoardingGatewayActivity) getActivity()).getPageNavigator()
				.showPage(PowerOnGatewayFragment.POWER_ON_GATEWAY_PAGE, params);
	}

	@Override
	public void onResume() {
		super.onResume();
		updateActivityBackButton(true);
		OnboardingBaseActivity.onboardingStatus.active = false;
		// Resuming after a scan keeps the captured image instead of restarting the camera.
		if (scannerView != null && !qrScanned) {
			prepareScanner();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			updateActivityBackButton(true);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		stopScanner();
	}

	/** Leaves the flow for the screen it was started from. */
	private void navigateBack() {
		getActivity().finish();
	}

	@Override
	public void setInputData(Bundle arguments) {
		if (arguments != null) {
			// A missing key means region selection mode; isAccountActivated keeps its value unless
			// its key is present.
			isRegionBeingChecked = arguments.getBoolean("_is_region_being_checked", true);
			if (arguments.containsKey("_account_activated")) {
				isAccountActivated = arguments.getBoolean("_account_activated", false);
			}
			if (arguments.getBoolean(SCAN_AGAIN_EXTRA, false)) {
				// Passing false keeps the serial already in the field, as when
				// PowerOnGatewayFragment sends the user back.
				startScanner(false);
			}
		}
		qrScanned = false;
	}

	private void stopScanner() {
		if (scannerView != null) {
			scannerView.stopCamera();
			logger.logDebug("camera preview stopped");
		} else {
			logger.logError("scanner object is NULL, something might be wrong");
		}
	}

	protected void startScanner(boolean clearInput) {
		logger.logDebug("initializing QR code scanner");
		qrScanned = false;
		if (MainApplication.isCameraAvailable()) {
			showScannerPreview(true);
			// Stops any running preview before starting the camera again.
			stopScanner();
			scannerView.startCamera();
			if (clearInput && serialNumberInput != null) {
				serialNumberInput.setText("");
			}
		} else {
			logger.logError("cannot initialize camera, camera is NOT available");
		}
	}

	private void showScannerPreview(boolean show) {
		// Exactly one of the captured image and the live preview is visible.
		capturedImageView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
		scannerView.setVisibility(!show ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	public boolean handleBackPress() {
		// In region selection mode back returns to the onboarding start; otherwise the activity is
		// finished. Back is always reported as handled.
		if (isRegionBeingChecked) {
			OnboardingRouter.returnToStart(getActivity());
			super.handleBackPress();
		} else {
			navigateBack();
		}
		return true;
	}

	@Override
	public int getTitleResId() {
		return R.string.ob_qr_code_indicator_text;
	}

	private class RetryQRCodeScanningDialogClickedListener implements View.OnClickListener {
		Dialog dialog;

		RetryQRCodeScanningDialogClickedListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			// Restarts scanning with an empty field before closing the mismatch dialog.
			startScanner(true);
			dialog.dismiss();
			dialog.cancel();
			dialog = null;
		}
	}

	private class createOnNewAccountCreationRequestedListener implements View.OnClickListener {
		Dialog dialog;

		createOnNewAccountCreationRequestedListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			// Leaves for the landing page and stops the camera preview.
			dialog.dismiss();
			MainApplication.launchActivity(LandingPageActivity.class);
			stopScanner();
		}
	}
}
