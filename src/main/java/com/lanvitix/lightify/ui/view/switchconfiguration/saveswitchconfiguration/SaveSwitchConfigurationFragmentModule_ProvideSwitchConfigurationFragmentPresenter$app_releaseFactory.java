/*
 * Wraps SaveSwitchConfigurationFragmentModule's provider method as a Dagger Factory for the
 * fragment presenter contract. Each get() takes a SaveSwitchConfigurationFragmentPresenterImpl
 * from the held Provider and passes it to the module. It returns the module's result typed as the
 * contract interface, and a null result is refused.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveSwitchConfigurationFragmentModule_ProvideSwitchConfigurationFragmentPresenter$app_releaseFactory implements Factory<ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter> {
  private final SaveSwitchConfigurationFragmentModule module;

  /**
   * Supplies the concrete presenter. It is asked on every get(), so its own scoping decides
   * whether callers share one presenter.
   */
  private final Provider<SaveSwitchConfigurationFragmentPresenterImpl> fourButtonSwitchConfigurationFragmentPresenterProvider;

  public SaveSwitchConfigurationFragmentModule_ProvideSwitchConfigurationFragmentPresenter$app_releaseFactory(
      SaveSwitchConfigurationFragmentModule module,
      Provider<SaveSwitchConfigurationFragmentPresenterImpl> fourButtonSwitchConfigurationFragmentPresenterProvider) {
    this.module = module;
    this.fourButtonSwitchConfigurationFragmentPresenterProvider = fourButtonSwitchConfigurationFragmentPresenterProvider;
  }

  @Override
  public ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter get() {
    return provideSwitchConfigurationFragmentPresenter$app_release(module, fourButtonSwitchConfigurationFragmentPresenterProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same two arguments. The static provide method
   * below can also apply the module without going through a Provider.
   */
  public static SaveSwitchConfigurationFragmentModule_ProvideSwitchConfigurationFragmentPresenter$app_releaseFactory create(
      SaveSwitchConfigurationFragmentModule module,
      Provider<SaveSwitchConfigurationFragmentPresenterImpl> fourButtonSwitchConfigurationFragmentPresenterProvider) {
    return new SaveSwitchConfigurationFragmentModule_ProvideSwitchConfigurationFragmentPresenter$app_releaseFactory(module, fourButtonSwitchConfigurationFragmentPresenterProvider);
  }

  public static ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter provideSwitchConfigurationFragmentPresenter$app_release(
      SaveSwitchConfigurationFragmentModule instance,
      SaveSwitchConfigurationFragmentPresenterImpl fourButtonSwitchConfigurationFragmentPresenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // the failure surfaces here and not at the injection site.
    return Preconditions.checkNotNull(instance.provideSwitchConfigurationFragmentPresenter$app_release(fourButtonSwitchConfigurationFragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
