/*
 * Fills the battery-replacement presenter field of a TwoButtonReplaceBatteryInformationFragment
 * for Dagger. create wraps one provider, and each injectMembers call pulls a presenter from it and
 * hands it to the static setter, which writes the field directly.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch;

import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.ISwitchReplaceBatteryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoButtonReplaceBatteryInformationFragment_MembersInjector
    implements MembersInjector<TwoButtonReplaceBatteryInformationFragment> {
  private final Provider<ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter>
      batteryReplacePresenterProvider;

  public TwoButtonReplaceBatteryInformationFragment_MembersInjector(
      Provider<ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter>
          batteryReplacePresenterProvider) {
    this.batteryReplacePresenterProvider = batteryReplacePresenterProvider;
  }

  public static MembersInjector<TwoButtonReplaceBatteryInformationFragment> create(
      Provider<ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter>
          batteryReplacePresenterProvider) {
    return new TwoButtonReplaceBatteryInformationFragment_MembersInjector(
        batteryReplacePresenterProvider);
  }

  @Override
  public void injectMembers(TwoButtonReplaceBatteryInformationFragment instance) {
    // A fresh get() runs on every injection, so whether fragments share one presenter depends on
    // the scope of the provider, not on this class.
    injectBatteryReplacePresenter(instance, batteryReplacePresenterProvider.get());
  }

  public static void injectBatteryReplacePresenter(
      TwoButtonReplaceBatteryInformationFragment instance,
      ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter batteryReplacePresenter) {
    // The field must be non-private for this direct write to compile, since the setter assigns it
    // by name.
    instance.batteryReplacePresenter = batteryReplacePresenter;
  }
}
