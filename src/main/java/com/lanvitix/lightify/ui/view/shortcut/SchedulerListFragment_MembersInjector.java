/*
 * Sets the presenter field of a SchedulerListFragment for Dagger. The stored provider is queried
 * once per injectMembers call, and its value is assigned through
 * injectShortcutSchedulerListFragmentPresenter. The binding behind that provider decides which
 * concrete presenter the fragment gets.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulerListFragment_MembersInjector implements MembersInjector<SchedulerListFragment> {
  private final Provider<ISchedulerListFragmentContract.IShortcutScheduleListFragmentPresenter> shortcutSchedulerListFragmentPresenterProvider;

  public SchedulerListFragment_MembersInjector(
      Provider<ISchedulerListFragmentContract.IShortcutScheduleListFragmentPresenter> shortcutSchedulerListFragmentPresenterProvider) {
    this.shortcutSchedulerListFragmentPresenterProvider = shortcutSchedulerListFragmentPresenterProvider;
  }

  public static MembersInjector<SchedulerListFragment> create(
      Provider<ISchedulerListFragmentContract.IShortcutScheduleListFragmentPresenter> shortcutSchedulerListFragmentPresenterProvider) {
    return new SchedulerListFragment_MembersInjector(shortcutSchedulerListFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(SchedulerListFragment instance) {
    injectShortcutSchedulerListFragmentPresenter(instance, shortcutSchedulerListFragmentPresenterProvider.get());
  }

  /**
   * Static direct assignment to the fragment's field, so that field must stay visible to this
   * package. It can be called on its own with any presenter of the contract type.
   */
  public static void injectShortcutSchedulerListFragmentPresenter(
      SchedulerListFragment instance,
      ISchedulerListFragmentContract.IShortcutScheduleListFragmentPresenter shortcutSchedulerListFragmentPresenter) {
    instance.shortcutSchedulerListFragmentPresenter = shortcutSchedulerListFragmentPresenter;
  }
}
