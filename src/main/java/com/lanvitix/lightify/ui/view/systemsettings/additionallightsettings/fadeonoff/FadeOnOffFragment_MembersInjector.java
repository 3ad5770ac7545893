/*
 * Sets a fragment's presenter field from a provider of the presenter contract. injectMembers
 * fetches one presenter per call and stores it through the static injectPresenter, which writes
 * the field directly.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FadeOnOffFragment_MembersInjector implements MembersInjector<FadeOnOffFragment> {
  private final Provider<IFadeOnOffContract.IFadeOnOffPresenter> presenterProvider;

  public FadeOnOffFragment_MembersInjector(
      Provider<IFadeOnOffContract.IFadeOnOffPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FadeOnOffFragment> create(
      Provider<IFadeOnOffContract.IFadeOnOffPresenter> presenterProvider) {
    return new FadeOnOffFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FadeOnOffFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FadeOnOffFragment instance, IFadeOnOffContract.IFadeOnOffPresenter presenter) {
    // Replaces any presenter already assigned, and nothing here checks the value for null.
    instance.presenter = presenter;
  }
}
