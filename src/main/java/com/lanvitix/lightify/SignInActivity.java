/*
 * Signs a user in with email and password, then routes to the start screen, to onboarding, or back
 * to the screen beneath. Opening the screen ends any running session. attemptSignIn reads and
 * checks the fields, then calls signInWithCredentials. That method either succeeds at once when
 * isConnectedToLightify() is true, or runs a login on a background thread whose callback leads to
 * onSignInSuccess or handleSignInError. email and password are fields because those callbacks read
 * them later. The protected layout and id hooks let subclasses reuse the flow.
 */
package com.lanvitix.lightify;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.navigation.ScreenRouter;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.module.onboarding.OnboardingRouter;
import com.lanvitix.lightify.module.storage.PrefManager;
import com.lanvitix.lightify.module.widget.WidgetManager;
import com.lanvitix.lightify.periodicupdate.OneShotPeriodicUpdateTask;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NetworkUtil;
import com.lanvitix.lightify.view.listener.HideKeyboardOnTouchListener;
import com.lanvitix.lightify.view.listener.PasswordTextVisibilityChangeListener;

import org.apache.commons.lang3.StringUtils;

import java.util.Locale;

public class SignInActivity extends LightifyActivity {

    private EditText emailEditText;
    private EditText passwordEditText;
    private Button signInButton;
    private TextView forgotPasswordLink;
    private TextView showHideText;
    private ToggleButton rememberMeSwitch;

    private String email;
    private String password;
    /**
     * loginStartTime and loginEndTime only feed the elapsed-time log in the success callback; for
     * example, a start of 1000 and an end of 3500 logs 2500.
     */
    private long loginStartTime;
    private long loginEndTime;

    private boolean rememberMe = true;

    /**
     * Key of a boolean extra; when it is true and no gateway is known, onSignInSuccess just
     * finishes instead of opening the QR scan.
     */
    public static String reloginExtra = "relogin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        setupActionBar();
        setupViews();

        // Arriving here ends any earlier session: periodic updates stop, the session manager is
        // reset, widgets reload and the network binding is released.
        PeriodicUpdateService.stopPeriodicUpdate();
        LightifyFactory.getSessionManager().reset();
        WidgetManager.getInstance().reloadWidgets();

        InternetConnectionChecker.unbindNetwork();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Gateway discovery runs off the main thread. A non-blank saved service name is looked up
        // directly; otherwise a fixed prefix is searched with true as the third argument. Both
        // calls pass 10 * 1000 = 10000 as the first argument.
        Thread refreshGatewayListTh = new Thread(new Runnable() {
            @Override
            public void run() {
                NSDManager.getInstance().applyRecentFilter();
                if (!StringUtils.isBlank(NSDManager.getInstance().getSavedServiceName())) {
                    NSDManager.lookupGateway(10 * 1000, NSDManager.getInstance().getSavedServiceName(), false);
                } else {
                    NSDManager.lookupGateway(10 * 1000, "Lightify-", true);
                }
            }
        });
        refreshGatewayListTh.start();
    }

    protected void setupActionBar() {
        View v = MainApplication.inflateActionBar(this, R.layout.action_bar_sign_in);
        ImageView signInBackBtn = (ImageView) v.findViewById(R.id.sign_in_back_btn);
        signInBackBtn.setOnClickListener(createBackClickListener());
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication.launchActivity(SignInActivity.this, LandingPageActivity.class, true);
            }
        };
    }

    protected void setupViews() {
        emailEditText = (EditText) findViewById(R.id.email_address_et);
        passwordEditText = (EditText) findViewById(R.id.password_et);
        // The watcher is attached, and showHideText assigned, before the remembered password is
        // filled in, so the fill's onTextChanged finds the label and shows it.
        passwordEditText.addTextChangedListener(passwordWatcher);

        showHideText = (TextView) findViewById(R.id.show_hide_text);
        showHideText.setOnClickListener(new PasswordTextVisibilityChangeListener(passwordEditText, showHideText));

        rememberMeSwitch = (ToggleButton) findViewById(R.id.remember_me_switch);
        // Saved credentials are filled in only when the remember-me flag is set; otherwise both
        // fields start empty.
        if (LightifyUtility.isRememberMe()) {
            rememberMeSwitch.setChecked(true);
            emailEditText.setText(LightifyUtility.getEmail());
            passwordEditText.setText(LightifyUtility.getPassword());
        }

        setupButtons(this);

        View mainView = findViewById(android.R.id.content);
        mainView.setOnTouchListener(new HideKeyboardOnTouchListener());
    }

    protected void setupButtons(Activity activity) {
        signInButton = (Button) activity.findViewById(getSignInButtonId());
        signInButton.setOnClickListener(createSignInClickListener());

        forgotPasswordLink = (TextView) activity.findViewById(getForgotPasswordLinkId());
        forgotPasswordLink.setOnClickListener(createForgotPasswordClickListener());
    }

    @Override
    public void onBackPressed() {
        MainApplication.launchActivity(this, LandingPageActivity.class, true);
        super.onBackPressed();
    }

    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            showHideText.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private View.OnClickListener createSignInClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptSignIn();
            }
        };
    }

    private View.OnClickListener createForgotPasswordClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openForgotPassword();
            }
        };
    }

    protected void openForgotPassword() {
        MainApplication.launchActivity(this, ForgotPasswordActivity.class, true);
    }

    protected void attemptSignIn() {
        KeypadUtil.hideKeypad(this);

        readInputs();

        // Either connection check is enough to proceed. Validation comes only after this check, so
        // an offline user sees the network toast even with bad input.
        if (InternetConnectionChecker.isNetworkConnected() || NetworkUtil.isConnectedToLightify()) {
            if (validateInputs()) {
                signInWithCredentials(email, password);
            }
        } else {
            ToastFactory.showShortToast(R.string.login_no_network_message);
        }
    }

    private void readInputs() {

        // Lowercasing with Locale.ROOT keeps the result independent of the device language;
        // parseRegionPrefix then replaces the email before validation sees it.
        email = emailEditText.getText().toString().toLowerCase(Locale.ROOT);
        email = LightifyUtility.parseRegionPrefix(email);
        password = passwordEditText.getText().toString();
    }

    private boolean validateInputs() {
        // Checks run in order and stop at the first failure, each with its own toast: empty or
        // malformed email, empty password, then length. For example, "abc12" (5 characters) fails
        // the length check and "abc123" passes.
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastFactory.showShortToast(R.string.sign_up_email_not_valid);
            return false;
        } else if (TextUtils.isEmpty(password)) {
            ToastFactory.showShortToast(R.string.sign_in_empty_pwd);
            return false;
        } else if (password.length() < 6) {
            ToastFactory.showShortToast(R.string.sign_in_pwd_less_than_min);
            return false;
        }

        return true;
    }

    protected void signInWithCredentials(String email, String pwd) {
        //stop any previously existing periodic update task
        PeriodicUpdateService.stopPeriodicUpdate();
        // Devices is reset before either branch below, since onSignInSuccess picks the next screen
        // from Devices.getInstance().hasGateway().
        Devices.resetInstance();

        FetchLightBulbsCallback loginCallback = new FetchLightBulbsCallback() {
            @Override
            public void onError(WellevelError error) {
                DialogFactory.dismissProgressDialog();
                SignInActivity.this.handleSignInError(error);
            }

            @Override
            public void restoreSession() {
                loginEndTime = System.currentTimeMillis();
                logger.logWarning("one shot periodic update took (millis): " + (loginEndTime - loginStartTime));
                InternetConnectionChecker.setInternetAvailable(true);
                SignInActivity.this.onSignInSuccess();
            }
        };

        // When isConnectedToLightify() is true no login task runs, and the entered credentials are
        // accepted straight away.
        if (NetworkUtil.isConnectedToLightify()) {
            SignInActivity.this.onSignInSuccess();
        } else {
            DialogFactory.showProgressDialog("Logging in", this, getResources().getString(R.string.signin_in_progress), false);
            loginStartTime = System.currentTimeMillis();
            // The task gets the email and pwd parameters and reports through loginCallback, whose
            // restoreSession is the success path.
            OneShotPeriodicUpdateTask task = new OneShotPeriodicUpdateTask(email, pwd, loginCallback);
            new Thread(task).start();
        }
    }

    protected void handleSignInError(WellevelError error) {
        logger.logError(error);
        // Error code 181 is matched by number and sent to OnboardingRouter before any network
        // handling.
        if (error != null && error.getErrorCode() == 181) {
            OnboardingRouter.routeOnSignInError(this);
        } else if (!NetworkUtil.handleWellevelError(error)) {
            if (LocalCloudSwitchManager.getInstance().isLocalReachable()) {
                SignInActivity.this.onSignInSuccess();
            } else {
                ToastFactory.showShortToast(R.string.login_no_network_message);
                PeriodicUpdateService.stopPeriodicUpdate();
            }
        } else {
            setupRegionSpinner();
            PeriodicUpdateService.stopPeriodicUpdate();
        }
    }

    protected void onSignInSuccess() {
        PrefManager pMan = new PrefManager(this, "_user_info");
        // The email is stored under "_user_info_email" on every success, whatever the switch says.
        pMan.setString("_user_info_email", email);

        rememberMe = false;
        // Password, email and auto-login are written only when the switch is checked; an unchecked
        // switch only clears the remember-me flag.
        if (rememberMeSwitch.isChecked()) {
            LightifyUtility.setPassword(password);
            LightifyUtility.setEmail(email);
            LightifyUtility.setAutoLogin(true);
            rememberMe = true;
        }

        LightifyUtility.setRememberMe(rememberMe);
        LightifyUtility.setUserLoggedIn(true);

        // Dismissed here whichever path led to success, including the direct and local-fallback
        // paths.
        DialogFactory.dismissProgressDialog();

        // check if gateway already exists, if not start gateway selection screen
        if (Devices.getInstance().hasGateway() || NetworkUtil.isConnectedToLightify() ||
                LocalCloudSwitchManager.getInstance().isLocalOnly()) {
            logger.logInfo("launch home screen");
            ScreenRouter.routeToStartScreen(this, true);
        } else {
            // With the relogin extra set and no gateway known, the activity returns early to the
            // screen beneath instead of starting onboarding; every other branch still reaches
            // finish below.
            if (getIntent().getExtras() != null && getIntent().getBooleanExtra(reloginExtra, false)) {
                logger.logInfo("finish sign in activity");
                finish();
                return;
            }
            logger.logInfo("launch QR Scan screen");
            OnboardingRouter.routeToQrScan(this, new Bundle());
        }
        finish();
    }

    /**
     * Layout and view ids come from these hooks, so a subclass can supply its own screen and keep
     * the sign-in logic.
     */
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    protected int getSignInButtonId() {
        return R.id.sign_in_btn;
    }

    protected int getForgotPasswordLinkId() {
        return R.id.forgot_pwd_link;
    }

    @Override
    public String getTrackingName() {
        return "LoginScreen";
    }
}
