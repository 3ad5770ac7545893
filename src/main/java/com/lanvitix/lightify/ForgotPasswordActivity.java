/*
 * Screen that asks for an account email and requests a password recovery for it. The reset button
 * hides the keypad and calls resetPassword, which checks the email, shows a progress dialog and
 * passes the request to the account service with this activity as callback. The answer arrives in
 * onError or onSuccess, which both dismiss that dialog first; success opens the recovery code
 * screen with the stored email. Back, from the system or from the action bar button, goes to the
 * sign-in screen.
 */
package com.lanvitix.lightify;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.PasswordRecoveryRequestCallback;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.navigation.ScreenRouter;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.view.listener.HideKeyboardOnTouchListener;

import java.util.Locale;

public class ForgotPasswordActivity extends LightifyActivity implements PasswordRecoveryRequestCallback {


    /**
     * Set by resetPassword before any request is sent and read by onSuccess; null until the first
     * reset attempt.
     */
    private String email;


    private int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public String getTrackingName() {
        return "ForgotPasswordScreen";
    }

    private Button resetButton;

    private EditText emailField;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setUpActionBar();
        setUpViews();
    }

    @Override
    public void onBackPressed() {
        // Navigation to sign-in is started before the default back handling runs.
        MainApplication.navigateTo(this, SignInActivity.class, true);
        super.onBackPressed();
    }


    private void setUpActionBar() {
        View view = MainApplication.setCustomActionBar(this, R.layout.action_bar_sign_in);
        View back = view.findViewById(R.id.sign_in_back_btn);
        back.setOnClickListener(createBackClickListener());
        titleView = (TextView) view.findViewById(R.id.actionBarTitle);
        titleView.setText(MainApplication.getResourceString(R.string.forgot_pwd_title));
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainApplication.navigateTo(ForgotPasswordActivity.this, SignInActivity.class, true);
            }
        };
    }


    private void setUpViews() {
        resetButton = (Button) findViewById(R.id.reset_pwd_btn);
        resetButton.setOnClickListener(createResetClickListener());
        emailField = (EditText) findViewById(R.id.email_address_et);
        findViewById(android.R.id.content).setOnTouchListener(new HideKeyboardOnTouchListener());
    }


    private View.OnClickListener createResetClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeypadUtil.hideKeypad(ForgotPasswordActivity.this);
                resetPassword();
            }
        };
    }


    private void resetPassword() {

        // The email is lowercased, independent of the device locale, before the region prefix is
        // parsed. It is kept in a field so onSuccess passes the same value to the code screen.
        email = LightifyUtility.parseRegionPrefix(emailField.getText().toString().toLowerCase(Locale.ROOT));
        // Empty or non-matching input, for example "name@" after prefix parsing, shows a toast and
        // clears the field instead of calling the service.
        if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            DialogFactory.showProgressDialog("Resetting password", this, R.string.forgot_pwd_resetting_dialog, false);
            // The result comes back through this activity's onError or onSuccess, which close the
            // progress dialog opened above.
            LightifyFactory.getAccountService().requestPasswordRecovery(email, this);
        } else {
            ToastFactory.showInfoToast(R.string.sign_up_email_not_valid);
            emailField.getText().clear();
        }

    }

    @Override
    public void onError(WellevelError error) {
        DialogFactory.dismissProgressDialog();
        // Codes 111 and 311 lead to setupRegionSpinner, 2015 and 2005 to the fixed no-network
        // message, and any other code to the error's own message.
        if (error.getErrorCode() == 111
                || error.getErrorCode() == 311) {
            setupRegionSpinner();
        } else if (error.getErrorCode() == 2015
                || error.getErrorCode() == 2005) {
            ToastFactory.showMessageToast(getString(R.string.login_no_network_message));
        } else {
            ToastFactory.showMessageToast(error.getErrorMessage());
        }
    }

    @Override
    public void onSuccess() {
        DialogFactory.dismissProgressDialog();
        ScreenRouter.openEnterRecoveryCodeScreen(this, email);
    }

}
