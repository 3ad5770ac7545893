/*
 * Supplies the shortcut type list screen's presenter through its contract interface. get() takes a
 * concrete ShortcutTypeListActivityPresenter from the held provider, passes it to the module's
 * provide method, and returns the result after a null check. The static create and provide methods
 * give the same construction and conversion without an instance.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortcutTypeListActivityModule_ProvideShortcutTypeListActivityPresenter$app_releaseFactory implements Factory<IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter> {
  /**
   * Its provide method chooses what is returned for a given concrete presenter; this factory only
   * forwards to it.
   */
  private final ShortcutTypeListActivityModule module;

  private final Provider<ShortcutTypeListActivityPresenter> shortcutTypeListActivityPresenterProvider;

  public ShortcutTypeListActivityModule_ProvideShortcutTypeListActivityPresenter$app_releaseFactory(
      ShortcutTypeListActivityModule module,
      Provider<ShortcutTypeListActivityPresenter> shortcutTypeListActivityPresenterProvider) {
    this.module = module;
    this.shortcutTypeListActivityPresenterProvider = shortcutTypeListActivityPresenterProvider;
  }

  @Override
  public IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter get() {
    return provideShortcutTypeListActivityPresenter$app_release(module, shortcutTypeListActivityPresenterProvider.get());
  }

  public static ShortcutTypeListActivityModule_ProvideShortcutTypeListActivityPresenter$app_releaseFactory create(
      ShortcutTypeListActivityModule module,
      Provider<ShortcutTypeListActivityPresenter> shortcutTypeListActivityPresenterProvider) {
    return new ShortcutTypeListActivityModule_ProvideShortcutTypeListActivityPresenter$app_releaseFactory(module, shortcutTypeListActivityPresenterProvider);
  }

  public static IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter provideShortcutTypeListActivityPresenter$app_release(
      ShortcutTypeListActivityModule module,
      ShortcutTypeListActivityPresenter instance) {
    // A null from the module becomes a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(module.provideShortcutTypeListActivityPresenter$app_release(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
