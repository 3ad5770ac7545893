/*
 * Drives the activation screen as a chain of steps. A tap on next hides the keypad, rejects an
 * empty code and asks about promotional email; either answer stores the preference and starts
 * activation. Each background task's onSuccess starts the next task, first activation, then login,
 * then an account update, and the last step opens either the QR scan page or the power-on page.
 * The code and the email choice are kept in fields, not passed along, because later steps read
 * them.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SignInActivity;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.LightifyUtility;

import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Collects the activation code the user received by email and verifies it.
 * If the activation succeeds, the user is logged in, the account is updated
 * and onboarding continues with adding the gateway.
 */
public class AccountActivationFragment extends OnboardingBaseFragment
    implements View.OnClickListener {
    public static final String ACTIVATION_CODE_PAGE_TAG =
        "ACCOUNT_ACTIVATION_CODE_PAPE_TAG";
    private EditText codeInput;
    private String email;
    /**
     * The device code and password come from the input bundle and are passed unchanged to the
     * power-on page; an empty device code sends the user back to scanning instead.
     */
    private String deviceCode;
    private String gatewayPassword;
    private Logger logger = new Logger(AccountActivationFragment.class);
    /**
     * Set in onClick before the dialog appears and read by activateAccount, so it holds the last
     * text the user submitted.
     */
    private String activationCode;
    /**
     * Chosen in the promo dialog and sent only in updateUserAccount, as "TRUE" or "FALSE".
     */
    private boolean emailPreference;
    /**
     * Kept in a field so the button listeners, which are created before the dialog exists, can
     * dismiss it.
     */
    private Dialog promoDialog;
    private TextView messageView;
    private String message;
    private TextView greetingView;
    private String screenName;

    public static OnboardingBaseFragment newInstance() {
        return new AccountActivationFragment();
    }

    @Override
    public void setInputData(Bundle arguments) {
        // Keys that are missing give null strings; a null screen name falls into the blank-name
        // branch of updateGreeting.
        deviceCode = arguments.getString("_device_code");
        gatewayPassword = arguments.getString("_gateway_password");
        email = arguments.getString("_email");
        screenName = arguments.getString("_screen_name");
        updateActivityBackButton(false);
        updateGreeting();
    }

    private void updateGreeting() {
        // Runs only while the fragment is attached; otherwise the greeting and message are left as
        // they were.
        if (isAdded()) {
            if (!StringUtils.isBlank(screenName)) {
                greetingView.setText(getResources().getString(R.string.ob_activation_code_user_greeting_string, screenName));
            } else {
                // With no screen name, the greeting is formatted with an empty name, and that text
                // replaces screenName.
                screenName = getResources().getString(R.string.ob_activation_code_user_greeting_string, "");
                screenName.replace(" ", "");
                greetingView.setText(screenName);
            }
            message = getResources().getString(R.string.ob_activation_code_message, email);
            messageView.setText(message);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ob2_fragment_activation_code, container, false);
        codeInput =
            (EditText) view.findViewById(R.id.ob_edit_text);
        messageView = (TextView) view.findViewById(R.id.message);
        view.findViewById(R.id.next_button).setOnClickListener(this);
        greetingView = (TextView) view.findViewById(R.id.user_greeting_text);

        return view;
    }

    private void showPromoDialog(String title) {
        // Both buttons run the same path and differ only in the stored preference; the title
        // passed in is also tracked as the screen name.
        promoDialog = DialogFactory.showTwoButtonDialogWithTitleResource(
            title, getContext(),
            String.format(Locale.getDefault(), "%s \n\n%s",
                getString(R.string.desc_allow_promotional_email),
                getString(R.string.please_check_spam_email)),
            R.string.title_allow_promotional_email,
            R.string.yes_btn_text,
            R.string.no_btn_text,
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    emailPreference = true;
                    // The preference is set before activateAccount, which starts the chain that
                    // later reads it.
                    activateAccount();
                    promoDialog.dismiss();
                }
            },
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    emailPreference = false;
                    activateAccount();
                    promoDialog.dismiss();
                }
            }, true);
        promoDialog.show();
        TrackerFactory.getTracker().trackScreen(title);
    }

    private void activateAccount() {

        AccountActivationTask activateTask =
            new AccountActivationTask(getContext(), activationCode) {
                @Override
                public void onSuccess(Boolean result) {
                    // A false result shows an error dialog and ends the chain; true moves on to
                    // login.
                    if (result) {
                        loginUser();
                    } else {
                        DialogFactory.showSingleButtonDialogWithAction("Activation code error", AccountActivationFragment.this.getContext(),
                            R.string.ob_activation_code_empty_error,
                            R.string.activation_code_error_title, R.string.ok_btn_text,
                            null, false);
                    }
                }
            };
        AsyncTaskCompat.executeParallel(activateTask);
    }

    private void loginUser() {
        LoginUserTask loginUserTask = new LoginUserTask(getContext()) {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    updateUserAccount();
                } else {
                    // A failed login leaves onboarding and opens the sign-in screen.
                    MainApplication.launchActivity(getActivity(), SignInActivity.class, true);
                }
            }
        };
        AsyncTaskCompat.executeParallel(loginUserTask);
    }

    private void updateUserAccount() {
        HashMap<String, String> attributeMap = new HashMap<>();
        // Sends the screen name from LightifyUtility, not the one received in the bundle.
        attributeMap.put("screenName", LightifyUtility.getScreenName());
        attributeMap.put("emailPreference", emailPreference ? "TRUE" : "FALSE");
        AsyncTaskCompat
            .executeParallel(new UpdateUserAccountOnCloudTask(getContext(), attributeMap) {
                @Override
                public void onSuccess(Boolean result) {
                    if (!result) {
                        ToastFactory.showShortToast(R.string.update_acc_failed);
                    } else {
                        //At this point, the user's account was successfully activated
                        //and they should be logged in now.

                        if (TextUtils.isEmpty(deviceCode)) {
                            ToastFactory.showShortText(getResources().getString(R.string.rescan_qrcode_error_message));
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("_is_region_being_checked", false);
                            bundle.putBoolean("_account_activated", true);
                            ((OnBoardingGatewayActivity) getActivity()).getPageNavigator()
                                .showPage("SCAN_QR_CODE_PAGE_TAG", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            // With a device code, onboarding continues at the power-on page and
                            // receives the code and the gateway password.
                            bundle.putString("_device_code", deviceCode);
                            bundle.putString("_gateway_password", gatewayPassword);
                            ((OnBoardingGatewayActivity) getActivity()).getPageNavigator()
                                .showPage("POWER_ON_GATEWAY_PAGE_TAG", bundle);
                        }
                    }
                }
            });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the next button is handled; other clicks do nothing.
        if (id == R.id.next_button) {
            KeypadUtil.hideKeypad(getActivity());
            activationCode = codeInput.getText().toString();
            // Only emptiness is checked here; whether the code is correct is decided by the
            // activation task.
            if (validateCode(activationCode)) {
                showPromoDialog("Confirm email preference");
            }
        }
    }

    private boolean validateCode(String activationCode) {
        if (TextUtils.isEmpty(activationCode)) {
            ToastFactory.showShortToast(R.string.ob_activation_code_empty_error);
            return false;
        }
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.ob_activating_code;
    }

    @Override
    public String getTrackingName() {
        // Returns null; the screen tracked on this page is the promo dialog, under its title.
        return null;
    }
}
