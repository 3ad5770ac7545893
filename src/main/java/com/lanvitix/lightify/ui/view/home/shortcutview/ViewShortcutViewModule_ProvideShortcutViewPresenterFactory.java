/*
 * Adapts a ShortcutViewPresenterImpl to the IShortcutViewPresenter interface by passing it through
 * the module's provideShortcutViewPresenter method. get() draws one implementation from its
 * provider per call and returns whatever the module hands back.
 */
package com.lanvitix.lightify.ui.view.home.shortcutview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewShortcutViewModule_ProvideShortcutViewPresenterFactory implements Factory<IShortcutViewContract.IShortcutViewPresenter> {
  private final ViewShortcutViewModule module;

  private final Provider<ShortcutViewPresenterImpl> shortcutViewPresenterImplProvider;

  public ViewShortcutViewModule_ProvideShortcutViewPresenterFactory(
      ViewShortcutViewModule module,
      Provider<ShortcutViewPresenterImpl> shortcutViewPresenterImplProvider) {
    this.module = module;
    this.shortcutViewPresenterImplProvider = shortcutViewPresenterImplProvider;
  }

  @Override
  public IShortcutViewContract.IShortcutViewPresenter get() {
    return provideShortcutViewPresenter(module, shortcutViewPresenterImplProvider.get());
  }

  public static ViewShortcutViewModule_ProvideShortcutViewPresenterFactory create(
      ViewShortcutViewModule module,
      Provider<ShortcutViewPresenterImpl> shortcutViewPresenterImplProvider) {
    return new ViewShortcutViewModule_ProvideShortcutViewPresenterFactory(module, shortcutViewPresenterImplProvider);
  }

  /**
   * Static form used by get(). It can be called directly with a module and an implementation
   * already in hand.
   */
  public static IShortcutViewContract.IShortcutViewPresenter provideShortcutViewPresenter(
      ViewShortcutViewModule module, ShortcutViewPresenterImpl shortcutViewPresenterImpl) {
    // A null return from the module makes Preconditions.checkNotNull throw a NullPointerException
    // carrying this message, instead of returning null to the caller.
    return Preconditions.checkNotNull(module.provideShortcutViewPresenter(shortcutViewPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
