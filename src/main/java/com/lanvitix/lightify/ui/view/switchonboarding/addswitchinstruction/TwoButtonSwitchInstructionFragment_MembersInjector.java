/*
 * Sets the presenter field of a TwoButtonSwitchInstructionFragment after construction, from a
 * stored provider, each time injectMembers runs.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoButtonSwitchInstructionFragment_MembersInjector implements MembersInjector<TwoButtonSwitchInstructionFragment> {
  private final Provider<ITwoButtonSwitchContract.ITwoButtonSwitchPresenter> twoSwitchPresenterProvider;

  public TwoButtonSwitchInstructionFragment_MembersInjector(
      Provider<ITwoButtonSwitchContract.ITwoButtonSwitchPresenter> twoSwitchPresenterProvider) {
    this.twoSwitchPresenterProvider = twoSwitchPresenterProvider;
  }

  public static MembersInjector<TwoButtonSwitchInstructionFragment> create(
      Provider<ITwoButtonSwitchContract.ITwoButtonSwitchPresenter> twoSwitchPresenterProvider) {
    return new TwoButtonSwitchInstructionFragment_MembersInjector(twoSwitchPresenterProvider);
  }

  @Override
  public void injectMembers(TwoButtonSwitchInstructionFragment instance) {
    injectTwoSwitchPresenter(instance, twoSwitchPresenterProvider.get());
  }

  public static void injectTwoSwitchPresenter(TwoButtonSwitchInstructionFragment instance,
      ITwoButtonSwitchContract.ITwoButtonSwitchPresenter twoSwitchPresenter) {
    // Direct field write, so twoSwitchPresenter must stay non-private and the fragment must stay
    // in this package. A null argument is stored without a check, and a second call replaces the
    // earlier presenter.
    instance.twoSwitchPresenter = twoSwitchPresenter;
  }
}
