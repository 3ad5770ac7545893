/*
 * Sets the presenter field of a SwitchDeleteFragment: injectMembers pulls one presenter from the
 * held Provider and passes it to the static injectSwitchDeletePresenter, which does the plain
 * field write.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchDeleteFragment_MembersInjector
    implements MembersInjector<SwitchDeleteFragment> {
  private final Provider<ISwitchDeleteContract.IFourButtonSwitchPresenter>
      switchDeletePresenterProvider;

  public SwitchDeleteFragment_MembersInjector(
      Provider<ISwitchDeleteContract.IFourButtonSwitchPresenter> switchDeletePresenterProvider) {
    this.switchDeletePresenterProvider = switchDeletePresenterProvider;
  }

  public static MembersInjector<SwitchDeleteFragment> create(
      Provider<ISwitchDeleteContract.IFourButtonSwitchPresenter> switchDeletePresenterProvider) {
    return new SwitchDeleteFragment_MembersInjector(switchDeletePresenterProvider);
  }

  @Override
  public void injectMembers(SwitchDeleteFragment instance) {
    // get() is called on every injection, so whether two fragments share a presenter depends on
    // how the provider is scoped.
    injectSwitchDeletePresenter(instance, switchDeletePresenterProvider.get());
  }

  public static void injectSwitchDeletePresenter(
      SwitchDeleteFragment instance,
      ISwitchDeleteContract.IFourButtonSwitchPresenter switchDeletePresenter) {
    // This is a direct field write, so the field cannot be private; a null argument is stored as
    // is.
    instance.switchDeletePresenter = switchDeletePresenter;
  }
}
