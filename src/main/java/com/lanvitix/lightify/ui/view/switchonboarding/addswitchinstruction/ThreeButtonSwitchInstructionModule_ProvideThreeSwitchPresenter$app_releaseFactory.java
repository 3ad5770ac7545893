/*
 * Supplies the three-button presenter interface. It takes a concrete
 * ThreeButtonSwitchInstructionPresenterImpl from a provider, passes it to
 * provideThreeSwitchPresenter$app_release on the stored module instance, and rejects a null
 * result.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreeButtonSwitchInstructionModule_ProvideThreeSwitchPresenter$app_releaseFactory implements Factory<IThreeButtonSwitchInstructionContract.IThreeButtonSwitchPresenter> {
  private final ThreeButtonSwitchInstructionModule module;

  private final Provider<ThreeButtonSwitchInstructionPresenterImpl> threeButtonPresenterProvider;

  public ThreeButtonSwitchInstructionModule_ProvideThreeSwitchPresenter$app_releaseFactory(
      ThreeButtonSwitchInstructionModule module,
      Provider<ThreeButtonSwitchInstructionPresenterImpl> threeButtonPresenterProvider) {
    this.module = module;
    this.threeButtonPresenterProvider = threeButtonPresenterProvider;
  }

  @Override
  public IThreeButtonSwitchInstructionContract.IThreeButtonSwitchPresenter get() {
    // Each call fetches a value from the implementation provider and runs the module method again;
    // nothing is cached here.
    return provideThreeSwitchPresenter$app_release(module, threeButtonPresenterProvider.get());
  }

  public static ThreeButtonSwitchInstructionModule_ProvideThreeSwitchPresenter$app_releaseFactory create(
      ThreeButtonSwitchInstructionModule module,
      Provider<ThreeButtonSwitchInstructionPresenterImpl> threeButtonPresenterProvider) {
    return new ThreeButtonSwitchInstructionModule_ProvideThreeSwitchPresenter$app_releaseFactory(module, threeButtonPresenterProvider);
  }

  public static IThreeButtonSwitchInstructionContract.IThreeButtonSwitchPresenter provideThreeSwitchPresenter$app_release(
      ThreeButtonSwitchInstructionModule instance,
      ThreeButtonSwitchInstructionPresenterImpl threeButtonPresenter) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get() never returns null. The static form lets other code reuse the same
    // check with its own module and presenter.
    return Preconditions.checkNotNull(
        instance.provideThreeSwitchPresenter$app_release(threeButtonPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
