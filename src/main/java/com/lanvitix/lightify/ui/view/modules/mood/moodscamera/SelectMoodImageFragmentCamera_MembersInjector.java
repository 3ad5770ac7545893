/*
 * Sets the presenter field of a SelectMoodImageFragmentCamera from a single provider. The field is
 * typed as the contract interface, so the fragment gets whatever implementation the graph binds to
 * it.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscamera;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMoodImageFragmentCamera_MembersInjector implements MembersInjector<SelectMoodImageFragmentCamera> {
  private final Provider<ISelectMoodImageContract.IMoodImagePresenter> selectMoodImagePresenterProvider;

  public SelectMoodImageFragmentCamera_MembersInjector(Provider<ISelectMoodImageContract.IMoodImagePresenter> selectMoodImagePresenterProvider) {
    this.selectMoodImagePresenterProvider = selectMoodImagePresenterProvider;
  }

  public static MembersInjector<SelectMoodImageFragmentCamera> create(Provider<ISelectMoodImageContract.IMoodImagePresenter> selectMoodImagePresenterProvider) {
    return new SelectMoodImageFragmentCamera_MembersInjector(selectMoodImagePresenterProvider);
  }

  @Override
  public void injectMembers(SelectMoodImageFragmentCamera instance) {
    // The provider is queried again on each injectMembers call.
    injectSelectMoodImagePresenter(instance, selectMoodImagePresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. Because the method
   * is static, it can set a presenter obtained elsewhere without an injector instance.
   */
  public static void injectSelectMoodImagePresenter(SelectMoodImageFragmentCamera instance, ISelectMoodImageContract.IMoodImagePresenter selectMoodImagePresenter) {
    instance.selectMoodImagePresenter = selectMoodImagePresenter;
  }
}
