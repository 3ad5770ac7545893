/*
 * Fills the presenter field of a FrequentlyUsedFragment from a Dagger Provider. injectMembers
 * pulls one presenter from the provider and hands it to the static setter, which writes the
 * fragment's package-visible field directly. The static setter can also be called on its own with
 * a presenter obtained elsewhere.
 */
package com.lanvitix.lightify.ui.view.home.frequentlyusedview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrequentlyUsedFragment_MembersInjector implements MembersInjector<FrequentlyUsedFragment> {
  private final Provider<IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter> frequentlyUsedViewPresenterProvider;

  public FrequentlyUsedFragment_MembersInjector(
      Provider<IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter> frequentlyUsedViewPresenterProvider) {
    this.frequentlyUsedViewPresenterProvider = frequentlyUsedViewPresenterProvider;
  }

  public static MembersInjector<FrequentlyUsedFragment> create(
      Provider<IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter> frequentlyUsedViewPresenterProvider) {
    return new FrequentlyUsedFragment_MembersInjector(frequentlyUsedViewPresenterProvider);
  }

  @Override
  public void injectMembers(FrequentlyUsedFragment instance) {
    // Asks the provider for a presenter on every call, so whether two fragments share one
    // presenter depends on how that provider is scoped.
    injectFrequentlyUsedViewPresenter(instance, frequentlyUsedViewPresenterProvider.get());
  }

  public static void injectFrequentlyUsedViewPresenter(FrequentlyUsedFragment instance,
      IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter frequentlyUsedViewPresenter) {
    instance.frequentlyUsedViewPresenter = frequentlyUsedViewPresenter;
  }
}
