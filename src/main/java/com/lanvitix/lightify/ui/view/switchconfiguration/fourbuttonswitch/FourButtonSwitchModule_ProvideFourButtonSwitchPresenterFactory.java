/*
 * Supplies the IFourButtonSwitchPresenter binding by asking a FourButtonSwitchModule to turn a
 * FourButtonSwitchPresenterImpl into the interface type. get() resolves the impl provider, passes
 * the result to the module, and rejects a null return.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FourButtonSwitchModule_ProvideFourButtonSwitchPresenterFactory implements Factory<IFourButtonSwitchContract.IFourButtonSwitchPresenter> {
  private final FourButtonSwitchModule module;

  private final Provider<FourButtonSwitchPresenterImpl> fourButtonSwitchPresenterImplProvider;

  public FourButtonSwitchModule_ProvideFourButtonSwitchPresenterFactory(FourButtonSwitchModule module, Provider<FourButtonSwitchPresenterImpl> fourButtonSwitchPresenterImplProvider) {
    this.module = module;
    this.fourButtonSwitchPresenterImplProvider = fourButtonSwitchPresenterImplProvider;
  }

  /**
   * Makes a fresh provider request on each call, so any sharing of instances depends on how the
   * impl provider is scoped.
   */
  @Override
  public IFourButtonSwitchContract.IFourButtonSwitchPresenter get() {
    return provideFourButtonSwitchPresenter(module, fourButtonSwitchPresenterImplProvider.get());
  }

  public static FourButtonSwitchModule_ProvideFourButtonSwitchPresenterFactory create(FourButtonSwitchModule module, Provider<FourButtonSwitchPresenterImpl> fourButtonSwitchPresenterImplProvider) {
    return new FourButtonSwitchModule_ProvideFourButtonSwitchPresenterFactory(module, fourButtonSwitchPresenterImplProvider);
  }

  /**
   * If the module's method returns null, checkNotNull throws a NullPointerException with the given
   * message instead of handing null to the injected class.
   */
  public static IFourButtonSwitchContract.IFourButtonSwitchPresenter provideFourButtonSwitchPresenter(FourButtonSwitchModule instance, FourButtonSwitchPresenterImpl fourButtonSwitchPresenterImpl) {
    return Preconditions.checkNotNull(instance.provideFourButtonSwitchPresenter(fourButtonSwitchPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
