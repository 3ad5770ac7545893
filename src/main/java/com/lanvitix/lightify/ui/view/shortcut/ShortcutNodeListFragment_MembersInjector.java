/*
 * Sets the presenter field of a ShortcutNodeListFragment from a provider of the presenter contract
 * type, so the fragment holds the interface rather than the concrete class. injectMembers asks the
 * provider once per call and writes the result into the field through the static helper.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortcutNodeListFragment_MembersInjector implements MembersInjector<ShortcutNodeListFragment> {
  private final Provider<IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter> shortcutNodeListFragmentPresenterProvider;

  public ShortcutNodeListFragment_MembersInjector(
      Provider<IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter> shortcutNodeListFragmentPresenterProvider) {
    this.shortcutNodeListFragmentPresenterProvider = shortcutNodeListFragmentPresenterProvider;
  }

  public static MembersInjector<ShortcutNodeListFragment> create(
      Provider<IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter> shortcutNodeListFragmentPresenterProvider) {
    return new ShortcutNodeListFragment_MembersInjector(shortcutNodeListFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ShortcutNodeListFragment instance) {
    injectShortcutNodeListFragmentPresenter(instance, shortcutNodeListFragmentPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package; the value is
   * stored without a null check.
   */
  public static void injectShortcutNodeListFragmentPresenter(ShortcutNodeListFragment instance,
      IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter shortcutNodeListFragmentPresenter) {
    instance.shortcutNodeListFragmentPresenter = shortcutNodeListFragmentPresenter;
  }
}
