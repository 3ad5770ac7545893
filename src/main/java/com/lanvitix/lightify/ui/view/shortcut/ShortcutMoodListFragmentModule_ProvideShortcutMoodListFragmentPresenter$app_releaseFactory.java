/*
 * Supplies the mood-list presenter as its interface type by taking a concrete
 * ShortcutMoodListFragmentPresenterImpl from a Provider and passing it through the module's
 * provide method. get does the fetch, and the static method does the module call plus a null
 * check. Each get therefore pulls one value from the Provider and returns whatever object the
 * module hands back, seen through the interface.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortcutMoodListFragmentModule_ProvideShortcutMoodListFragmentPresenter$app_releaseFactory implements Factory<IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter> {
  private final ShortcutMoodListFragmentModule module;

  private final Provider<ShortcutMoodListFragmentPresenterImpl> shortcutMoodListFragmentPresenterProvider;

  public ShortcutMoodListFragmentModule_ProvideShortcutMoodListFragmentPresenter$app_releaseFactory(
      ShortcutMoodListFragmentModule module, Provider<ShortcutMoodListFragmentPresenterImpl> shortcutMoodListFragmentPresenterProvider) {
    this.module = module;
    this.shortcutMoodListFragmentPresenterProvider = shortcutMoodListFragmentPresenterProvider;
  }

  @Override
  public IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter get() {
    return provideShortcutMoodListFragmentPresenter$app_release(module, shortcutMoodListFragmentPresenterProvider.get());
  }

  public static ShortcutMoodListFragmentModule_ProvideShortcutMoodListFragmentPresenter$app_releaseFactory create(
      ShortcutMoodListFragmentModule module, Provider<ShortcutMoodListFragmentPresenterImpl> shortcutMoodListFragmentPresenterProvider) {
    return new ShortcutMoodListFragmentModule_ProvideShortcutMoodListFragmentPresenter$app_releaseFactory(module, shortcutMoodListFragmentPresenterProvider);
  }

  /** Proxies {@link ShortcutMoodListFragmentModule#provideShortcutMoodListFragmentPresenter$app_release(ShortcutMoodListFragmentPresenterImpl)}. */
  public static IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter provideShortcutMoodListFragmentPresenter$app_release(
      ShortcutMoodListFragmentModule instance, ShortcutMoodListFragmentPresenterImpl shortcutMoodListFragmentPresenter) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so a null presenter fails here, at provision, instead of reaching the
    // fragment's field later.
    return Preconditions.checkNotNull(
      instance.provideShortcutMoodListFragmentPresenter$app_release(shortcutMoodListFragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
