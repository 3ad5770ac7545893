/*
 * Produces the IThreeButtonSwitchContract presenter, the type
 * ThreeButtonSwitchOverviewActivity_MembersInjector asks for. It does so by passing a
 * ThreeButtonSwitchPresenterImpl from its provider to ThreeButtonSwitchModule's
 * provideThreeButtonSwitchPresenter.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreeButtonSwitchModule_ProvideThreeButtonSwitchPresenterFactory
    implements Factory<IThreeButtonSwitchContract.IThreeButtonSwitchPresenter> {
  private final ThreeButtonSwitchModule module;

  private final Provider<ThreeButtonSwitchPresenterImpl> threeButtonSwitchPresenterImplProvider;

  public ThreeButtonSwitchModule_ProvideThreeButtonSwitchPresenterFactory(
      ThreeButtonSwitchModule module,
      Provider<ThreeButtonSwitchPresenterImpl> threeButtonSwitchPresenterImplProvider) {
    this.module = module;
    this.threeButtonSwitchPresenterImplProvider = threeButtonSwitchPresenterImplProvider;
  }

  /**
   * Every call resolves the implementation from the provider and runs the module method again;
   * this class keeps no cached result.
   */
  @Override
  public IThreeButtonSwitchContract.IThreeButtonSwitchPresenter get() {
    return provideThreeButtonSwitchPresenter(
        module, threeButtonSwitchPresenterImplProvider.get());
  }

  public static ThreeButtonSwitchModule_ProvideThreeButtonSwitchPresenterFactory create(
      ThreeButtonSwitchModule module,
      Provider<ThreeButtonSwitchPresenterImpl> threeButtonSwitchPresenterImplProvider) {
    return new ThreeButtonSwitchModule_ProvideThreeButtonSwitchPresenterFactory(
        module, threeButtonSwitchPresenterImplProvider);
  }

  public static IThreeButtonSwitchContract.IThreeButtonSwitchPresenter
      provideThreeButtonSwitchPresenter(
          ThreeButtonSwitchModule instance, ThreeButtonSwitchPresenterImpl presenter) {
    // If the module method returns null, Dagger's Preconditions.checkNotNull throws a
    // NullPointerException with this message, so a null never leaves this factory.
    return Preconditions.checkNotNull(
        instance.provideThreeButtonSwitchPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
