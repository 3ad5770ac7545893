/*
 * A static-only provider that asks the given WhatsNewModule for the presenter built from the
 * supplied implementation. If the module returns null, Dagger's checkNotNull throws a
 * NullPointerException carrying the shown message.
 */
package com.lanvitix.lightify.ui.view.whatsnew;

import dagger.internal.Preconditions;

/**
 * Binds the what's-new fragment's presenter interface to WhatsNewFragmentPresenterImpl through
 * WhatsNewModule.
 */
public final class WhatsNewModule_ProvideWhatsNewPresenterFactory {
  private WhatsNewModule_ProvideWhatsNewPresenterFactory() {
  }

  public static IWhatsNewContract.IWhatsNewFragmentPresenter provideWhatsNewPresenter(
      WhatsNewModule instance, WhatsNewFragmentPresenterImpl whatsNewPresenterImpl) {
    return Preconditions.checkNotNull(instance.provideWhatsNewPresenter(whatsNewPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
