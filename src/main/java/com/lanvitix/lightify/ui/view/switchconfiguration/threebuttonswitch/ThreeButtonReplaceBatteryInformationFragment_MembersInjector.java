/*
 * Gives ThreeButtonReplaceBatteryInformationFragment its battery-replacement presenter: the
 * provider stored at construction is resolved once per injectMembers call, and the value is
 * assigned through the static setter.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch;

import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.ISwitchReplaceBatteryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreeButtonReplaceBatteryInformationFragment_MembersInjector
    implements MembersInjector<ThreeButtonReplaceBatteryInformationFragment> {
  private final Provider<ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter>
      batteryReplacePresenterProvider;

  public ThreeButtonReplaceBatteryInformationFragment_MembersInjector(
      Provider<ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter>
          batteryReplacePresenterProvider) {
    this.batteryReplacePresenterProvider = batteryReplacePresenterProvider;
  }

  public static MembersInjector<ThreeButtonReplaceBatteryInformationFragment> create(
      Provider<ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter>
          batteryReplacePresenterProvider) {
    return new ThreeButtonReplaceBatteryInformationFragment_MembersInjector(
        batteryReplacePresenterProvider);
  }

  @Override
  public void injectMembers(ThreeButtonReplaceBatteryInformationFragment instance) {
    injectBatteryReplacePresenter(instance, batteryReplacePresenterProvider.get());
  }

  /**
   * The presenter type comes from the instruction package's ISwitchReplaceBatteryContract, not
   * from a three-button contract. The value is assigned as given, with no null check, to a field
   * that must stay visible to this package.
   */
  public static void injectBatteryReplacePresenter(
      ThreeButtonReplaceBatteryInformationFragment instance,
      ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter batteryReplacePresenter) {
    instance.batteryReplacePresenter = batteryReplacePresenter;
  }
}
