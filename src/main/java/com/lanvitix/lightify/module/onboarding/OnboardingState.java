package com.lanvitix.lightify.module.onboarding;

public class OnboardingState {
    /**
     * Defaults to true. A single shared instance lives in OnboardingBaseActivity.state.
     */
    public boolean enabled = true;
    public boolean active = true;
    /** The user chose to go on while the gateway was offline. */
    public boolean gatewayOfflineAccepted;
    public boolean gatewayAdded;
    /** The home screen was reached: onboarding is over. */
    public boolean homeScreenVisited;
}
