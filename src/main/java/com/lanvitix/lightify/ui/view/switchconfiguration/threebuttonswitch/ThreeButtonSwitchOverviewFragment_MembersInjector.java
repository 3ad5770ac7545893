/*
 * Gives ThreeButtonSwitchOverviewFragment its presenter: the single provider is stored at
 * construction and queried once per injectMembers call, and its value is written through the
 * static setter.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreeButtonSwitchOverviewFragment_MembersInjector
    implements MembersInjector<ThreeButtonSwitchOverviewFragment> {
  private final Provider<IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter>
      threeButtonSwitchOverviewPresenterProvider;

  public ThreeButtonSwitchOverviewFragment_MembersInjector(
      Provider<IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter>
          threeButtonSwitchOverviewPresenterProvider) {
    this.threeButtonSwitchOverviewPresenterProvider = threeButtonSwitchOverviewPresenterProvider;
  }

  public static MembersInjector<ThreeButtonSwitchOverviewFragment> create(
      Provider<IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter>
          threeButtonSwitchOverviewPresenterProvider) {
    return new ThreeButtonSwitchOverviewFragment_MembersInjector(
        threeButtonSwitchOverviewPresenterProvider);
  }

  @Override
  public void injectMembers(ThreeButtonSwitchOverviewFragment instance) {
    injectThreeButtonSwitchOverviewPresenter(
        instance, threeButtonSwitchOverviewPresenterProvider.get());
  }

  /**
   * The parameter is IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter, the type the
   * overview module factory returns, not the IThreeButtonSwitchContract interface of the same
   * simple name. It is stored unchecked.
   */
  public static void injectThreeButtonSwitchOverviewPresenter(
      ThreeButtonSwitchOverviewFragment instance,
      IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter
          threeButtonSwitchOverviewPresenter) {
    instance.threeButtonSwitchOverviewPresenter = threeButtonSwitchOverviewPresenter;
  }
}
