/*
 * Fills the presenter field of an existing HomeShortcutsFragment: injectMembers pulls one
 * presenter from the held provider and hands it to the static helper, which does the plain field
 * write.
 */
package com.lanvitix.lightify.ui.view.home.shortcutview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeShortcutsFragment_MembersInjector implements MembersInjector<HomeShortcutsFragment> {
  private final Provider<IShortcutViewContract.IShortcutViewPresenter> shortcutViewPresenterProvider;

  public HomeShortcutsFragment_MembersInjector(
      Provider<IShortcutViewContract.IShortcutViewPresenter> shortcutViewPresenterProvider) {
    this.shortcutViewPresenterProvider = shortcutViewPresenterProvider;
  }

  public static MembersInjector<HomeShortcutsFragment> create(
      Provider<IShortcutViewContract.IShortcutViewPresenter> shortcutViewPresenterProvider) {
    return new HomeShortcutsFragment_MembersInjector(shortcutViewPresenterProvider);
  }

  @Override
  public void injectMembers(HomeShortcutsFragment instance) {
    // The provider is queried on every call, so injecting the same fragment a second time replaces
    // the field with whatever the provider returns then.
    injectShortcutViewPresenter(instance, shortcutViewPresenterProvider.get());
  }

  public static void injectShortcutViewPresenter(HomeShortcutsFragment instance,
      IShortcutViewContract.IShortcutViewPresenter shortcutViewPresenter) {
    instance.shortcutViewPresenter = shortcutViewPresenter;
  }
}
