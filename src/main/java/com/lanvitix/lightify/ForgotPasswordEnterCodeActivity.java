/*
 * Second step of password recovery: the user enters the received code and a new password twice.
 * The email comes from the EMAIL_EXTRA intent extra and is sent unchanged, with the code and
 * password, to the account service's updatePassword. The reset button hides the keypad and runs
 * resetPassword, which checks the inputs in order and stops at the first failing check with a
 * toast. Text watchers show each show/hide toggle only while its password field holds text.
 * Success returns to sign-in, and back always does.
 */
package com.lanvitix.lightify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.UpdatePasswordCallback;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.view.listener.HideKeyboardOnTouchListener;
import com.lanvitix.lightify.view.listener.PasswordTextVisibilityChangeListener;

public class ForgotPasswordEnterCodeActivity extends LightifyActivity {

    private int getLayoutId() {
        return R.layout.activity_enter_recovery_code;
    }

    @Override
    public String getTrackingName() {
        return "ResetPasswordScreen";
    }

    /**
     * Intent key for the account email; onCreate reads it and passes it unchanged to
     * updatePassword.
     */
    public static final String EMAIL_EXTRA = "email";

    private Button resetButton;

    private EditText recoveryCodeField;
    private EditText passwordField;
    private EditText rePasswordField;
    private TextView titleView;

    private TextView passwordToggle;
    private TextView rePasswordToggle;

    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // If the extra is missing, getStringExtra returns null, and that null is still sent with
        // the update request.
        email = getIntent().getStringExtra(EMAIL_EXTRA);
        // setUpActionBar builds the custom action bar and its back button. It must run after
        // setContentView.
        setUpActionBar();
        setUpViews();
    }

    @Override
    public void onBackPressed() {
        MainApplication.navigateTo(this, SignInActivity.class, true);
        super.onBackPressed();
    }

    private void setUpActionBar() {
        View view = MainApplication.setCustomActionBar(this, R.layout.action_bar_sign_in);
        View back = view.findViewById(R.id.sign_in_back_btn);
        back.setOnClickListener(createBackClickListener());
        titleView = (TextView) view.findViewById(R.id.actionBarTitle);
        titleView.setText(MainApplication.getResourceString(R.string.reset_pwd_title));
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainApplication.navigateTo(ForgotPasswordEnterCodeActivity.this, SignInActivity.class, true);
            }
        };
    }

    private void setUpViews() {
        recoveryCodeField = (EditText) findViewById(R.id.email_address_et);
        // The code field is emptied on every creation, so the user always types the code fresh.
        recoveryCodeField.getText().clear();
        findViewById(android.R.id.content).setOnTouchListener(new HideKeyboardOnTouchListener());
        passwordField = (EditText) findViewById(R.id.password_et);
        passwordToggle = (TextView) findViewById(R.id.show_hide_text);
        passwordToggle.setOnClickListener(new PasswordTextVisibilityChangeListener(passwordField, passwordToggle));
        rePasswordField = (EditText) findViewById(R.id.re_enter_pwd_et);
        rePasswordToggle = (TextView) findViewById(R.id.re_enter_show_hide_text);
        rePasswordToggle.setOnClickListener(new PasswordTextVisibilityChangeListener(rePasswordField, rePasswordToggle));
        // Both toggles start hidden; the watchers below show them once their field gets text.
        passwordToggle.setVisibility(View.GONE);
        rePasswordToggle.setVisibility(View.GONE);
        resetButton = (Button) findViewById(R.id.reset_pwd_btn);
        resetButton.setOnClickListener(createResetClickListener());
        // The watchers are instance fields built at construction, so they already exist here; they
        // touch the toggle fields only when text changes, after those fields were assigned above.
        passwordField.addTextChangedListener(passwordWatcher);
        rePasswordField.addTextChangedListener(rePasswordWatcher);
    }

    private View.OnClickListener createResetClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeypadUtil.hideKeypad(getBaseActivity());
                resetPassword();
            }
        };
    }

    private void resetPassword() {
        String recoveryCode = recoveryCodeField.getText().toString();
        String pwd = passwordField.getText().toString();
        String rePwd = rePasswordField.getText().toString();

        // Checks run in this order: empty code, then a password rejected by
        // MainApplication.isPasswordValid, then a mismatch of the two entries. A filled code with
        // an accepted password and a differing second entry therefore shows only the mismatch
        // toast.
        if (TextUtils.isEmpty(recoveryCode)) {
            ToastFactory.showToast(R.string.empty_recovery_code);
        } else if (!MainApplication.isPasswordValid(pwd)) {
            ToastFactory.showToast(R.string.sign_in_pwd_less_than_min);
        } else if (!pwd.equals(rePwd)) {
            ToastFactory.showToast(R.string.sign_up_pwds_not_matching);
        } else {
            DialogFactory.showProgressDialog("Saing new password", getBaseActivity(), R.string.reset_pwd_save_new_dialog, false);
            // The result arrives in the callback from createUpdateCallback, which closes this
            // progress dialog in both outcomes.
            LightifyFactory.getAccountService().updatePassword(email, pwd, recoveryCode, createUpdateCallback());
        }
    }

    private UpdatePasswordCallback createUpdateCallback() {
        return new UpdatePasswordCallback() {
            @Override
            public void onError(WellevelError error) {
                DialogFactory.dismissProgressDialog();
                ToastFactory.showMessageToast(error.getErrorMessage());
            }

            @Override
            public void onSuccess() {
                DialogFactory.dismissProgressDialog();
                ToastFactory.showInfoToast(R.string.reset_pwd_new_pwd_save_success);
                // After a saved password the user lands on sign-in to log in with it; an error
                // keeps this screen and its inputs.
                MainApplication.navigateTo(getBaseActivity(), SignInActivity.class, true);
            }
        };
    }

    TextWatcher passwordWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text shows the toggle, and clearing the field hides it again.
            if (!TextUtils.isEmpty(s)) {
                passwordToggle.setVisibility(View.VISIBLE);
            } else {
                passwordToggle.setVisibility(View.GONE);
            }
        }
    };

    TextWatcher rePasswordWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same rule as passwordWatcher, applied to the re-entered password's toggle.
            if (!TextUtils.isEmpty(s)) {
                rePasswordToggle.setVisibility(View.VISIBLE);
            } else {
                rePasswordToggle.setVisibility(View.GONE);
            }
        }
    };
}
