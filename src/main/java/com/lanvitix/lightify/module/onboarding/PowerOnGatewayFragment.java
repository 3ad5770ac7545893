/*
 * Shows the gateway power-on step of onboarding and, one second after it receives the device code
 * and gateway password, runs AddAndRemoveGatewayTask for that code. The next button gets its click
 * listener only after the task reports success, whether the task finishes before or after the view
 * is created; gatewayAdded carries the result across that gap. On success the next button forwards
 * the code and password to the access point connection page. On failure the user goes back to the
 * QR scan page, sometimes after an error dialog.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.dialog.DialogFactory;

public class PowerOnGatewayFragment extends OnboardingBaseFragment implements View.OnClickListener {

	public static final String POWER_ON_GATEWAY_PAGE = "POWER_ON_GATEWAY_PAGE_TAG";
	private String deviceCode;
	private String gatewayPassword;
	private TextView messageView;
	/**
	 * Null until onCreateView runs; the task callback checks it because the task can finish before
	 * or after the view exists.
	 */
	private View nextButton = null;
	/**
	 * Set from the task result and read in onCreateView, so a view built after a successful add
	 * still gets its listener.
	 */
	private boolean gatewayAdded = false;

	public static OnboardingBaseFragment newInstance() {
		return new PowerOnGatewayFragment();
	}

	@Override
	public void setInputData(Bundle arguments) {
		// Without arguments no message update or gateway request is scheduled.
		if (arguments != null) {
			deviceCode = arguments.getString("_device_code");
			gatewayPassword = arguments.getString("_gateway_password");

			// messageView is null until onCreateView runs, so this queued update and the delayed
			// one below refresh the text once the view may exist.
			handler.post(new Runnable() {
				@Override
				public void run() {
					updateMessage();
				}
			});

			// The gateway request starts 1000 ms after the input arrives.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					updateMessage();
					addGateway();
				}
			}, 1000);
		}
		// Runs whether or not arguments were given.
		updateActivityBackButton(false);
	}

	@Override
	public void onStart() {
		super.onStart();
		OnboardingBaseActivity.onboardingStatus.active = false;
	}

	/** Runs the add and remove gateway request; the next button is only enabled when it succeeds,
	 * otherwise the user is sent back to QR code scanning. */
	private void addGateway() {

		AsyncTaskCompat.executeParallel(new AddAndRemoveGatewayTask(getActivity(), deviceCode) {
			@Override
			public void onFinished(boolean succeeded, boolean isAlreadyRegistered, boolean shouldBeRemoved, WellevelError wellevelError) {
				gatewayAdded = succeeded;
				if (succeeded) {
					if (nextButton != null) {
						nextButton.setOnClickListener(PowerOnGatewayFragment.this);
					}
				} else {
					if (nextButton != null) {
						// Clears any listener left by an earlier successful run, so a failed add
						// cannot move on.
						nextButton.setOnClickListener(null);
					}
					// An already registered gateway goes straight back to scanning, without a
					// dialog.
					if (isAlreadyRegistered) {
						navigateToScanQrCode();
					} else if (wellevelError != null) {
						// error codes 5 and 3 are reported as an incorrect serial number
						if ((wellevelError.getErrorCode() == 5) ||
								(wellevelError.getErrorCode() == 3)) {
							DialogFactory.createSpannedDialog(PowerOnGatewayFragment.this.getActivity(),
									Html.fromHtml(PowerOnGatewayFragment.this.getString(R.string.serial_no_is_incorrect)),
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											navigateToScanQrCode();
										}
									}).show();
						} else {
							// Any other error shows its own message, parsed as HTML, and returns
							// to scanning when the dialog is dismissed.
							DialogFactory.createSpannedDialog(PowerOnGatewayFragment.this.getActivity(),
									Html.fromHtml(wellevelError.getErrorMessage()),
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											navigateToScanQrCode();
										}
									}).show();
						}
					} else
					{
						// A failure with no error object also returns to scanning, without a
						// dialog.
						navigateToScanQrCode();
					}
				}
			}
		});
	}

	private void navigateToScanQrCode() {
		// ScanQRCodeFragment.setInputData reads these keys: region checking is switched off, and
		// the scan-again flag restarts the camera without clearing the typed serial.
		Bundle params = new Bundle();
		params.putBoolean("_is_region_being_checked", false);
		params.putBoolean(ScanQRCodeFragment.SCAN_AGAIN_EXTRA, true);

		((OnBoardingGatewayActivity) getActivity()).getPageNavigator().showPage(
				ScanQRCodeFragment.SCAN_QR_CODE_PAGE, params);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.ob2_fragment_plug_in_gateway, container, false);
		messageView = (TextView) layout.findViewById(R.id.message);
		updateMessage();

		nextButton = layout.findViewById(R.id.next_button);
		if (gatewayAdded) {
			nextButton.setOnClickListener(this);
		}

		return layout;
	}

	private void updateMessage() {
		if (messageView != null) {
			// A null or empty password selects the no-password instruction text.
			if (TextUtils.isEmpty(gatewayPassword)) {
				messageView.setText(R.string.ob_plug_in_gateway_msg_no_pwd);
			} else {
				messageView.setText(R.string.ob_plug_in_gateway_msg);
			}
		}

	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.next_button) {

			Bundle params = new Bundle();
			// Forwards the same keys this fragment received.
			params.putString("_device_code", deviceCode);
			params.putString("_gateway_password", gatewayPassword);
			((OnBoardingGatewayActivity) getActivity()).getPageNavigator().showPage(
					"CONNECT_TO_GATEWAY_AP_PAGE_TAG", params);
		}
	}

	@Override
	public int getTitleResId() {
		return R.string.ob_plug_in_gateway_indicator_text;
	}

	@Override
	public String getScreenName() {
		return "PluginGatewayScreen";
	}
}
