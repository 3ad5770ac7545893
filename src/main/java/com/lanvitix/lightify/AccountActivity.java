/*
 * Account settings screen: loads the user account, lets the user edit the screen name, the email
 * preference and the password, and saves the changes to the cloud. After each fetch it keeps two
 * UserAccount objects: currentAccount, which the field listeners change directly, and
 * originalAccount, a clone used as the baseline. The Done button and the discard prompt on back
 * depend on whether the two differ. Saving sends the profile first; if a new password was entered,
 * it then sends the password and signs in again with it; each successful path ends by fetching the
 * account again, which resets the baseline. A checkbox also turns the gateway's tracker on or off
 * through a separate background task.
 */
package com.lanvitix.lightify;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.os.AsyncTaskCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.gateway.task.SeteTrackerEnabledTask;
import com.lanvitix.lightify.model.callbacks.UserLoginCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.GetUserAccountTask;
import com.lanvitix.lightify.model.impl.UserAccount;
import com.lanvitix.lightify.model.impl.UserDetails;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.delete_account.DeleteAccountActivity;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.onboarding.UpdateUserAccountOnCloudTask;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.UiUtil;
import com.lanvitix.lightify.view.fontableview.FontableCheckbox;
import com.lanvitix.lightify.view.listener.HideKeyboardOnTouchListener;
import com.lanvitix.lightify.view.listener.PasswordTextVisibilityChangeListener;

import java.util.HashMap;
import com.lanvitix.lightify.module.logger.ErrorReporter;

public class AccountActivity extends AbstractSettingsActivity {
    /**
     * Request parameter key that carries the new password in updatePassword.
     */
    public static final String passwordKey = "customerPassword";
    /**
     * Its state is also sent as the email preference when saving.
     */
    private CheckBox receiveEmailCheckBox;

    /**
     * Usable only when a gateway exists; it reflects and changes that gateway's tracker setting.
     */
    private FontableCheckbox pixelTrackingCheckBox;
    private EditText emailEditText;
    private EditText usernameEditText;
    private EditText newPasswordEditText;
    private EditText reEnterPasswordEditText;
    private TextView passwordToggleText;
    private TextView rePasswordToggleText;
    /**
     * Set by saveChanges only after the password passes validation; read when the password is sent
     * and when signing in again.
     */
    private String newPassword;
    /**
     * Clone taken after each fetch; compared with currentAccount to decide whether there are
     * unsaved edits.
     */
    private UserAccount originalAccount;
    /**
     * The UserAccount singleton after a fetch; null until the first fetch finishes, which
     * onBackPressed and saveChanges check.
     */
    private UserAccount currentAccount;
    /**
     * Cleared at the start of each save; when true, a successful profile update goes on to send
     * the password.
     */
    private boolean passwordChanged = false;
    /**
     * Customer name from the fetched account; used as the login name when signing in again after a
     * password change.
     */
    private String email;
    /**
     * Kept so the button listeners can dismiss the discard dialog.
     */
    private Dialog dialog;

    /**
     * Enables Done while both password fields hold text or the account differs from the fetched
     * copy. It also shows the show/hide toggle
     * while this field is not empty.
     */
    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //No need for now
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Done is enabled if both password fields have text, even when the profile hasn't
            // changed; one filled field alone isn't enough.
            if (arePasswordFieldsFilled() || !currentAccount.equals(originalAccount)) {
                updateDoneButton(true);
            } else {
                updateDoneButton(false);
            }
            if (!TextUtils.isEmpty(s)) {
                passwordToggleText.setVisibility(View.VISIBLE);
            } else {
                passwordToggleText.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //No need for now
        }
    };

    /**
     * Works like passwordWatcher, but for the re-enter field and its own show/hide toggle.
     */
    TextWatcher rePasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //No need for now
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (arePasswordFieldsFilled() || !currentAccount.equals(originalAccount)) {
                updateDoneButton(true);
            } else {
                updateDoneButton(false);
            }

            if (!TextUtils.isEmpty(s)) {
                rePasswordToggleText.setVisibility(View.VISIBLE);
            } else {
                rePasswordToggleText.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //No need for now
        }
    };

    /**
     * Fetch task used on start and after each successful save; it resets both account objects and
     * refills the form.
     */
    private class ImplGetUserAccountTask extends GetUserAccountTask {

        ImplGetUserAccountTask(Context context, String dialogTitle) {
            super(context, dialogTitle);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogFactory.showProgressDialogWithResource("Fetching Account Data", AccountActivity.this, R.string.account_fetching_details, false);
        }

        @Override
        protected void onResult(boolean result) {
            // The editable object is the singleton itself, so the field listeners change it
            // directly.
            currentAccount = UserAccount.getInstance();
            try {
                // The clone is a separate object, so later edits to currentAccount don't move the
                // baseline used by equals.
                originalAccount = (UserAccount) currentAccount.clone();
            } catch (CloneNotSupportedException e) {
                ErrorReporter.logException(e);
            }
            populateFields(currentAccount);
            // On failure the form is still filled from the singleton, but every input is disabled
            // so nothing can be edited or saved.
            if (!result) {
                ToastFactory.showShortToast(R.string.account_fetching_error);
                setFieldsEnabled(false);
            }
            DialogFactory.dismissProgressDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Null means the first fetch hasn't finished, so there is nothing to lose. The password
        // fields aren't part of the account, so typed but unsaved passwords alone don't trigger
        // the prompt.
        if (currentAccount == null) {
            super.onBackPressed();
        } else if (currentAccount.equals(originalAccount)) {
            super.onBackPressed();
        } else {
            showDiscardChangesDialog();
        }
    }

    /**
     * The continue button dismisses the dialog and closes the screen, discarding edits; cancel
     * only dismisses it and stays on the screen.
     */
    void showDiscardChangesDialog() {
        dialog = DialogFactory.showConfirmationDialog("dialog for save or discard changes in account settings", this,
                R.string.contact_sensor_warning_discard_changes, -1,
                R.string.dialog_text_continue, android.R.string.cancel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, true);
    }

    @Override
    public String getScreenTitle() {
        return MainApplication.getLocalizedString(R.string.settings_account);
    }

    @Override
    public void initViews() {
        // Done starts visible but disabled until a field listener reports a change.
        updateDoneButton(false);
        ((ImageView) getActionBarView().findViewById(R.id.ota_back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        emailEditText = (EditText) findViewById(R.id.email_et);
        usernameEditText = (EditText) findViewById(R.id.username_et);
        newPasswordEditText = (EditText) findViewById(R.id.new_pwd_et);
        reEnterPasswordEditText = (EditText) findViewById(R.id.new_pwd_re_enter_et);

        receiveEmailCheckBox = (CheckBox) findViewById(R.id.chk_receive_email);

        passwordToggleText = (TextView) findViewById(R.id.show_hide_text);
        rePasswordToggleText = (TextView) findViewById(R.id.re_enter_show_hide_text);
        findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDeleteAccount();
            }
        });

        // Hidden until the matching field has text; the password watchers show and hide them.
        passwordToggleText.setVisibility(View.GONE);
        rePasswordToggleText.setVisibility(View.GONE);
        passwordToggleText.setOnClickListener(new PasswordTextVisibilityChangeListener(newPasswordEditText, passwordToggleText));
        rePasswordToggleText.setOnClickListener(new PasswordTextVisibilityChangeListener(reEnterPasswordEditText, rePasswordToggleText));

        // Touching the screen outside an input hides the keyboard.
        findViewById(android.R.id.content).setOnTouchListener(new HideKeyboardOnTouchListener());

        pixelTrackingCheckBox = (FontableCheckbox) findViewById(R.id.chk_pixel_tracking);
        // Without a gateway the box stays disabled and gets no listener.
        pixelTrackingCheckBox.setEnabled(Devices.getInstance().getGateway() != null);
        if (Devices.getInstance().getGateway() != null) {
            Boolean trackerEnabled = Devices.getInstance().getGateway().getTrackerEnabled();
            // A null tracker value counts as off. The local tracker is set to match the gateway
            // each time the screen opens.
            pixelTrackingCheckBox.setChecked(trackerEnabled != null && trackerEnabled);
            TrackerFactory.getTracker().setTrackingEnabled(trackerEnabled != null && trackerEnabled);
            pixelTrackingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                    // Offline, the box is set back to its previous state right away and nothing is
                    // sent.
                    if (!InternetConnectionChecker.isInternetAvailable()) {
                        pixelTrackingCheckBox.silentlySetChecked(!isChecked);
                        ToastFactory.showShortToast(R.string.error_network_not_connected);
                        return;
                    }

                    // Sends the new state to the gateway. On success the local tracker takes the
                    // task's enabled value; on failure the box is set back.
                    AsyncTaskCompat.executeParallel(new SeteTrackerEnabledTask(AccountActivity.this, Devices.getInstance().getGateway(), isChecked) {
                        @Override
                        public void onEnabledChanged(boolean success) {
                            if (success) {
                                TrackerFactory.getTracker().setTrackingEnabled(enabled);
                            } else {
                                ToastFactory.showShortToast(R.string.update_acc_failed);
                                pixelTrackingCheckBox.silentlySetChecked(!isChecked);
                            }
                        }
                    });
                }
            });
        }
        // Started last, so all views and listeners exist before populateFields runs in onResult.
        new ImplGetUserAccountTask(this, "Fetching Account Data").execute();
    }

    /**
     * The text is set before the watchers are added, so filling the form from the first fetch
     * doesn't count as an edit.
     */
    private void populateFields(final UserAccount userAccount) {
        email = userAccount.getCustomerName();
        currentAccount = userAccount;

        receiveEmailCheckBox.setChecked(userAccount.isEmailPreference());

        usernameEditText.setText(userAccount.getScreenName());
        emailEditText.setText(email);
        TextWatcher nameWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //No need for now
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke updates the screen name on currentAccount. Done is enabled
                // exactly when the account differs from the baseline; typing the original name
                // back disables it again.
                currentAccount.setScreenName(String.valueOf(s));

                if (originalAccount.equals(currentAccount)) {
                    updateDoneButton(false);
                } else {
                    updateDoneButton(true);
                }
            }

            @Override public void afterTextChanged(Editable s) {
                //No need for now
            }
        };
        usernameEditText.addTextChangedListener(nameWatcher);
        newPasswordEditText.addTextChangedListener(passwordWatcher);
        reEnterPasswordEditText.addTextChangedListener(rePasswordWatcher);
        receiveEmailCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Works like the name watcher: the preference goes into currentAccount, and Done
                // follows whether it differs from the baseline.
                currentAccount.setEmailPreference(isChecked);
                if (originalAccount.equals(currentAccount)) {
                    updateDoneButton(false);
                } else {
                    updateDoneButton(true);
                }
            }
        });
    }

    /**
     * Both fields must be non-empty; the fields aren't compared here, that happens when saving.
     */
    private boolean arePasswordFieldsFilled() {
        return !TextUtils.isEmpty(newPasswordEditText.getText()) && !TextUtils.isEmpty(reEnterPasswordEditText.getText());
    }

    /**
     * Each call makes the button visible and sets its enabled state; the save listener is passed
     * along each time.
     */
    private void updateDoneButton(boolean doneButtonEnabled) {
        ((TextView)getActionBarView().findViewById(R.id.done_btn)).setVisibility(View.VISIBLE);
        UiUtil.setActionBarButtonEnabled(this, R.id.done_btn, doneButtonEnabled, createSaveClickListener());
    }

    private View.OnClickListener createSaveClickListener() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                saveChanges();
            }
        };
    }

    /**
     * Password checks run only when the new-password field has text. Example: "abc12" typed in
     * both fields matches, but its length 5 is below 6, so a toast is shown and nothing is sent.
     * "abc123" in both passes and is stored for the password step.
     */
    private void saveChanges() {
        KeypadUtil.hideKeypad(this);
        passwordChanged = false;
        String password = newPasswordEditText.getText().toString();
        String rePassword = reEnterPasswordEditText.getText().toString();
        String name = usernameEditText.getText().toString();
        if (!password.isEmpty()) {
            if (!passwordsMatch(password, rePassword)) {
                ToastFactory.showShortToast(R.string.sign_up_pwds_not_matching);
                return;
            } else if (password.length() < 6) {   // minimum password length
                ToastFactory.showShortToast(R.string.sign_in_pwd_less_than_min);
                return;
            } else {
                passwordChanged = true;
                newPassword = password;
            }
        }

        // If neither the password nor the profile changed, the method ends without a message; the
        // no-change toast only appears when no account was loaded.
        if (currentAccount != null) {
            if (passwordChanged || !originalAccount.equals(currentAccount)) {
                updateAccountOnCloud(name);
            }
        } else {
            ToastFactory.showShortToast(R.string.account_new_screen_no_change);
        }
    }

    private boolean passwordsMatch(String password, String rePassword) {
        // An empty password never counts as a match. On a mismatch both fields are cleared, which
        // makes the watchers disable Done unless the profile also changed.
        boolean passwordsMatch = (!TextUtils.isEmpty(password) && password.equals(rePassword));
        if (!passwordsMatch) {
            newPasswordEditText.getText().clear();
            reEnterPasswordEditText.getText().clear();
        }
        return passwordsMatch;
    }

    private void updateAccountOnCloud(String name) {
        // Periodic updates are stopped before sending.
        PeriodicUpdateService.stopPeriodicUpdate();
        HashMap<String, String> params = new HashMap<>();
        // The screen name is sent on every save, changed or not, together with the email
        // preference as "TRUE" or "FALSE".
        params.put("screenName", name);
        params.put("emailPreference", receiveEmailCheckBox.isChecked() ? "TRUE" : "FALSE");
        new UpdateUserAccountOnCloudTask(this, params) {
            @Override
            public void onSuccess(Boolean isUpdated) {
                // If the update fails, only the progress dialog is dismissed; the edits stay in
                // the form and in currentAccount.
                if (isUpdated) {
                    if (passwordChanged) {
                        // The password is sent only after the profile update succeeds, so a failed
                        // profile update also stops the password change.
                        updatePassword();
                    } else {
                        ToastFactory.showShortToast(R.string.account_update_success);
                        new ImplGetUserAccountTask(AccountActivity.this, "Fetching Account Data").execute();
                    }
                }
                DialogFactory.dismissProgressDialog();
            }
        }.execute();
    }

    /**
     * Second request, carrying only the new password under passwordKey.
     */
    private void updatePassword() {
        HashMap<String, String> params = new HashMap<>();
        params.put(passwordKey, newPassword);
        new UpdateUserAccountOnCloudTask(this, params) {
            @Override
            public void onSuccess(Boolean isUpdated) {
                DialogFactory.dismissProgressDialog();
                if (isUpdated) {
                    // After the password changes, signing in again with it gives the session the
                    // new credentials.
                    loginWithNewCredentials();
                }
            }
        }.execute();
    }

    private void loginWithNewCredentials() {
        DialogFactory.showProgressDialog("Logging In", this, getResources().getString(R.string.signin_in_progress),
                true);

        // Login
        UserDetails userDetails = new UserDetails(email, newPassword, 2058);
        // The email from the last fetch and the new password make up the login details.
        LightifyFactory.getSessionManager().login(userDetails, createLoginCallback());
    }

    private UserLoginCallback createLoginCallback() {
        return new UserLoginCallback() {
            // On a login error the dialog is dismissed without a message, and no fetch follows.
            @Override public void onError(WellevelError error) {
                DialogFactory.dismissProgressDialog();
            }

            @Override public void onSuccess() {
                DialogFactory.dismissProgressDialog();
                // The new credentials are stored only when remember-me is on, so saved logins stay
                // valid.
                if (LightifyUtility.isRememberMe()) {
                    LightifyUtility.setPassword(newPassword);
                    LightifyUtility.setEmail(email);
                }
                ToastFactory.showShortToast(R.string.account_update_success);
                // Fetching again resets both account objects, so the saved state becomes the new
                // baseline.
                new ImplGetUserAccountTask(AccountActivity.this, "Fetching Account Data").execute();
            }
        };
    }

    private void openDeleteAccount() {
        Intent deleteAccountIntent = new Intent(AccountActivity.this, DeleteAccountActivity.class);
        // Sends "source" as 1 to the delete screen.
        deleteAccountIntent.putExtra("source", 1);
        startActivity(deleteAccountIntent);
    }

    /**
     * Turns every input on the screen on or off together, including the tracking checkbox; it is
     * called with false after a failed fetch.
     */
    private void setFieldsEnabled(boolean arePasswordFieldsEditable) {
        emailEditText.setEnabled(arePasswordFieldsEditable);
        usernameEditText.setEnabled(arePasswordFieldsEditable);
        newPasswordEditText.setEnabled(arePasswordFieldsEditable);
        reEnterPasswordEditText.setEnabled(arePasswordFieldsEditable);
        receiveEmailCheckBox.setEnabled(arePasswordFieldsEditable);
        pixelTrackingCheckBox.setEnabled(arePasswordFieldsEditable);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public String getTrackingName() {
        return "AccountScreen";
    }
}
