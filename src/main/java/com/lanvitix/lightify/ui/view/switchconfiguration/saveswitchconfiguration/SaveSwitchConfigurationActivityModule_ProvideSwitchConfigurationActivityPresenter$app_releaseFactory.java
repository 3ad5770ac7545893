/*
 * Adapts SaveSwitchConfigurationActivityModule's provider method to Dagger's Factory interface, so
 * the graph can supply the activity presenter contract. Each get() first takes a
 * SaveSwitchConfigurationActivityPresenterImpl from the held Provider. It then hands that object
 * to the module, which returns it as the contract type, and a null result from the module is
 * refused instead of being passed on.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveSwitchConfigurationActivityModule_ProvideSwitchConfigurationActivityPresenter$app_releaseFactory implements Factory<ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter> {
  /**
   * Module instance whose method does the actual mapping; every get() goes through this same
   * object.
   */
  private final SaveSwitchConfigurationActivityModule module;

  private final Provider<SaveSwitchConfigurationActivityPresenterImpl> fourButtonSwitchConfigurationActivityPresenterProvider;

  public SaveSwitchConfigurationActivityModule_ProvideSwitchConfigurationActivityPresenter$app_releaseFactory(
      SaveSwitchConfigurationActivityModule module,
      Provider<SaveSwitchConfigurationActivityPresenterImpl> fourButtonSwitchConfigurationActivityPresenterProvider) {
    this.module = module;
    this.fourButtonSwitchConfigurationActivityPresenterProvider = fourButtonSwitchConfigurationActivityPresenterProvider;
  }

  @Override
  public ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter get() {
    // The Provider is asked on each call, not once at construction, so its own scoping decides
    // whether callers share a presenter.
    return provideSwitchConfigurationActivityPresenter$app_release(module, fourButtonSwitchConfigurationActivityPresenterProvider.get());
  }

  public static SaveSwitchConfigurationActivityModule_ProvideSwitchConfigurationActivityPresenter$app_releaseFactory create(
      SaveSwitchConfigurationActivityModule module,
      Provider<SaveSwitchConfigurationActivityPresenterImpl> fourButtonSwitchConfigurationActivityPresenterProvider) {
    return new SaveSwitchConfigurationActivityModule_ProvideSwitchConfigurationActivityPresenter$app_releaseFactory(module, fourButtonSwitchConfigurationActivityPresenterProvider);
  }

  public static ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter provideSwitchConfigurationActivityPresenter$app_release(
      SaveSwitchConfigurationActivityModule instance,
      SaveSwitchConfigurationActivityPresenterImpl fourButtonSwitchConfigurationActivityPresenter) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module method returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideSwitchConfigurationActivityPresenter$app_release(fourButtonSwitchConfigurationActivityPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
