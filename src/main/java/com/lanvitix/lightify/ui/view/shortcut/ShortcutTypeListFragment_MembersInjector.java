/*
 * Sets the presenter field of a ShortcutTypeListFragment from a Provider: injectMembers asks the
 * provider for one presenter per call and passes it to the static setter, which writes the field
 * directly.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortcutTypeListFragment_MembersInjector implements MembersInjector<ShortcutTypeListFragment> {
  /**
   * Queried once per injectMembers call, so the instance each fragment receives depends on how the
   * provider itself is scoped.
   */
  private final Provider<IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter> shortcutTypeListFragmentPresenterProvider;

  public ShortcutTypeListFragment_MembersInjector(Provider<IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter> shortcutTypeListFragmentPresenterProvider) {
    this.shortcutTypeListFragmentPresenterProvider = shortcutTypeListFragmentPresenterProvider;
  }

  public static MembersInjector<ShortcutTypeListFragment> create(Provider<IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter> shortcutTypeListFragmentPresenterProvider) {
    return new ShortcutTypeListFragment_MembersInjector(shortcutTypeListFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ShortcutTypeListFragment instance) {
    // Each call fetches a new value from the provider and replaces whatever presenter the fragment
    // held before.
    injectShortcutTypeListFragmentPresenter(instance, shortcutTypeListFragmentPresenterProvider.get());
  }

  public static void injectShortcutTypeListFragmentPresenter(ShortcutTypeListFragment instance, IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter shortcutTypeListFragmentPresenter) {
    // Plain field assignment, so the fragment's field must be visible from this package.
    instance.shortcutTypeListFragmentPresenter = shortcutTypeListFragmentPresenter;
  }
}
