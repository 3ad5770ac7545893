/*
 * Drives the gateway reset screen. The reset button opens a confirmation dialog, and confirming
 * runs an asynchronous reset on the gateway while periodic updates are paused. On success the user
 * data is cleared, and the user is offered account deletion either directly or after a
 * manual-reset notice, depending on the login flag the task reports. On failure, periodic updates
 * resume and a retry dialog appears. Without an online gateway the reset is skipped and the
 * delete-account suggestion shows at once. Declining deletion logs out, clears stored credentials,
 * closes the socket, clears the service name and routes to sign-in.
 */
package com.lanvitix.lightify;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.os.AsyncTaskCompat;
import android.view.View;
import android.widget.TextView;

import com.lanvitix.lightify.gateway.refined.CommandExecutor;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.delete_account.DeleteAccountActivity;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.navigation.ScreenRouter;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.module.onboarding.LogoutTask;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.task.SystemResetTask;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.LightifyUtility;

public class SystemResetActivity extends AbstractSettingsActivity
{

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_system_reset;
	}

	@Override
	public String getScreenTitle()
	{
		return MainApplication.getInstance().getString(R.string.settings_reset);
	}


	/**
	 * Overridable label resource ids that initViews applies to the two buttons.
	 */
	protected int getResetButtonText() {
		return R.string.reset_btn;
	}

	protected int getCancelButtonText() {
		return R.string.cancel_btn_text;
	}

	/**
	 * Labels and listeners come from the overridable getters, so a subclass that overrides a
	 * getter changes a button's text or behavior without touching this method.
	 */
	@Override
	public void initViews() {
		TextView cancelBtn = (TextView) findViewById(R.id.reset_cancel_btn);
		cancelBtn.setText(getCancelButtonText());

		cancelBtn.setOnClickListener(getCancelClickListener());


		TextView resetBtn = (TextView)findViewById(R.id.reset_btn);
		resetBtn.setText(getResetButtonText());

		resetBtn.setOnClickListener(getResetClickListener());
	}

	protected View.OnClickListener getCancelClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		};
	}

	protected View.OnClickListener getResetClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showResetConfirmDialog();
			}
		};

	}

	/**
	 * The dialog is built with null button listeners, so both buttons are wired afterward by
	 * looking them up in the dialog's view. One ResetDialogListener class handles both buttons and
	 * tells them apart by view id.
	 */
	private void showResetConfirmDialog() {
		Dialog dialog = DialogFactory.showTwoButtonDialog("Confirm System Reset", this,
				R.string.reset_popup_msg, R.string.reset_popup_title, R.string.reset_btn, R.string.cancel_btn_text,
				null, null, true);
		dialog.findViewById(R.id.ok_btn).setOnClickListener(new ResetDialogListener(dialog));
		dialog.findViewById(R.id.cancel_btn).setOnClickListener(new ResetDialogListener(dialog));
	}

	private void performReset() {
		Gateway gateway = Devices.getInstance().getGateway();
		// Only a non-null gateway that reports itself online is reset. Otherwise a toast says no
		// gateway was found and the flow jumps straight to the delete-account suggestion.
		if (gateway != null && gateway.isOnline()) {
			// Stopped before the reset starts; only the failure branch restarts them, so after a
			// success they stay stopped.
			PeriodicUpdateService.stopPeriodicUpdate();
			Task task = new SystemResetTask(this, "Resetting System", gateway) {
				@Override
				public void onResult(boolean aIsSuccessful, boolean isLoggedIn) {
					if (aIsSuccessful) {
						clearUserData();
						// isLoggedIn comes from the task: true leads directly to the
						// delete-account suggestion, and false first shows the manual-reset notice
						// whose OK button leads there.
						if (isLoggedIn) {
							showDeleteAccountSuggestion();
						} else {
							showManualResetDialog("Gateway Reset Manually");
						}
					} else {
						// Restarts the periodic updates stopped above, so polling continues after
						// a failed reset.
						PeriodicUpdateService.startPeriodicUpdate(getClass().getSimpleName(), SystemResetActivity.this);
						showResetFailedDialog("Gateway Reset Failed");
					}
				}
			};
			// The progress dialog is handed to the task before execution, and executeParallel runs
			// the task on the thread-pool executor instead of the serial one.
			task.setDialog(DialogFactory.createProgressDialog(this, R.string.reset_in_progress, false));
			AsyncTaskCompat.executeParallel(task);
		} else {
			ToastFactory.showShortToast(R.string.reset_no_gateway_found);
			showDeleteAccountSuggestion();
		}
	}

	/**
	 * Cancelable notice with a single neutral OK button; the event name is tracked after the
	 * dialog is shown. Cancelling it with back skips the delete-account suggestion, because only
	 * the OK listener calls it.
	 */
	private void showManualResetDialog(String aEventName) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(MainApplication.getInstance().getString(R.string.manual_reset_popup_title))
				.setMessage(MainApplication.getInstance().getString(R.string.manual_reset_popup_msg))
				.setCancelable(true)
				.setNeutralButton(MainApplication.getInstance().getString(R.string.ok_btn_text), getManualResetListener());

		AlertDialog alertDialog = builder.create();
		alertDialog.show();

		TrackerFactory.getTracker().trackEvent(aEventName);
	}

	private DialogInterface.OnClickListener getManualResetListener() {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				showDeleteAccountSuggestion();
			}
		};
	}

	/**
	 * Non-cancelable, so the user must choose Retry, which reruns performReset, or Cancel, which
	 * only dismisses and leaves the user on this screen with periodic updates already restarted.
	 */
	private void showResetFailedDialog(String aEventName) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(MainApplication.getInstance().getString(R.string.reset_error_popup_title))
				.setMessage(MainApplication.getInstance().getString(R.string.reset_error_popup_msg))
				.setCancelable(false)
				.setPositiveButton(MainApplication.getInstance().getString(R.string.retry_btn_text), getRetryListener())
				.setNegativeButton(MainApplication.getInstance().getString(R.string.cancel_btn_text), getDismissListener());
		AlertDialog alertDialog = builder.create();
		alertDialog.show();

		TrackerFactory.getTracker().trackEvent(aEventName);
	}

	private DialogInterface.OnClickListener getRetryListener() {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int i) {
				// Retry reset of the system
				dialog.dismiss();
				performReset();
			}
		};
	}

	private DialogInterface.OnClickListener getDismissListener() {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		};
	}

	/**
	 * Runs the logout task in parallel. Only the onSuccess override here clears the stored
	 * password and login flag, closes the command socket, clears the service name and opens
	 * sign-in.
	 */
	private void logOutAndReset() {

		AsyncTaskCompat.executeParallel(new LogoutTask(this, "Reset Logging Out") {
			@Override
			public void onSuccess(Boolean aBoolean) {
				LightifyUtility.setPassword("");
				LightifyUtility.setUserLoggedIn(false);
				CommandExecutor.getInstance().closeSocket();
				NSDManager.getInstance().clearServiceName();
				ScreenRouter.openSignIn(SystemResetActivity.this);
			}
		});
	}

	private void showDeleteAccountSuggestion() {
		// The result is stored in a field because the two click listeners are created before the
		// dialog exists and need it later to dismiss it.
		suggestionDialog = DialogFactory.showTwoButtonDialog("Delete account suggestion", this,
				R.string.delete_account_suggestion, R.string.delete_account,
				R.string.btn_text_delete, R.string.text_keep_account,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						suggestionDialog.dismiss();
						openDeleteAccount();
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						suggestionDialog.dismiss();
						// Keeping the account still signs the user out and returns to sign-in.
						logOutAndReset();
					}
				}, false);
	}

	/**
	 * Set by showDeleteAccountSuggestion and read only by that dialog's own button listeners.
	 */
	private Dialog suggestionDialog;

	private void openDeleteAccount() {
		Intent intent = new Intent(this, DeleteAccountActivity.class);
		// The value 2 is passed as the source extra, and this activity finishes so it is not left
		// on the back stack behind the delete screen.
		intent.putExtra("source", 2);
		startActivity(intent);
		finish();
	}

	private class ResetDialogListener implements View.OnClickListener {
		Dialog dialog;

		ResetDialogListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			// Both confirm-dialog buttons share this listener: only ok_btn triggers the reset, and
			// the dialog is dismissed in every case.
			if (v.getId() == R.id.ok_btn) {
				performReset();
			}
			dialog.dismiss();
		}
	}

	@Override
	public String getTrackingName()
	{
		return "SystemResetScreen";
	}
}
