/*
 * Produces the overview contract's IFourButtonSwitchPresenter by passing a
 * FourButtonSwitchOverviewPresenterImpl from its provider to
 * FourButtonSwitchOverviewModule.provideDefaultSwitchPresenter$app_release. get() runs that
 * conversion on each call. A null from the module method becomes a NullPointerException carrying
 * the shown message.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FourButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory implements Factory<IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter> {
  /**
   * The module instance is held for the factory's whole life, and every get() calls its method on
   * this same object.
   */
  private final FourButtonSwitchOverviewModule module;

  private final Provider<FourButtonSwitchOverviewPresenterImpl> fourSwitchOverviewPresenterProvider;

  public FourButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory(FourButtonSwitchOverviewModule module, Provider<FourButtonSwitchOverviewPresenterImpl> fourSwitchOverviewPresenterProvider) {
    this.module = module;
    this.fourSwitchOverviewPresenterProvider = fourSwitchOverviewPresenterProvider;
  }

  /**
   * Requests a fresh impl from the provider each time; whether the impl is shared depends on that
   * provider's scope.
   */
  @Override
  public IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter get() {
    return provideDefaultSwitchPresenter$app_release(module, fourSwitchOverviewPresenterProvider.get());
  }

  public static FourButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory create(FourButtonSwitchOverviewModule module, Provider<FourButtonSwitchOverviewPresenterImpl> fourSwitchOverviewPresenterProvider) {
    return new FourButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory(module, fourSwitchOverviewPresenterProvider);
  }

  /**
   * Static so the conversion can run without a factory instance, keeping the same null check
   * either way.
   */
  public static IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter provideDefaultSwitchPresenter$app_release(FourButtonSwitchOverviewModule instance, FourButtonSwitchOverviewPresenterImpl fourSwitchOverviewPresenterImpl) {
    return Preconditions.checkNotNull(instance.provideDefaultSwitchPresenter$app_release(fourSwitchOverviewPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
