/*
 * Supplies the two-button switch activity presenter under its interface type. get asks the wrapped
 * provider for a TwoButtonSwitchActivityPresenterImpl, passes it to the module's provide method
 * and returns that result. The static create and proxy methods let a Dagger component build the
 * factory and call the module without holding an instance of this class.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoButtonSwitchActivityModule_ProvideTwoSwitchActivityPresenter$app_releaseFactory
    implements Factory<ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityPresenter> {
  private final TwoButtonSwitchActivityModule module;

  private final Provider<TwoButtonSwitchActivityPresenterImpl> twoButtonActivityPresenterProvider;

  public TwoButtonSwitchActivityModule_ProvideTwoSwitchActivityPresenter$app_releaseFactory(
      TwoButtonSwitchActivityModule module,
      Provider<TwoButtonSwitchActivityPresenterImpl> twoButtonActivityPresenterProvider) {
    this.module = module;
    this.twoButtonActivityPresenterProvider = twoButtonActivityPresenterProvider;
  }

  @Override
  public ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityPresenter get() {
    // The implementation is fetched on every get(), so whether the result is new or shared follows
    // the scope of the provider behind it.
    return provideTwoSwitchActivityPresenter$app_release(
        module, twoButtonActivityPresenterProvider.get());
  }

  public static
      TwoButtonSwitchActivityModule_ProvideTwoSwitchActivityPresenter$app_releaseFactory
          create(
              TwoButtonSwitchActivityModule module,
              Provider<TwoButtonSwitchActivityPresenterImpl> twoButtonActivityPresenterProvider) {
    return new TwoButtonSwitchActivityModule_ProvideTwoSwitchActivityPresenter$app_releaseFactory(
        module, twoButtonActivityPresenterProvider);
  }

  /** Proxies {@link TwoButtonSwitchActivityModule#provideTwoSwitchActivityPresenter$app_release}. */
  public static
      ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityPresenter
          provideTwoSwitchActivityPresenter$app_release(
              TwoButtonSwitchActivityModule instance,
              TwoButtonSwitchActivityPresenterImpl twoButtonActivityPresenter) {
    // A null from the module method throws NullPointerException with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideTwoSwitchActivityPresenter$app_release(twoButtonActivityPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
