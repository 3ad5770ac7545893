/*
 * Sets the one presenter that a FourButtonSwitchOverviewFragment needs, of type
 * IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter. injectMembers resolves the
 * provider at call time and writes the result straight into the fragment's field.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FourButtonSwitchOverviewFragment_MembersInjector implements MembersInjector<FourButtonSwitchOverviewFragment> {
  /**
   * This presenter type is declared in the overview contract, separate from
   * IFourButtonSwitchContract's presenter of the same simple name, so imports and bindings must
   * name the right outer interface.
   */
  private final Provider<IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter> fourButtonSwitchOverviewPresenterProvider;

  public FourButtonSwitchOverviewFragment_MembersInjector(Provider<IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter> fourButtonSwitchOverviewPresenterProvider) {
    this.fourButtonSwitchOverviewPresenterProvider = fourButtonSwitchOverviewPresenterProvider;
  }

  public static MembersInjector<FourButtonSwitchOverviewFragment> create(Provider<IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter> fourButtonSwitchOverviewPresenterProvider) {
    return new FourButtonSwitchOverviewFragment_MembersInjector(fourButtonSwitchOverviewPresenterProvider);
  }

  /**
   * No base class injector is called, so only this one field is set.
   */
  @Override
  public void injectMembers(FourButtonSwitchOverviewFragment instance) {
    injectFourButtonSwitchOverviewPresenter(instance, fourButtonSwitchOverviewPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private.
   */
  public static void injectFourButtonSwitchOverviewPresenter(FourButtonSwitchOverviewFragment instance, IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter fourButtonSwitchOverviewPresenter) {
    instance.fourButtonSwitchOverviewPresenter = fourButtonSwitchOverviewPresenter;
  }
}
