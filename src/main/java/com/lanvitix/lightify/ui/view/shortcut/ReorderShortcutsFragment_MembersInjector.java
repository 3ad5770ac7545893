/*
 * Injects the reorder-shortcuts fragment's presenter. The single provider stored at construction
 * is asked for a value on each injectMembers call, and the result is written through
 * injectShortcutsFragmentPresenter.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReorderShortcutsFragment_MembersInjector implements MembersInjector<ReorderShortcutsFragment> {
  private final Provider<IShortcutsFragmentContract.IShortcutsFragmentPresenter> shortcutsFragmentPresenterProvider;

  public ReorderShortcutsFragment_MembersInjector(Provider<IShortcutsFragmentContract.IShortcutsFragmentPresenter> shortcutsFragmentPresenterProvider) {
    this.shortcutsFragmentPresenterProvider = shortcutsFragmentPresenterProvider;
  }

  public static MembersInjector<ReorderShortcutsFragment> create(
      Provider<IShortcutsFragmentContract.IShortcutsFragmentPresenter> shortcutsFragmentPresenterProvider) {
    return new ReorderShortcutsFragment_MembersInjector(shortcutsFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ReorderShortcutsFragment instance) {
    injectShortcutsFragmentPresenter(instance, shortcutsFragmentPresenterProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so shortcutsFragmentPresenter must stay accessible from
   * this package. Callers can set the presenter this way without building an injector.
   */
  public static void injectShortcutsFragmentPresenter(ReorderShortcutsFragment instance,
      IShortcutsFragmentContract.IShortcutsFragmentPresenter shortcutsFragmentPresenter) {
    instance.shortcutsFragmentPresenter = shortcutsFragmentPresenter;
  }
}
