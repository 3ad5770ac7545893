/*
 * Sets the presenter field of a LightStatusOnPowerCycleFragment from a single Dagger Provider:
 * create and the constructor only store the provider, and each injectMembers call fetches one
 * presenter and assigns it through the static injectPresenter.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightStatusOnPowerCycleFragment_MembersInjector
    implements MembersInjector<LightStatusOnPowerCycleFragment> {
  private final Provider<ILightStatusOnPowerCycleContract.ILightStatusOnPowerCyclePresenter>
      presenterProvider;

  public LightStatusOnPowerCycleFragment_MembersInjector(
      Provider<ILightStatusOnPowerCycleContract.ILightStatusOnPowerCyclePresenter>
          presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LightStatusOnPowerCycleFragment> create(
      Provider<ILightStatusOnPowerCycleContract.ILightStatusOnPowerCyclePresenter>
          presenterProvider) {
    return new LightStatusOnPowerCycleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LightStatusOnPowerCycleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly and replaces any presenter set before; it can be
   * called without a provider.
   */
  public static void injectPresenter(
      LightStatusOnPowerCycleFragment instance,
      ILightStatusOnPowerCycleContract.ILightStatusOnPowerCyclePresenter presenter) {
    instance.presenter = presenter;
  }
}
