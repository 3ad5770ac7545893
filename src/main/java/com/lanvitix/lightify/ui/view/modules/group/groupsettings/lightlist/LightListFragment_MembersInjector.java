/*
 * Sets the presenter of a LightListFragment. injectMembers takes one presenter from the stored
 * provider and writes it straight into the fragment's presenterImplLightList field. That field is
 * typed as the presenter interface, so the fragment works with whatever implementation the
 * provider yields.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightListFragment_MembersInjector implements MembersInjector<LightListFragment> {
  private final Provider<ILightListFragmentContract.IGroupLightListFragmentPresenter> presenterImplLightListProvider;

  public LightListFragment_MembersInjector(Provider<ILightListFragmentContract.IGroupLightListFragmentPresenter> presenterImplLightListProvider) {
    this.presenterImplLightListProvider = presenterImplLightListProvider;
  }

  public static MembersInjector<LightListFragment> create(Provider<ILightListFragmentContract.IGroupLightListFragmentPresenter> presenterImplLightListProvider) {
    return new LightListFragment_MembersInjector(presenterImplLightListProvider);
  }

  @Override
  public void injectMembers(LightListFragment instance) {
    // A new provider lookup happens on every injection, so injecting the same fragment twice can
    // replace its presenter.
    injectPresenterImplLightList(instance, presenterImplLightListProvider.get());
  }

  /**
   * Writes the field directly, so presenterImplLightList must be reachable from this package. The
   * static form lets callers assign a presenter without a provider.
   */
  public static void injectPresenterImplLightList(LightListFragment instance, ILightListFragmentContract.IGroupLightListFragmentPresenter presenterImplLightList) {
    instance.presenterImplLightList = presenterImplLightList;
  }
}
