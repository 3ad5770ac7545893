/*
 * Supplies the presenter under its contract type by going through WhatsNewSettingsModule. get()
 * takes a WhatsNewSettingsFragmentPresenterImpl from its provider and passes it to the module's
 * provideWhatsNewPresenter. The module's result is returned only if it is not null.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WhatsNewSettingsModule_ProvideWhatsNewPresenterFactory implements Factory<IWhatsNewSettingsContract.IWhatsNewSettingsFragmentPresenter> {
  private final WhatsNewSettingsModule module;

  private final Provider<WhatsNewSettingsFragmentPresenterImpl> whatsNewSettingsPresenterImplProvider;

  public WhatsNewSettingsModule_ProvideWhatsNewPresenterFactory(WhatsNewSettingsModule module,
      Provider<WhatsNewSettingsFragmentPresenterImpl> whatsNewSettingsPresenterImplProvider) {
    this.module = module;
    this.whatsNewSettingsPresenterImplProvider = whatsNewSettingsPresenterImplProvider;
  }

  @Override
  public IWhatsNewSettingsContract.IWhatsNewSettingsFragmentPresenter get() {
    // The implementation is obtained first, so the impl and its dependencies are built before the
    // module method runs.
    return provideWhatsNewPresenter(module, whatsNewSettingsPresenterImplProvider.get());
  }

  public static WhatsNewSettingsModule_ProvideWhatsNewPresenterFactory create(
      WhatsNewSettingsModule module,
      Provider<WhatsNewSettingsFragmentPresenterImpl> whatsNewSettingsPresenterImplProvider) {
    return new WhatsNewSettingsModule_ProvideWhatsNewPresenterFactory(module, whatsNewSettingsPresenterImplProvider);
  }

  public static IWhatsNewSettingsContract.IWhatsNewSettingsFragmentPresenter provideWhatsNewPresenter(
      WhatsNewSettingsModule instance, WhatsNewSettingsFragmentPresenterImpl whatsNewSettingsPresenterImpl) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message when
    // the module returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideWhatsNewPresenter(whatsNewSettingsPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
