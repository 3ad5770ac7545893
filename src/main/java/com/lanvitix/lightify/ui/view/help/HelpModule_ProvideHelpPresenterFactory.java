/*
 * Supplies the IHelpPresenter binding by passing a HelpPresenterImpl from its provider to
 * HelpModule.provideHelpPresenter. If that method returns null, the call fails at once. Each get
 * call asks the provider again and calls the module method again, so this factory holds no
 * presenter of its own.
 */
package com.lanvitix.lightify.ui.view.help;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideHelpPresenterFactory implements Factory<IHelpContract.IHelpPresenter> {
  private final HelpModule module;

  private final Provider<HelpPresenterImpl> helpPresenterProvider;

  public HelpModule_ProvideHelpPresenterFactory(
      HelpModule module, Provider<HelpPresenterImpl> helpPresenterProvider) {
    this.module = module;
    this.helpPresenterProvider = helpPresenterProvider;
  }

  @Override
  public IHelpContract.IHelpPresenter get() {
    // The HelpPresenterImpl is resolved before the module method is called, so a failure in that
    // provider surfaces here rather than inside the module.
    return provideHelpPresenter(module, helpPresenterProvider.get());
  }

  public static HelpModule_ProvideHelpPresenterFactory create(
      HelpModule module, Provider<HelpPresenterImpl> helpPresenterProvider) {
    return new HelpModule_ProvideHelpPresenterFactory(module, helpPresenterProvider);
  }

  /** Proxies {@link HelpModule#provideHelpPresenter(HelpPresenterImpl)}, rejecting a null result. */
  public static IHelpContract.IHelpPresenter provideHelpPresenter(
      HelpModule instance, HelpPresenterImpl presenter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideHelpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
