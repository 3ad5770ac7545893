/*
 * Exposes the shortcut group list presenter under its contract interface by taking a
 * ShortcutGroupListFragmentPresenterImpl from its provider and passing it through
 * ShortcutGroupListFragmentModule. get() and the static provide helper both reject a null result
 * from the module method with the same message: get() through an explicit check, and the helper
 * through Preconditions.checkNotNull.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortcutGroupListFragmentModule_ProvideShortcutGroupListFragmentPresenter$app_releaseFactory implements Factory<IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter> {
  /**
   * The module instance whose provide method decides which object is exposed for the interface.
   */
  private final ShortcutGroupListFragmentModule module;

  private final Provider<ShortcutGroupListFragmentPresenterImpl> shortcutGroupListFragmentPresenterProvider;

  public ShortcutGroupListFragmentModule_ProvideShortcutGroupListFragmentPresenter$app_releaseFactory(
      ShortcutGroupListFragmentModule module,
      Provider<ShortcutGroupListFragmentPresenterImpl> shortcutGroupListFragmentPresenterProvider) {
    this.module = module;
    this.shortcutGroupListFragmentPresenterProvider = shortcutGroupListFragmentPresenterProvider;
  }

  @Override
  public IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter get() {
    // The implementation provider is asked once per get(), and whatever the module returns is
    // passed on unchanged.
    IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter provided =
    module.provideShortcutGroupListFragmentPresenter$app_release(
        shortcutGroupListFragmentPresenterProvider.get());
    // A null from the module becomes a NullPointerException here, so consumers of the interface
    // never receive null from this factory.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static ShortcutGroupListFragmentModule_ProvideShortcutGroupListFragmentPresenter$app_releaseFactory create(
      ShortcutGroupListFragmentModule module,
      Provider<ShortcutGroupListFragmentPresenterImpl> shortcutGroupListFragmentPresenterProvider) {
    return new ShortcutGroupListFragmentModule_ProvideShortcutGroupListFragmentPresenter$app_releaseFactory(module, shortcutGroupListFragmentPresenterProvider);
  }

  /**
   * Applies the same null rule as get() for callers that already hold a module and an
   * implementation.
   */
  public static IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter provideShortcutGroupListFragmentPresenter$app_release(
      ShortcutGroupListFragmentModule instance,
      ShortcutGroupListFragmentPresenterImpl shortcutGroupListFragmentPresenter) {
    return Preconditions.checkNotNull(instance.provideShortcutGroupListFragmentPresenter$app_release(shortcutGroupListFragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
