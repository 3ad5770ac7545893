/*
 * Sets the presenter field of a ThreeButtonSwitchInstructionFragment after construction, pulling
 * one value from a stored provider each time injectMembers runs.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreeButtonSwitchInstructionFragment_MembersInjector implements MembersInjector<ThreeButtonSwitchInstructionFragment> {
  private final Provider<IThreeButtonSwitchInstructionContract.IThreeButtonSwitchPresenter> threeSwitchPresenterProvider;

  public ThreeButtonSwitchInstructionFragment_MembersInjector(
      Provider<IThreeButtonSwitchInstructionContract.IThreeButtonSwitchPresenter> threeSwitchPresenterProvider) {
    this.threeSwitchPresenterProvider = threeSwitchPresenterProvider;
  }

  public static MembersInjector<ThreeButtonSwitchInstructionFragment> create(
      Provider<IThreeButtonSwitchInstructionContract.IThreeButtonSwitchPresenter> threeSwitchPresenterProvider) {
    return new ThreeButtonSwitchInstructionFragment_MembersInjector(threeSwitchPresenterProvider);
  }

  @Override
  public void injectMembers(ThreeButtonSwitchInstructionFragment instance) {
    // The provider is asked again on every injection, so whether two fragments share a presenter
    // depends on how that provider is bound.
    injectThreeSwitchPresenter(instance, threeSwitchPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only while threeSwitchPresenter is non-private and the
   * fragment shares this package; no null check is made.
   */
  public static void injectThreeSwitchPresenter(ThreeButtonSwitchInstructionFragment instance,
      IThreeButtonSwitchInstructionContract.IThreeButtonSwitchPresenter threeSwitchPresenter) {
    instance.threeSwitchPresenter = threeSwitchPresenter;
  }
}
