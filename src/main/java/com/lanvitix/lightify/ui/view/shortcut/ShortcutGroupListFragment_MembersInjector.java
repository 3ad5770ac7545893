/*
 * Sets the presenter field of a ShortcutGroupListFragment from a single Provider typed as the
 * presenter interface. injectMembers fetches one value per call and hands it to the static method,
 * which callers can also use directly with a presenter they already hold.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortcutGroupListFragment_MembersInjector implements MembersInjector<ShortcutGroupListFragment> {
  private final Provider<IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter> shortcutGroupListFragmentPresenterProvider;

  public ShortcutGroupListFragment_MembersInjector(
      Provider<IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter> shortcutGroupListFragmentPresenterProvider) {
    this.shortcutGroupListFragmentPresenterProvider = shortcutGroupListFragmentPresenterProvider;
  }

  public static MembersInjector<ShortcutGroupListFragment> create(
      Provider<IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter> shortcutGroupListFragmentPresenterProvider) {
    return new ShortcutGroupListFragment_MembersInjector(shortcutGroupListFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ShortcutGroupListFragment instance) {
    injectShortcutGroupListFragmentPresenter(instance, shortcutGroupListFragmentPresenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the fragment's field must stay
   * non-private and visible from this package; a null argument is stored as given.
   */
  public static void injectShortcutGroupListFragmentPresenter(
      ShortcutGroupListFragment instance,
      IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter shortcutGroupListFragmentPresenter) {
    instance.shortcutGroupListFragmentPresenter = shortcutGroupListFragmentPresenter;
  }
}
