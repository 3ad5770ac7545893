/*
 * Supplies the presenter interface the fragment asks for. It takes a concrete
 * SwitchDeletePresenterImpl from its provider and passes it through the module's
 * provideDeleteSwitchPresenter$app_release method. Each get() does this again, and the static
 * helper checks the module's result for null.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchDeleteModule_ProvideDeleteSwitchPresenter$app_releaseFactory
    implements Factory<ISwitchDeleteContract.IFourButtonSwitchPresenter> {
  private final SwitchDeleteModule module;

  private final Provider<SwitchDeletePresenterImpl> fourSwitchDeletePresenterProvider;

  public SwitchDeleteModule_ProvideDeleteSwitchPresenter$app_releaseFactory(
      SwitchDeleteModule module,
      Provider<SwitchDeletePresenterImpl> fourSwitchDeletePresenterProvider) {
    this.module = module;
    this.fourSwitchDeletePresenterProvider = fourSwitchDeletePresenterProvider;
  }

  @Override
  public ISwitchDeleteContract.IFourButtonSwitchPresenter get() {
    // The provider is asked again on each get(); nothing is cached in this class.
    return provideDeleteSwitchPresenter$app_release(
        module, fourSwitchDeletePresenterProvider.get());
  }

  public static SwitchDeleteModule_ProvideDeleteSwitchPresenter$app_releaseFactory create(
      SwitchDeleteModule module,
      Provider<SwitchDeletePresenterImpl> fourSwitchDeletePresenterProvider) {
    return new SwitchDeleteModule_ProvideDeleteSwitchPresenter$app_releaseFactory(
        module, fourSwitchDeletePresenterProvider);
  }

  public static ISwitchDeleteContract.IFourButtonSwitchPresenter
      provideDeleteSwitchPresenter$app_release(
          SwitchDeleteModule module, SwitchDeletePresenterImpl fourSwitchDeletePresenter) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null presenter from here.
    return Preconditions.checkNotNull(
        module.provideDeleteSwitchPresenter$app_release(fourSwitchDeletePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
