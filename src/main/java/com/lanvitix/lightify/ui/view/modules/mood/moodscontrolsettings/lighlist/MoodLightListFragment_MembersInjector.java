/*
 * Sets the fragment's presenterImplLightList field from a provider typed with the contract
 * interface, so the fragment never refers to the implementation class. Each injectMembers call
 * fetches one presenter and assigns it directly.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodLightListFragment_MembersInjector
    implements MembersInjector<MoodLightListFragment> {
  private final Provider<IMoodLightListFragmentContract.IMoodLightListFragmentPresenter> presenterImplLightListProvider;

  public MoodLightListFragment_MembersInjector(
      Provider<IMoodLightListFragmentContract.IMoodLightListFragmentPresenter> presenterImplLightListProvider) {
    this.presenterImplLightListProvider = presenterImplLightListProvider;
  }

  public static MembersInjector<MoodLightListFragment> create(
      Provider<IMoodLightListFragmentContract.IMoodLightListFragmentPresenter> presenterImplLightListProvider) {
    return new MoodLightListFragment_MembersInjector(presenterImplLightListProvider);
  }

  @Override
  public void injectMembers(MoodLightListFragment instance) {
    injectPresenterImplLightList(instance, presenterImplLightListProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package and cannot be private.
   * Any presenter implementation can be passed in, not just the one the provider supplies.
   */
  public static void injectPresenterImplLightList(
      MoodLightListFragment instance,
      IMoodLightListFragmentContract.IMoodLightListFragmentPresenter presenterImplLightList) {
    instance.presenterImplLightList = presenterImplLightList;
  }
}
