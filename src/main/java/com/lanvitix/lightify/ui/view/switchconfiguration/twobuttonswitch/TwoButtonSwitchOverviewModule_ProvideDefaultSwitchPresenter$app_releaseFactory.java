/*
 * Supplies the two-button switch overview presenter under its ITwoButtonSwitchPresenter interface.
 * get fetches a TwoButtonSwitchOverviewPresenterImpl from the wrapped provider, hands it to the
 * module's provideDefaultSwitchPresenter$app_release and returns the module's answer. It follows
 * the same shape as the activity presenter factory in this package, with one module instance and
 * one provider per factory.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory
    implements Factory<ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter> {
  private final TwoButtonSwitchOverviewModule module;

  private final Provider<TwoButtonSwitchOverviewPresenterImpl> twoSwitchOverviewPresenterProvider;

  public TwoButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory(
      TwoButtonSwitchOverviewModule module,
      Provider<TwoButtonSwitchOverviewPresenterImpl> twoSwitchOverviewPresenterProvider) {
    this.module = module;
    this.twoSwitchOverviewPresenterProvider = twoSwitchOverviewPresenterProvider;
  }

  @Override
  public ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter get() {
    // The implementation is requested on every get(), so whether instances are shared follows that
    // provider's scope, not this factory.
    return provideDefaultSwitchPresenter$app_release(
        module, twoSwitchOverviewPresenterProvider.get());
  }

  public static
      TwoButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory
          create(
              TwoButtonSwitchOverviewModule module,
              Provider<TwoButtonSwitchOverviewPresenterImpl> twoSwitchOverviewPresenterProvider) {
    return new TwoButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory(
        module, twoSwitchOverviewPresenterProvider);
  }

  /** Proxies {@link TwoButtonSwitchOverviewModule#provideDefaultSwitchPresenter$app_release}. */
  public static
      ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter
          provideDefaultSwitchPresenter$app_release(
              TwoButtonSwitchOverviewModule instance,
              TwoButtonSwitchOverviewPresenterImpl twoSwitchOverviewPresenter) {
    // Turns a null from the module into a NullPointerException carrying this message, rather than
    // passing null on to injected fields such as the overview fragment's presenter.
    return Preconditions.checkNotNull(
        instance.provideDefaultSwitchPresenter$app_release(twoSwitchOverviewPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
