/*
 * Base for onboarding activities. It defines the case codes that choose a flow, the intent extra
 * key that carries the case, and the static currentCase that pages and the router read. It also
 * holds a single OnboardingState that every static alias points to. Each resume stops periodic
 * updates, and the keypad is hidden on create and on stop.
 */
package com.lanvitix.lightify.module.onboarding;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.utils.KeypadUtil;

public class OnboardingBaseActivity extends LightifyActivity {

    /**
     * Six case codes, 101 to 106. They are sent under caseExtraKey, stored by the gateway activity
     * and switched on when pages are built.
     */
    static public final int CASE_SETUP_NEW = 101;
    static public final int CASE_SETUP_EXISTING = 102;
    static public final int CASE_CHANGE_NETWORK = 103;
    static public final int CASE_PAIR_DEVICE = 104;
    static public final int CASE_ACTIVATE_ACCOUNT = 105;
    static public final int CASE_CONNECT_AP = 106;

    static public final String caseExtraKey = "_key_case";
    /**
     * Static, so it holds the case of the last flow set up in this process and is read by
     * PairDeviceInstructionFragment and OnboardingRouter.continueOnboarding.
     */
    static public int currentCase;

    /**
     * The six names below refer to this same object, so a field written through any name is seen
     * through all of them.
     */
    public static final OnboardingState state = new OnboardingState();
    public static final OnboardingState flowState = state;
    public static final OnboardingState onboardingState = state;
    public static final OnboardingState onboardingStatus = state;
    public static final OnboardingState pageState = state;
    public static final OnboardingState screenState = state;
    public static final OnboardingState sharedState = state;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeypadUtil.hideKeypad(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Periodic updates are stopped each time an onboarding screen resumes.
        PeriodicUpdateService.stopPeriodicUpdate();
    }

    @Override
    protected void onStop() {
        super.onStop();
        KeypadUtil.hideKeypad(this);
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
