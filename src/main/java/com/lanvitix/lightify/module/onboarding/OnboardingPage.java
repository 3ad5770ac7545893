/*
 * Pairs a tag, which PagerController matches by string equality, with the fragment shown for that
 * page.
 */
package com.lanvitix.lightify.module.onboarding;

class OnboardingPage {

    String tag;
    OnboardingBaseFragment fragment;

    OnboardingPage(String tag, OnboardingBaseFragment fragment) {
        this.tag = tag;
        this.fragment = fragment;
    }
}
