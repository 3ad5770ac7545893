/*
 * Gives a TimezoneSettingFragment its presenter. injectMembers asks the provider for one presenter
 * per call and passes it to the static setter. That setter writes the fragment's field directly,
 * so the field must stay reachable from this package.
 */
package com.lanvitix.lightify.ui.view.systemsettings.timezonesetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimezoneSettingFragment_MembersInjector
    implements MembersInjector<TimezoneSettingFragment> {
  private final Provider<ITimezoneSettingContract.ITimezoneSettingPresenter>
      timezoneSettingPresenterProvider;

  public TimezoneSettingFragment_MembersInjector(
      Provider<ITimezoneSettingContract.ITimezoneSettingPresenter>
          timezoneSettingPresenterProvider) {
    this.timezoneSettingPresenterProvider = timezoneSettingPresenterProvider;
  }

  public static MembersInjector<TimezoneSettingFragment> create(
      Provider<ITimezoneSettingContract.ITimezoneSettingPresenter>
          timezoneSettingPresenterProvider) {
    return new TimezoneSettingFragment_MembersInjector(timezoneSettingPresenterProvider);
  }

  @Override
  public void injectMembers(TimezoneSettingFragment instance) {
    injectTimezoneSettingPresenter(instance, timezoneSettingPresenterProvider.get());
  }

  /**
   * Static setter that can also be called without a provider. A second call replaces the
   * fragment's presenter.
   */
  public static void injectTimezoneSettingPresenter(
      TimezoneSettingFragment instance,
      ITimezoneSettingContract.ITimezoneSettingPresenter timezoneSettingPresenter) {
    instance.timezoneSettingPresenter = timezoneSettingPresenter;
  }
}
