/*
 * Supplies the shortcut node list screen's presenter through its contract interface. get() takes a
 * concrete ShortcutNodeListFragmentPresenterImpl from the held provider, passes it to the module's
 * provide method, and returns that method's result once it has passed a null check. The static
 * create and provide methods let callers build the factory, or run the same conversion without
 * one.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortcutNodeListFragmentModule_ProvideShortcutNodeListFragmentPresenter$app_releaseFactory implements Factory<IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter> {
  /**
   * Its provide method decides which object is returned for a given concrete presenter; this
   * factory only forwards to it.
   */
  private final ShortcutNodeListFragmentModule module;

  private final Provider<ShortcutNodeListFragmentPresenterImpl> shortcutNodeListFragmentPresenterProvider;

  public ShortcutNodeListFragmentModule_ProvideShortcutNodeListFragmentPresenter$app_releaseFactory(
      ShortcutNodeListFragmentModule module,
      Provider<ShortcutNodeListFragmentPresenterImpl> shortcutNodeListFragmentPresenterProvider) {
    this.module = module;
    this.shortcutNodeListFragmentPresenterProvider = shortcutNodeListFragmentPresenterProvider;
  }

  @Override
  public IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter get() {
    // One value is taken from the provider per get() call.
    return provideShortcutNodeListFragmentPresenter$app_release(module, shortcutNodeListFragmentPresenterProvider.get());
  }

  public static ShortcutNodeListFragmentModule_ProvideShortcutNodeListFragmentPresenter$app_releaseFactory create(
      ShortcutNodeListFragmentModule module,
      Provider<ShortcutNodeListFragmentPresenterImpl> shortcutNodeListFragmentPresenterProvider) {
    return new ShortcutNodeListFragmentModule_ProvideShortcutNodeListFragmentPresenter$app_releaseFactory(module, shortcutNodeListFragmentPresenterProvider);
  }

  public static IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter provideShortcutNodeListFragmentPresenter$app_release(
      ShortcutNodeListFragmentModule module,
      ShortcutNodeListFragmentPresenterImpl instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead, so
    // get() never hands back null.
    return Preconditions.checkNotNull(module.provideShortcutNodeListFragmentPresenter$app_release(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
