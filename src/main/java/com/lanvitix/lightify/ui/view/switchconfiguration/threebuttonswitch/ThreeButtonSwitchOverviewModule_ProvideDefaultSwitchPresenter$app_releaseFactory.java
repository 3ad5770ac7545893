/*
 * Supplies IThreeButtonSwitchOverviewContract's presenter, the type
 * ThreeButtonSwitchOverviewFragment_MembersInjector needs. It hands a
 * ThreeButtonSwitchOverviewPresenterImpl from its provider to ThreeButtonSwitchOverviewModule's
 * provideDefaultSwitchPresenter$app_release and returns the module's result. Nothing is cached, so
 * every get resolves the implementation and calls the module method again.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreeButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory
    implements Factory<IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter> {
  private final ThreeButtonSwitchOverviewModule module;

  private final Provider<ThreeButtonSwitchOverviewPresenterImpl>
      threeSwitchOverviewPresenterProvider;

  public ThreeButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory(
      ThreeButtonSwitchOverviewModule module,
      Provider<ThreeButtonSwitchOverviewPresenterImpl> threeSwitchOverviewPresenterProvider) {
    this.module = module;
    this.threeSwitchOverviewPresenterProvider = threeSwitchOverviewPresenterProvider;
  }

  @Override
  public IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter get() {
    return provideDefaultSwitchPresenter$app_release(
        module, threeSwitchOverviewPresenterProvider.get());
  }

  public static ThreeButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory
      create(
          ThreeButtonSwitchOverviewModule module,
          Provider<ThreeButtonSwitchOverviewPresenterImpl> threeSwitchOverviewPresenterProvider) {
    return new ThreeButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory(
        module, threeSwitchOverviewPresenterProvider);
  }

  public static IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter
      provideDefaultSwitchPresenter$app_release(
          ThreeButtonSwitchOverviewModule instance,
          ThreeButtonSwitchOverviewPresenterImpl presenter) {
    // Dagger's Preconditions turns a null from the module method into a NullPointerException
    // carrying this message, so callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideDefaultSwitchPresenter$app_release(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
