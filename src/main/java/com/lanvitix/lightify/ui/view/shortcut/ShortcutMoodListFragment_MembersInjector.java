/*
 * Sets the presenter field of a ShortcutMoodListFragment from one Provider typed as the presenter
 * interface, the same type the module factory in this package returns. injectMembers fetches one
 * value per call and passes it to the static method, which callers can also invoke with a
 * presenter they already hold.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortcutMoodListFragment_MembersInjector implements MembersInjector<ShortcutMoodListFragment> {
  private final Provider<IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter> shortcutMoodListFragmentPresenterProvider;

  public ShortcutMoodListFragment_MembersInjector(
      Provider<IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter> shortcutMoodListFragmentPresenterProvider) {
    this.shortcutMoodListFragmentPresenterProvider = shortcutMoodListFragmentPresenterProvider;
  }

  public static MembersInjector<ShortcutMoodListFragment> create(
      Provider<IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter> shortcutMoodListFragmentPresenterProvider) {
    return new ShortcutMoodListFragment_MembersInjector(shortcutMoodListFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ShortcutMoodListFragment instance) {
    injectShortcutMoodListFragmentPresenter(instance, shortcutMoodListFragmentPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must stay non-private and reachable from
   * this package; a null argument is written as given.
   */
  public static void injectShortcutMoodListFragmentPresenter(
      ShortcutMoodListFragment instance,
      IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter shortcutMoodListFragmentPresenter) {
    instance.shortcutMoodListFragmentPresenter = shortcutMoodListFragmentPresenter;
  }
}
