/*
 * Places an ISwitchReplaceBatteryPresenter into a FourButtonReplaceBatteryInformationFragment.
 * injectMembers fetches the presenter from its provider at that moment and passes it to the static
 * setter, which assigns the fragment's field directly.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch;

import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.ISwitchReplaceBatteryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FourButtonReplaceBatteryInformationFragment_MembersInjector  implements MembersInjector<FourButtonReplaceBatteryInformationFragment> {
  /**
   * Resolved again on every injectMembers call, never at construction.
   */
  private final Provider<ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter> batteryReplacePresenterProvider;

  public FourButtonReplaceBatteryInformationFragment_MembersInjector(Provider<ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter> batteryReplacePresenterProvider) {
    this.batteryReplacePresenterProvider = batteryReplacePresenterProvider;
  }

  public static MembersInjector<FourButtonReplaceBatteryInformationFragment> create(Provider<ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter> batteryReplacePresenterProvider) {
    return new FourButtonReplaceBatteryInformationFragment_MembersInjector(batteryReplacePresenterProvider);
  }

  /**
   * Injects only this one field, since nothing here calls a base class injector.
   */
  @Override
  public void injectMembers(FourButtonReplaceBatteryInformationFragment instance) {
    injectBatteryReplacePresenter(instance, batteryReplacePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so batteryReplacePresenter must not be private, and callers can
   * use this method to set a presenter without a provider.
   */
  public static void injectBatteryReplacePresenter(FourButtonReplaceBatteryInformationFragment instance, ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter batteryReplacePresenter) {
    instance.batteryReplacePresenter = batteryReplacePresenter;
  }
}
