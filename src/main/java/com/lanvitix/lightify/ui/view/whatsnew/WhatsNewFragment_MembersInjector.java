/*
 * A static-only helper with a private constructor. Its setter assigns the given presenter directly
 * to the fragment's field, replacing any earlier one, and does no null check.
 */
package com.lanvitix.lightify.ui.view.whatsnew;

/**
 * Sets the presenter field of an existing WhatsNewFragment.
 */
public final class WhatsNewFragment_MembersInjector {
  private WhatsNewFragment_MembersInjector() {
  }

  public static void injectWhatsNewPresenter(WhatsNewFragment instance,
      IWhatsNewContract.IWhatsNewFragmentPresenter whatsNewPresenter) {
    instance.whatsNewPresenter = whatsNewPresenter;
  }
}
