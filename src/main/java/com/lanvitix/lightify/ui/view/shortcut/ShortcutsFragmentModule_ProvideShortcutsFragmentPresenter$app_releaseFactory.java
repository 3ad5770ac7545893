/*
 * Turns the module's presenter-binding method into a Factory for the IShortcutsFragmentPresenter
 * interface. get() obtains a ShortcutsFragmentPresenterImpl from its provider, hands it to the
 * module method together with the stored module, and returns the result only after a null check.
 * Callers that need the interface type go through this class, while the concrete object comes from
 * the separate ShortcutsFragmentPresenterImpl provider.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortcutsFragmentModule_ProvideShortcutsFragmentPresenter$app_releaseFactory implements Factory<IShortcutsFragmentContract.IShortcutsFragmentPresenter> {
  /**
   * The module whose method supplies the interface-typed result; it is held for the life of this
   * factory.
   */
  private final ShortcutsFragmentModule module;

  private final Provider<ShortcutsFragmentPresenterImpl> shortcutsFragmentPresenterProvider;

  public ShortcutsFragmentModule_ProvideShortcutsFragmentPresenter$app_releaseFactory(
      ShortcutsFragmentModule module,
      Provider<ShortcutsFragmentPresenterImpl> shortcutsFragmentPresenterProvider) {
    this.module = module;
    this.shortcutsFragmentPresenterProvider = shortcutsFragmentPresenterProvider;
  }

  @Override
  public IShortcutsFragmentContract.IShortcutsFragmentPresenter get() {
    // The provider is queried on every call and nothing is cached here, so repeated calls may
    // yield distinct presenters.
    return provideShortcutsFragmentPresenter$app_release(module, shortcutsFragmentPresenterProvider.get());
  }

  public static ShortcutsFragmentModule_ProvideShortcutsFragmentPresenter$app_releaseFactory create(
      ShortcutsFragmentModule module,
      Provider<ShortcutsFragmentPresenterImpl> shortcutsFragmentPresenterProvider) {
    return new ShortcutsFragmentModule_ProvideShortcutsFragmentPresenter$app_releaseFactory(module, shortcutsFragmentPresenterProvider);
  }

  public static IShortcutsFragmentContract.IShortcutsFragmentPresenter provideShortcutsFragmentPresenter$app_release(
      ShortcutsFragmentModule instance, ShortcutsFragmentPresenterImpl shortcutsFragmentPresenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null presenter never reaches the place being injected.
    return Preconditions.checkNotNull(instance.provideShortcutsFragmentPresenter$app_release(shortcutsFragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
