/*
 * Supplies the reorder presenter interface by taking a concrete
 * ReorderShortcutActivityPresenterImpl from its provider and passing it to the module's
 * provideReorderShortcutLightPresenter$app_release method, whose return value is what callers
 * receive.
 */
package com.lanvitix.lightify.ui.view.shortcut.reorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReorderShortcutModule_ProvideReorderShortcutLightPresenter$app_releaseFactory implements Factory<IReorderShortcutActivityContract.IReorderShortcutActivityPresenter> {
  private final ReorderShortcutModule module;

  private final Provider<ReorderShortcutActivityPresenterImpl> reorderShortcutPresenterProvider;

  public ReorderShortcutModule_ProvideReorderShortcutLightPresenter$app_releaseFactory(
      ReorderShortcutModule module,
      Provider<ReorderShortcutActivityPresenterImpl> reorderShortcutPresenterProvider) {
    this.module = module;
    this.reorderShortcutPresenterProvider = reorderShortcutPresenterProvider;
  }

  /**
   * Requests one presenter from the provider per call and caches nothing, so any reuse depends on
   * that provider.
   */
  @Override
  public IReorderShortcutActivityContract.IReorderShortcutActivityPresenter get() {
    return provideReorderShortcutLightPresenter$app_release(module, reorderShortcutPresenterProvider.get());
  }

  public static ReorderShortcutModule_ProvideReorderShortcutLightPresenter$app_releaseFactory create(
      ReorderShortcutModule module,
      Provider<ReorderShortcutActivityPresenterImpl> reorderShortcutPresenterProvider) {
    return new ReorderShortcutModule_ProvideReorderShortcutLightPresenter$app_releaseFactory(module, reorderShortcutPresenterProvider);
  }

  public static IReorderShortcutActivityContract.IReorderShortcutActivityPresenter provideReorderShortcutLightPresenter$app_release(
      ReorderShortcutModule instance, ReorderShortcutActivityPresenterImpl reorderShortcutPresenter) {
    // A null returned by the module method is never passed on: Preconditions.checkNotNull throws a
    // NullPointerException carrying this message instead, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideReorderShortcutLightPresenter$app_release(reorderShortcutPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
