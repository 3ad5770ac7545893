/*
 * Sets the single presenter field of a TwoButtonSwitchOverviewFragment. injectMembers asks the
 * stored provider for an ITwoButtonSwitchPresenter and passes it to the static setter, which
 * assigns instance.twoButtonSwitchOverviewPresenter.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoButtonSwitchOverviewFragment_MembersInjector
    implements MembersInjector<TwoButtonSwitchOverviewFragment> {
  private final Provider<ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter>
      twoButtonSwitchOverviewPresenterProvider;

  public TwoButtonSwitchOverviewFragment_MembersInjector(
      Provider<ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter>
          twoButtonSwitchOverviewPresenterProvider) {
    this.twoButtonSwitchOverviewPresenterProvider = twoButtonSwitchOverviewPresenterProvider;
  }

  public static MembersInjector<TwoButtonSwitchOverviewFragment> create(
      Provider<ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter>
          twoButtonSwitchOverviewPresenterProvider) {
    return new TwoButtonSwitchOverviewFragment_MembersInjector(
        twoButtonSwitchOverviewPresenterProvider);
  }

  @Override
  public void injectMembers(TwoButtonSwitchOverviewFragment instance) {
    // TwoButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory yields this
    // type and never returns null, so it can back this provider; each injection asks the provider
    // again.
    injectTwoButtonSwitchOverviewPresenter(instance, twoButtonSwitchOverviewPresenterProvider.get());
  }

  public static void injectTwoButtonSwitchOverviewPresenter(
      TwoButtonSwitchOverviewFragment instance,
      ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter twoButtonSwitchOverviewPresenter) {
    // Overwrites any earlier value, so repeated injection leaves only the latest presenter.
    instance.twoButtonSwitchOverviewPresenter = twoButtonSwitchOverviewPresenter;
  }
}
