/*
 * Runs the sign-up page of gateway onboarding: it builds the form, checks the inputs locally, then
 * starts a SignUpTask that creates the cloud account. On success it moves to the activation-code
 * page, passing on the device code and gateway password received through setInputData together
 * with the entered name and email. The terms checkbox can be ticked by the user or by onAccepted,
 * which the host activity calls once this fragment has registered itself in onAttach. A back press
 * returns to the QR-scan page instead of the previous page.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.TermsAndConditionsActivity;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.ui.util.ValidationUtils;
import com.lanvitix.lightify.view.listener.PasswordTextVisibilityChangeListener;

public class SignUpFragment extends OnboardingBaseFragment implements
        OnBoardingGatewayActivity.TermsAndConditionsCheckListener {

    public static final String signUpPageTag = "SIGN_UP_PAGE_TAG";
    /**
     * Request code for the terms page. That page is started from the current activity, so the
     * result with this code goes to that activity and not to this fragment.
     */
    public static final int termsRequestCode = 5;
    private EditText pwdField, reEnterPwdField, emailField, nameField;
    private Button signUpButton;
    /**
     * Ticked by the user or through onAccepted; validateInputs refuses sign-up while it is
     * unchecked.
     */
    public CheckBox termsCheckBox;
    /**
     * gatewayPassword and deviceCode come only from setInputData and are passed on unchanged.
     * screenName, email and password are refilled by readInputs on every attempt.
     */
    private String gatewayPassword, deviceCode, screenName, email, password;
    private TextView heading;

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return to this page, so the shared flag is cleared each
        // time.
        OnboardingBaseActivity.sharedState.enabled = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        ImageView imgLogo = (ImageView) view.findViewById(R.id.imgLogo);
        // -1 is the ARGB int of opaque white, the same value as Color.WHITE, so the logo is tinted
        // white to match the white field text.
        imgLogo.setColorFilter(-1);

        //heading with an orange second part
        String heading1 = MainApplication.getInstance().getString(R.string.sign_up_message_1);
        // The resource text is joined into HTML without escaping, so any markup characters in it
        // are parsed by Html.fromHtml rather than shown as typed.
        String heading2 = "<font color=\"#ff6600\">" +
                MainApplication.getInstance().getString(R.string.sign_up_message_2) + "</font>";
        heading = (TextView) view.findViewById(R.id.heading);
        heading.setText(Html.fromHtml(heading1 + " " + heading2));

        //initializing fields
        pwdField = (EditText) view.findViewById(R.id.pwd);
        reEnterPwdField = (EditText) view.findViewById(R.id.re_enter_pwd);
        emailField = (EditText) view.findViewById(R.id.email);
        nameField = (EditText) view.findViewById(R.id.name);
        TextView showHideView = (TextView) view.findViewById(R.id.show_hide_text);
        TextView reEnterShowHideView = (TextView) view.findViewById(R.id.re_enter_show_hide_text);
        // Each toggle is bound to its own field, so showing one password does not reveal the
        // other.
        PasswordTextVisibilityChangeListener pwdVisibilityChangeListener
                = new PasswordTextVisibilityChangeListener(pwdField, showHideView);
        showHideView.setOnClickListener(pwdVisibilityChangeListener);
        PasswordTextVisibilityChangeListener reEnterPwdVisibilityChangeListener
                = new PasswordTextVisibilityChangeListener(reEnterPwdField, reEnterShowHideView);
        reEnterShowHideView.setOnClickListener(reEnterPwdVisibilityChangeListener);

        //set all fields to white
        pwdField.setTextColor(Color.WHITE);
        reEnterPwdField.setTextColor(Color.WHITE);
        emailField.setTextColor(Color.WHITE);
        nameField.setTextColor(Color.WHITE);

        //terms and conditions
        termsCheckBox = (CheckBox) view.findViewById(R.id.terms_check_box);
        TextView termsTv = (TextView) view.findViewById(R.id.terms_text);
        termsTv.setOnClickListener(createTermsClickListener());

        //sign up button
        signUpButton = (Button) view.findViewById(R.id.sign_up_btn);
        signUpButton.setOnClickListener(createSignUpClickListener());
        return view;
    }


    private View.OnClickListener createTermsClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainApplication.getCurrentActivity(), TermsAndConditionsActivity.class);
                // The activity is started on the current activity rather than through the
                // fragment. That is why acceptance reaches the checkbox through onAccepted and not
                // through an onActivityResult here.
                MainApplication.getCurrentActivity().startActivityForResult(intent, termsRequestCode);
            }
        };
    }

    private View.OnClickListener createSignUpClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptSignUp();
            }
        };
    }

    /**
     * Connectivity is checked before the inputs are read, so an offline tap only shows a toast and
     * leaves the fields as they are. Otherwise the network task starts only when every local check
     * passes.
     */
    protected void attemptSignUp() {
        if (!InternetConnectionChecker.isInternetAvailable()) {
            ToastFactory.makeShortToast(R.string.no_network_available).show();
            return;
        }
        readInputs();
        if (validateInputs()) runSignUpTask();
    }

    private void runSignUpTask() {
        // The task receives the email, password and screenName values read at this moment, so
        // editing the fields while it runs does not change what is sent.
        SignUpTask signUpTask = new SignUpTask(getContext(), email, password, screenName) {
            @Override
            public void onSignUpSuccess() {
                Bundle bundle = new Bundle();
                // These hold whatever setInputData stored; if it was never called, null goes into
                // the bundle.
                bundle.putString("_device_code", SignUpFragment.this.deviceCode);
                bundle.putString("_gateway_password", SignUpFragment.this.gatewayPassword);
                bundle.putString("_screen_name", SignUpFragment.this.screenName);
                bundle.putString("_email", SignUpFragment.this.email);
                // move to activation code page
                ((OnBoardingGatewayActivity) SignUpFragment.this.getActivity()).getNavigator().
                        navigateTo("ACCOUNT_ACTIVATION_CODE_PAPE_TAG", bundle);
            }

            @Override
            public void onSignUpError(int errorCode) {
                // Codes 206 and 174 both show the email-already-in-use dialog; every other code
                // gets the generic registration-failed toast.
                if (errorCode == 206 || errorCode == 174) {
                    // The callback can arrive after the user has paused or left this page, so the
                    // dialog is skipped unless the fragment is still resumed and visible. The
                    // toast path has no such guard.
                    if (!SignUpFragment.this.isResumed() || !SignUpFragment.this.isVisible()) return;
                    DialogFactory.createResourceDialog(SignUpFragment.this.getActivity(),
                            R.string.msg_email_already_in_use, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    ToastFactory.showShortToast(R.string.user_registration_failed);
                }
            }
        };
        AsyncTaskCompat.executeParallel(signUpTask);
    }

    /**
     * The password is kept exactly as typed while email and name are trimmed, so leading or
     * trailing spaces count toward the password's length and matching.
     */
    private void readInputs() {
        password = pwdField.getText().toString();
        email = emailField.getText().toString().trim();
        screenName = nameField.getText().toString().trim();
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: email, empty password,
     * mismatch with the re-entry, length under 6, then terms. For example, a valid email with
     * matching passwords "abc12" fails on length. screenName is not checked, so an empty name
     * passes.
     */
    private boolean validateInputs() {
        if (!TextUtils.isEmpty(email) && ValidationUtils.INSTANCE.isValidEmail(email)) {
            if (TextUtils.isEmpty(password)) {
                ToastFactory.showShortToast(R.string.sign_up_pwd_empty);
            } else if (!password.equals(reEnterPwdField.getText().toString())) {
                ToastFactory.showShortToast(R.string.sign_up_pwds_not_matching);
                // On a mismatch both password fields are cleared so the user retypes them
                // together.
                pwdField.getText().clear();
                reEnterPwdField.getText().clear();
            } else if (password.length() < 6) {
                ToastFactory.showShortToast(R.string.sign_in_pwd_less_than_min);
            } else if (!termsCheckBox.isChecked()) {
                ToastFactory.showShortToast(R.string.terms_and_conditions_cancel);
            } else {
                return true;
            }
        } else {
            ToastFactory.showShortToast(R.string.sign_up_email_not_valid);
        }
        return false;
    }

    @Override
    public void setInputData(Bundle gatewayData) {
        // Values come from the previous page and are only carried forward to the activation page
        // after a successful sign-up.
        deviceCode = gatewayData.getString("_device_code");
        gatewayPassword = gatewayData.getString("_gateway_password");
        updateActivityBackButton(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((OnBoardingGatewayActivity) getActivity()).setTermsAndConditionsCheckListener(this);
    }

    @Override
    public boolean handleBackPress() {
        Bundle bundle = new Bundle();
        // Going back lands on the QR-scan page with this flag set. Returning true reports the
        // press as handled.
        bundle.putBoolean("_is_region_being_checked", true);
        ((OnBoardingGatewayActivity) getActivity()).getNavigator().navigateBackTo("SCAN_QR_CODE_PAGE_TAG", bundle);
        return true;
    }

    @Override
    public void onAccepted() {
        termsCheckBox.setChecked(true);
    }

    @Override
    public int getTitleResId() {
        return R.string.sign_up_indicator_text;
    }

    @Override
    public String getTrackingName() {
        return "CreateAccountScreen";
    }
}
