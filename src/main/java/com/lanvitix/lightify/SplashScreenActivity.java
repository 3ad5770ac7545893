/*
 * Holds a splash screen for a fixed delay, then either signs in with stored credentials or moves
 * straight on. onCreate records whether login is needed. onResume schedules delayedNextAction and
 * onPause cancels it, so the decision runs only after the screen has stayed in front for the whole
 * delay. decideNextScreen may start a background login whose callback routes either to the next
 * screen or to SignInActivity.
 */
package com.lanvitix.lightify;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.module.navigation.ScreenRouter;
import com.lanvitix.lightify.periodicupdate.OneShotPeriodicUpdateTask;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NetworkUtil;

public class SplashScreenActivity extends LightifyActivity {

    private boolean loginRequired;

    /**
     * 3 * 1000 = 3000 milliseconds pass between resume and the next-screen decision; each resume
     * starts a fresh wait.
     */
    private static final int SPLASH_DELAY_MS = 3 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Read once here, so the choice made after the delay reflects the state at creation.
        loginRequired = MainApplication.isLoginRequired();
    }

    private void loginUser() {
        FetchLightBulbsCallback loginCallback = createLoginCallback();

        // Signs in with the credentials that a remembered sign-in saved.
        OneShotPeriodicUpdateTask task = new OneShotPeriodicUpdateTask(LightifyUtility.getEmail(),
                LightifyUtility.getPassword(), loginCallback);

        Thread cloudLoginThread = new Thread(task);
        cloudLoginThread.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(delayedNextAction, SPLASH_DELAY_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(delayedNextAction);
    }

    private void decideNextScreen() {
        if (NetworkUtil.isConnectedToLightify()) {
            gotoNextActivity();
        } else {
            if (loginRequired) {
                SplashScreenActivity.this.loginUser();
                logger.logInfo("Splash Screen: Logging in user");
            } else {
                logger.logInfo("Splash Screen: Login not required. Launch next activity");
                gotoNextActivity();
            }
        }
    }

    private FetchLightBulbsCallback createLoginCallback() {
        return new FetchLightBulbsCallback() {
            @Override
            public void onError(WellevelError error) {
                // A failed login opens SignInActivity in a new, cleared task, so going back from
                // there cannot return to this splash.
                MainApplication.launchActivityWithFlags(SplashScreenActivity.this, SignInActivity.class, true,
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            @Override
            public void restoreSession() {
                logger.logInfo("Splash Screen: Login success");
                gotoNextActivity();
            }
        };
    }

    /**
     * Created during construction on the main thread, so the posted runnable runs on that thread's
     * looper.
     */
    Handler handler = new Handler();
    Runnable delayedNextAction = new Runnable() {
        @Override
        public void run() {
            logger.logInfo("Splash Screen: Performing post delayed action");
            SplashScreenActivity.this.decideNextScreen();
        }
    };

    /**
     * go to next activity which would be Start Screen depending is user is logged in or not.
     */
    private void gotoNextActivity() {
        // When this activity is not the task root, it only finishes and uncovers the screen
        // beneath instead of routing.
        if (isTaskRoot()) {
            logger.logInfo("Splash Screen: gotoNextActivity: AT task root");
            ScreenRouter.routeToStartScreen(this, LightifyUtility.isAutoLogin());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (handler != null) {
            // Cancels the pending decision so that leaving by back does not later open another
            // screen.
            handler.removeCallbacks(delayedNextAction);
        }
        super.onBackPressed();
    }

    @Override
    public String getTrackingName() {
        return "SplashScreen";
    }
}
