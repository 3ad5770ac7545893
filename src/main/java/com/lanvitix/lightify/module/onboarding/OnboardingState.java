package com.lanvitix.lightify.module.onboarding;

public class OnboardingState {
    /**
     * Defaults to true. A single shared instance lives in OnboardingBaseActivity.state.
     */
    public boolean enabled = true;
}
