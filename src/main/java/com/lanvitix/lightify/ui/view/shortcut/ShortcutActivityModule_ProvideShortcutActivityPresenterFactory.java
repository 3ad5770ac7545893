/*
 * Supplies the shortcut activity's presenter interface by passing a ShortcutActivityPresenterImpl
 * from its provider to ShortcutActivityModule.provideShortcutActivityPresenter. get() asks the
 * provider for an implementation on each call and delegates to the static method, which rejects a
 * null result from the module.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortcutActivityModule_ProvideShortcutActivityPresenterFactory implements Factory<IShortcutActivityContract.IShortcutActivityPresenter> {
  private final ShortcutActivityModule module;

  private final Provider<ShortcutActivityPresenterImpl> shortcutactivityPresenterProvider;

  public ShortcutActivityModule_ProvideShortcutActivityPresenterFactory(
      ShortcutActivityModule module,
      Provider<ShortcutActivityPresenterImpl> shortcutactivityPresenterProvider) {
    this.module = module;
    this.shortcutactivityPresenterProvider = shortcutactivityPresenterProvider;
  }

  /**
   * Instance route used through the Factory interface. The static method below does the work, so
   * it can also be called without a factory object.
   */
  @Override
  public IShortcutActivityContract.IShortcutActivityPresenter get() {
    return provideShortcutActivityPresenter(module, shortcutactivityPresenterProvider.get());
  }

  public static ShortcutActivityModule_ProvideShortcutActivityPresenterFactory create(
      ShortcutActivityModule module,
      Provider<ShortcutActivityPresenterImpl> shortcutactivityPresenterProvider) {
    return new ShortcutActivityModule_ProvideShortcutActivityPresenterFactory(module, shortcutactivityPresenterProvider);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with the
   * message shown, instead of letting null reach an injected field.
   */
  public static IShortcutActivityContract.IShortcutActivityPresenter provideShortcutActivityPresenter(
      ShortcutActivityModule module,
      ShortcutActivityPresenterImpl shortcutactivityPresenterImpl) {
    return Preconditions.checkNotNull(
        module.provideShortcutActivityPresenter(shortcutactivityPresenterImpl), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
