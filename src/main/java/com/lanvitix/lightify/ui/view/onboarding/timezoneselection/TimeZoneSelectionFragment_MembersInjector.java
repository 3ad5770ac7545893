/*
 * Gives a TimeZoneSelectionFragment its presenter by writing straight into its
 * timeZoneSelectionPresenter field. injectMembers pulls one presenter from the stored provider on
 * each call and passes it to the static setter, which can also be called on its own with a
 * presenter already in hand.
 */
package com.lanvitix.lightify.ui.view.onboarding.timezoneselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeZoneSelectionFragment_MembersInjector implements MembersInjector<TimeZoneSelectionFragment> {
  /**
   * This is resolved only when injectMembers runs, not when the injector is built, so building the
   * injector does not create a presenter.
   */
  private final Provider<ISetTimeZoneContract.ISetTimeZonePresenter> timeZoneSelectionPresenterProvider;

  public TimeZoneSelectionFragment_MembersInjector(
      Provider<ISetTimeZoneContract.ISetTimeZonePresenter> timeZoneSelectionPresenterProvider) {
    this.timeZoneSelectionPresenterProvider = timeZoneSelectionPresenterProvider;
  }

  public static MembersInjector<TimeZoneSelectionFragment> create(
      Provider<ISetTimeZoneContract.ISetTimeZonePresenter> timeZoneSelectionPresenterProvider) {
    return new TimeZoneSelectionFragment_MembersInjector(timeZoneSelectionPresenterProvider);
  }

  @Override
  public void injectMembers(TimeZoneSelectionFragment instance) {
    // The fragment must already exist, because only this field is set here and nothing is passed
    // to its constructor.
    injectTimeZoneSelectionPresenter(instance, timeZoneSelectionPresenterProvider.get());
  }

  public static void injectTimeZoneSelectionPresenter(TimeZoneSelectionFragment instance,
      ISetTimeZoneContract.ISetTimeZonePresenter timeZoneSelectionPresenter) {
    // This is a direct field write, so the field cannot be private; the value is stored as given,
    // with no null check.
    instance.timeZoneSelectionPresenter = timeZoneSelectionPresenter;
  }
}
